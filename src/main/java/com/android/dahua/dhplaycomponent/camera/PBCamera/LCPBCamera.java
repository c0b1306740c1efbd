package com.android.dahua.dhplaycomponent.camera.PBCamera;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

/** A playback stream; a place-holder one stands for a recording that cannot be played. */
public class LCPBCamera extends Camera {
   private final boolean placeHolder;

   public LCPBCamera(boolean placeHolder) {
      this.placeHolder = placeHolder;
   }

   public boolean isPlaceHolder() {
      return this.placeHolder;
   }
}
