package com.app.base.ui.util;

import android.content.Context;

/**
 * Converts sizes between dp and pixels on the device's screen.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
