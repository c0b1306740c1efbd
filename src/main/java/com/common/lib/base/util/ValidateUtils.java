package com.common.lib.base.util;

import android.util.Patterns;

/**
 * Checks of typed-in values.
 */
public final class ValidateUtils {

    private ValidateUtils() {
    }

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
