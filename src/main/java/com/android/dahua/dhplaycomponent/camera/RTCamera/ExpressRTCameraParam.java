package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.CameraParam;

public class ExpressRTCameraParam extends CameraParam {
   private int streamType;
   private boolean encrypt;
   private String psk;
   private String dpRestToken;
   private String serverIP;
   private int serverPort;
   private int useHttps;
   private boolean useTls;
   private String location;

   public void setStreamType(int streamType) {
      this.streamType = streamType;
   }

   public void setEncrypt(boolean encrypt) {
      this.encrypt = encrypt;
   }

   public String getPsk() {
      return this.psk;
   }

   public void setPsk(String psk) {
      this.psk = psk;
   }

   public void setDpRestToken(String dpRestToken) {
      this.dpRestToken = dpRestToken;
   }

   public void setServerIP(String serverIP) {
      this.serverIP = serverIP;
   }

   public void setServerPort(int serverPort) {
      this.serverPort = serverPort;
   }

   public void setUseHttps(int useHttps) {
      this.useHttps = useHttps;
   }

   public void setUseTls(boolean useTls) {
      this.useTls = useTls;
   }

   public void setLocation(String location) {
      this.location = location;
   }
}
