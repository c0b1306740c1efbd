package com.android.dahua.dhplaycomponent.internal;

import com.android.dahua.dhplaycomponent.PlayEventListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.entity.PlayErrorType;

/**
 * Hears the play window's per-window play states: shows and hides the window's wait progress
 * through the PlayManager, and reports play failures to it and to the app's PlayEventListener.
 */
public class PlayStateListener {
   private final PlayManager playManager;
   private PlayEventListener listener;

   public PlayStateListener(PlayManager playManager) {
      this.playManager = playManager;
   }

   public void setListener(PlayEventListener listener) {
      this.listener = listener;
   }

   /** The window's play was stopped or its camera replaced: it no longer loads. */
   public void resetWindow(int windowIndex) {
      this.playManager.hideWindowLoading(windowIndex);
   }

   public void onPlayLoading(int windowIndex) {
      this.playManager.updateWindowLoading(windowIndex);
   }

   /** The first frame is shown. */
   public void onPlayBegin(int windowIndex) {
      this.playManager.hideWindowLoading(windowIndex);
   }

   public void onPlayFailed(int windowIndex, PlayErrorType errorType) {
      this.playManager.hideWindowLoading(windowIndex);
      this.playManager.onPlayError(windowIndex, errorType);
      if(this.listener != null) {
         this.listener.onDeprecatedEvent(windowIndex, errorType, 0);
      }
   }
}
