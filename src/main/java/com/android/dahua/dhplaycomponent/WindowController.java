package com.android.dahua.dhplaycomponent;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

public class WindowController {
   public void startControl(int windowIndex) {
      throw null;
   }

   public void stopControl(int windowIndex) {
      throw null;
   }

   public void moveControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void setControlSpeed(int windowIndex, float speed) {
      throw null;
   }

   public boolean canMoveControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void endControl(int windowIndex) {
      throw null;
   }

   public void resetControl(int windowIndex) {
      throw null;
   }

   public boolean isControlEnabled(int windowIndex, int windowHeight) {
      throw null;
   }

   public void setControlType(int windowIndex, ControlType controlType) {
      throw null;
   }

   public void onTouchEvent(int windowIndex, MotionEvent event) {
      throw null;
   }

   public void onFlingControl(int windowIndex, MotionEvent event1, MotionEvent event2, float velocityX, float velocityY, Direction direction) {
      throw null;
   }

   public void panControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void tiltControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void zoomControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void adjustControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void lockControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void unlockControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void rotateControl(int windowIndex, float x, float y) {
      throw null;
   }

   public void setFocusIndex(int windowIndex, int index) {
      throw null;
   }

   public void setIrisIndex(int windowIndex, int index1, int index2) {
      throw null;
   }

   public void setPresetIndex(int windowIndex, int index) {
      throw null;
   }

   public void setTourIndex(int windowIndex, int index1, int index2) {
      throw null;
   }

   public void setPositionIndex(int windowIndex, int index1, int index2) {
      throw null;
   }

   public void setWindowRegion(int windowIndex, int width, int height, int flag) {
      throw null;
   }
}
