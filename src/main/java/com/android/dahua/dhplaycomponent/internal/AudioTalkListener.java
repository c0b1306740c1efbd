package com.android.dahua.dhplaycomponent.internal;

import com.android.dahua.dhplaycomponent.CameraEventCallback;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.entity.AlarmType;
import com.lechange.opensdk.LCOpenSDK_TalkerListener;

/**
 * Hears the PlayManager's talker: once the talk is ready, starts the window's microphone and
 * playback through the PlayManager and reports the outcome to the app's CameraEventCallback.
 */
public class AudioTalkListener extends LCOpenSDK_TalkerListener {
   private final int windowIndex;
   private final CameraEventCallback callback;
   private final PlayManager playManager;

   public AudioTalkListener(int windowIndex, CameraEventCallback callback, PlayManager playManager) {
      this.windowIndex = windowIndex;
      this.callback = callback;
      this.playManager = playManager;
   }

   @Override
   public void onTalkPlayReady() {
      boolean started = this.playManager.startTalkAudio(this.windowIndex);
      if(this.callback != null) {
         this.callback.onAlarmEvent(this.windowIndex, started ? AlarmType.eTalkSuccess : AlarmType.eTalkFailed, null, 0);
      }
   }
}
