package com.android.dahua.dhplaycomponent.camera.RTCamera;

/** A real-time stream from the platform's media server. */
public class ExpressRTCamera extends CloudBaseRTCamera {
   public ExpressRTCamera(ExpressRTCameraParam param) {
      super(param);
   }
}
