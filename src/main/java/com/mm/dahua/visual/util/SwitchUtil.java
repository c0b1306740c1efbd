/*
 * Changes a switch's checked state without the listener being notified, then installs the given
 * listener, which replaces any previous one.
 */
package com.mm.dahua.visual.util;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchUtil {
    public static void setCheckedSilently(SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener listener, boolean checked) {
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(checked);
        switchCompat.setOnCheckedChangeListener(listener);
    }
}
