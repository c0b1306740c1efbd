package com.android.dahua.dhplaycomponent.internal;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

import java.util.HashMap;
import java.util.Map;

/** What the PlayManager knows of one play window. */
public class PlayWindowState {
   public int windowIndex;
   private Camera camera;
   private boolean playing;
   private boolean recording;
   private boolean audioPlaying;
   private boolean audioResumable;
   private boolean talking;
   private boolean ptzActive;
   private boolean pauseByUser;
   private boolean keepPlaying;
   private boolean sitPositionEnabled;
   private boolean renderHidden;
   private final Map<String, Object> extras = new HashMap<>();

   public int getWindowIndex() {
      return this.windowIndex;
   }

   public void setWindowIndex(int windowIndex) {
      this.windowIndex = windowIndex;
   }

   public Camera getCamera() {
      return this.camera;
   }

   public void setCamera(Camera camera) {
      this.camera = camera;
   }

   public boolean isPlaying() {
      return this.playing;
   }

   public void setPlaying(boolean playing) {
      this.playing = playing;
   }

   public boolean isRecording() {
      return this.recording;
   }

   public void setRecording(boolean recording) {
      this.recording = recording;
   }

   public boolean isAudioPlaying() {
      return this.audioPlaying;
   }

   public void setAudioOpened(boolean audioOpened) {
      this.audioPlaying = audioOpened;
   }

   public void setAudioResumable(boolean audioResumable) {
      this.audioResumable = audioResumable;
   }

   /** Audio stopped for a page change or a talk, not by stopAudio, is started again. */
   public boolean isAudioResumable() {
      return this.audioResumable;
   }

   public boolean isTalking() {
      return this.talking;
   }

   public void setTalking(boolean talking) {
      this.talking = talking;
   }

   public boolean isPtzActive() {
      return this.ptzActive;
   }

   public void setPtzActive(boolean ptzActive) {
      this.ptzActive = ptzActive;
   }

   public void setPtzEnabled(boolean ptzEnabled) {
      this.ptzActive = ptzEnabled;
   }

   public void setPauseByUser(boolean pauseByUser) {
      this.pauseByUser = pauseByUser;
   }

   public void setKeepPlaying(boolean keepPlaying) {
      this.keepPlaying = keepPlaying;
   }

   public void setSitPositionEnabled(boolean sitPositionEnabled) {
      this.sitPositionEnabled = sitPositionEnabled;
   }

   public boolean isRenderHidden() {
      return this.renderHidden;
   }

   public Object getExtra(String key) {
      return this.extras.get(key);
   }
}
