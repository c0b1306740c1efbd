package com.android.dahua.dhplaycomponent.camera.inner;

public class CameraParam {
   private String cameraID;

   public String getCameraID() {
      return this.cameraID;
   }

   public void setCameraID(String cameraID) {
      this.cameraID = cameraID;
   }
}
