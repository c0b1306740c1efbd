package com.android.dahua.visitorcomponent.face.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The device's screen.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * @return the screen's long side in pixels
     */
    public static int getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
