/*
 * Formats epoch milliseconds as date, date-time or time strings in the device's default time zone,
 * and seconds as a padded h:m:s duration. A new SimpleDateFormat is created on every call, so no
 * formatter is shared between threads. formatMinuteSecond is the exception: it formats in UTC.
 */
package com.mm.dahua.visual.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class TimeFormatUtil {
    public static String formatDate(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(milliseconds);
        return format.format(date);
    }

    public static String formatDateTime(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(milliseconds);
        return format.format(date);
    }

    public static String formatTime(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(milliseconds);
        return format.format(date);
    }

    public static String formatDuration(long seconds){
        String format = "";
        long minutes = seconds/60;
        int hour = (int)(minutes/60);
        int minute = (int) (minutes%60);
        // For non-negative input this equals seconds % 60.
        int second = (int) (seconds - hour*3600 - minute*60);

        // Hours are padded to two digits but not limited, so 360000 seconds gives "100:00:00".
        if(hour == 0){
            format = "00:";
        }
        else if(hour < 10){
            format = "0" + hour + ":";
        }
        else{
            format = hour + ":";
        }

        if(minute == 0){
            format += "00:";
        }
        else if(minute < 10){
            format += "0" + minute + ":";
        }
        else if(minute < 60){
            format += minute + ":";
        }

        if(second == 0){
            format += "00";
        }
        else if(second < 10){
            format += "0" + second;
        }
        else if(second < 60){
            format += second;
        }

        return format;
    }

    /**
     * Treated as a timestamp in UTC, so values of an hour or more wrap: 3,661,000 ms
     * gives "01:01".
     */
    public static String formatMinuteSecond(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(milliseconds);
        return format.format(date);
    }
}
