// Stand-in for the play SDK's native audio talk (microphone capture, encoding, sending, receiving
// and playing): no audio is captured or sent. A talk is ready as soon as it starts, and only a
// started talk can sample the microphone.
package com.android.dahua.dhplaycomponent.audiotalk;

import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.lechange.opensdk.LCOpenSDK_TalkerListener;

public class AudioTalker {
   private LCOpenSDK_TalkerListener listener;
   private boolean talking;

   public AudioTalker(AudioBaseTalk talk) {
   }

   public void setListener(LCOpenSDK_TalkerListener listener) {
      this.listener = listener;
   }

   public int startTalk() {
      this.talking = true;
      if(this.listener != null) {
         this.listener.onTalkPlayReady();
      }
      return 0;
   }

   public void stopTalk() {
      this.talking = false;
   }

   public int startSampleAudio() {
      return this.talking ? 0 : 1;
   }

   public void stopSampleAudio() {
   }

   public void playSound() {
   }

   public void stopSound() {
   }

   public void destroy() {
      this.talking = false;
      this.listener = null;
   }
}
