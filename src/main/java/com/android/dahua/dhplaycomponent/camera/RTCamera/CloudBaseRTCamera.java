package com.android.dahua.dhplaycomponent.camera.RTCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.camera.inner.CameraParam;

/** A real-time stream relayed by a server. */
public class CloudBaseRTCamera extends Camera {
   private final CameraParam cameraParam;

   public CloudBaseRTCamera(CameraParam cameraParam) {
      this.cameraParam = cameraParam;
   }

   public CameraParam getCameraParam() {
      return this.cameraParam;
   }
}
