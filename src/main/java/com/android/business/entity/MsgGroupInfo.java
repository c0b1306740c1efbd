package com.android.business.entity;

/**
 * A group of alarm and door messages.
 */
public class MsgGroupInfo {

    public AlarmGroupType groupType;

    public MsgGroupInfo(AlarmGroupType groupType) {
        this.groupType = groupType;
    }
}
