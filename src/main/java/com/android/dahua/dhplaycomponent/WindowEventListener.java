package com.android.dahua.dhplaycomponent;

public interface WindowEventListener {
   void onRecordStopped(int windowIndex);

   void onAudioStarted(int windowIndex);

   void onAudioStopped(int windowIndex);

   void onTalkStarted(int windowIndex);

   void onTalkStopped(int windowIndex);
}
