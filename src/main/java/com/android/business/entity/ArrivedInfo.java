package com.android.business.entity;

/**
 * 访客到达信息
 */
public class ArrivedInfo {
    /**
     * 告警唯一码
     */
    public String alarmCode;

    /**
     * 到达时间
     */
    public String time;

    /**
     * 访客消息
     */
    public String visitorMsg;

    /**
     * 访客昵称
     */
    public String visitorName;
}
