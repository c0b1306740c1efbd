/*
 * Callback base whose alarm hook does nothing unless a subclass overrides it.
 */
package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.entity.AlarmType;

public class CameraEventCallback {
   public void onAlarmEvent(int windowIndex, AlarmType alarmType, String message, int count) {
   }
}
