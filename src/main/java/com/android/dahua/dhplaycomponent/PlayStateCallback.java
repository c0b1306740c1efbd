/*
 * Callback base for per-window play options and playback speed; both methods are empty, for
 * subclasses to override.
 */
package com.android.dahua.dhplaycomponent;

import com.android.dahua.dhplaycomponent.entity.PlayOption;
import com.android.dahua.dhplaycomponent.entity.PlaySpeedOption;

public class PlayStateCallback {
   public void setPlayOption(int windowIndex, PlayOption option, boolean value1, boolean value2) {
   }

   public void setPlaySpeed(int windowIndex, float speed, PlayOption option, PlaySpeedOption speedOption) {
   }
}
