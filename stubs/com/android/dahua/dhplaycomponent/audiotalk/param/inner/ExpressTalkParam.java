// Stand-in for the play SDK's parameters of a talk through the platform's media server.
package com.android.dahua.dhplaycomponent.audiotalk.param.inner;

public class ExpressTalkParam {
   private String cameraID;
   private String dpRestToken;
   private String serverIp;
   private int serverPort;
   private int talkType;
   private int transMode;
   private int sampleRate;
   private int sampleDepth;
   private int encodeType;

   public void setCameraID(String cameraID) {
      this.cameraID = cameraID;
   }

   public void setDpRestToken(String dpRestToken) {
      this.dpRestToken = dpRestToken;
   }

   public void setServerIp(String serverIp) {
      this.serverIp = serverIp;
   }

   public void setServerPort(int serverPort) {
      this.serverPort = serverPort;
   }

   public void setTalkType(int talkType) {
      this.talkType = talkType;
   }

   public void setTransMode(int transMode) {
      this.transMode = transMode;
   }

   public void setSampleRate(int sampleRate) {
      this.sampleRate = sampleRate;
   }

   public void setSampleDepth(int sampleDepth) {
      this.sampleDepth = sampleDepth;
   }

   public void setEncodeType(int encodeType) {
      this.encodeType = encodeType;
   }
}
