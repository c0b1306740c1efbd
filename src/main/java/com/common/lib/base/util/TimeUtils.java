package com.common.lib.base.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date and time as the screens show and take them: "yyyy-MM-dd HH:mm:ss", in the device's time
 * zone.
 */
@SuppressLint("SimpleDateFormat")
public final class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(PATTERN).format(millis);
    }

    /**
     * @return the time in milliseconds; text that is no time of that form is refused
     */
    public static long parseTime(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN);
            format.setLenient(false);
            return format.parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a time: " + text, e);
        }
    }
}
