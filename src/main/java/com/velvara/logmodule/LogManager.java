package com.velvara.logmodule;

import android.util.Log;

/**
 * The app's log: every line goes to logcat under its tag while logging is enabled.
 */
public final class LogManager {

    private static volatile boolean enabled = true;

    private LogManager() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
