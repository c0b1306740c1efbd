package com.android.business.entity;

/**
 * An alarm message of a channel.
 */
public class AlarmMessageInfo {

    /** epoch seconds */
    private long time;
    /** the channel's name */
    private String name;
    /** see AlarmTypeUtil */
    private int alarmType;

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public int getAlarmType() {
        return alarmType;
    }
}
