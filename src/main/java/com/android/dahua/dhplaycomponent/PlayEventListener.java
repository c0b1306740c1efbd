/*
 * Callback base for per-window playback events, with one method for each payload shape: ints,
 * longs, long ranges, strings, byte buffers and a deprecated error form. Every method is empty, so
 * a subclass overrides only the events it needs.
 */
package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.entity.PlayErrorType;

public class PlayEventListener {
   public void onIntEvent(int windowIndex, int value) {
   }

   public void onThreeIntEvent(int windowIndex, int value1, int value2) {
   }

   public void onLongEvent(int windowIndex, long value) {
   }

   public void onLongRangeEvent(int windowIndex, long value1, long value2) {
   }

   @Deprecated
   public void onDeprecatedEvent(int windowIndex, PlayErrorType errorType, int value) {
   }

   public void onStringEvent(int windowIndex, String value) {
   }

   public void onBufferEvent(int windowIndex, byte[] buffer, int length) {
   }

   /**
    * Has the same signature as onLongRangeEvent; which of the two fires is decided by the caller.
    */
   public void onLongRangeUpdate(int windowIndex, long value1, long value2) {
   }

   public void onStringUpdate(int windowIndex, String value) {
   }
}
