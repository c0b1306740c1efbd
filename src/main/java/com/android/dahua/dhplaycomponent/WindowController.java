/*
 * Base class of per-window control hooks: starting, moving and stopping control, touch and fling
 * input, axis moves, and focus, iris, preset, tour and position indexes. Every method is empty and
 * both queries return false, so control stays off until a subclass overrides them.
 */
package com.android.dahua.dhplaycomponent;

import android.view.MotionEvent;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

public class WindowController {
   public void startControl(int windowIndex) {
   }

   public void stopControl(int windowIndex) {
   }

   public void moveControl(int windowIndex, float x, float y) {
   }

   public void setControlSpeed(int windowIndex, float speed) {
   }

   /**
    * Returning false reports that no move is possible, whatever the coordinates.
    */
   public boolean canMoveControl(int windowIndex, float x, float y) {
      return false;
   }

   public void endControl(int windowIndex) {
   }

   public void resetControl(int windowIndex) {
   }

   /**
    * Reports control disabled for every window and height unless overridden.
    */
   public boolean isControlEnabled(int windowIndex, int windowHeight) {
      return false;
   }

   public void setControlType(int windowIndex, ControlType controlType) {
   }

   /**
    * Receives raw MotionEvents; the base ignores them, so gestures have no effect without an
    * override.
    */
   public void onTouchEvent(int windowIndex, MotionEvent event) {
   }

   public void onFlingControl(int windowIndex, MotionEvent event1, MotionEvent event2, float velocityX, float velocityY, Direction direction) {
   }

   public void panControl(int windowIndex, float x, float y) {
   }

   public void tiltControl(int windowIndex, float x, float y) {
   }

   public void zoomControl(int windowIndex, float x, float y) {
   }

   public void adjustControl(int windowIndex, float x, float y) {
   }

   public void lockControl(int windowIndex, float x, float y) {
   }

   public void unlockControl(int windowIndex, float x, float y) {
   }

   public void rotateControl(int windowIndex, float x, float y) {
   }

   public void setFocusIndex(int windowIndex, int index) {
   }

   public void setIrisIndex(int windowIndex, int index1, int index2) {
   }

   public void setPresetIndex(int windowIndex, int index) {
   }

   public void setTourIndex(int windowIndex, int index1, int index2) {
   }

   public void setPositionIndex(int windowIndex, int index1, int index2) {
   }

   public void setWindowRegion(int windowIndex, int width, int height, int flag) {
   }
}
