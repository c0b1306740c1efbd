package com.android.business.entity;

/**
 * The kinds of source whose alarm messages are queried together.
 */
public enum AlarmGroupType {
    /** the alarm inputs of the channels */
    ALARM_INPUT_CHL
}
