/*
 * Holds one alarm push message as plain String and int fields. The fields are filled either one by
 * one through the setters or all at once by the Map constructor, which reads each field from the
 * map entry whose key is the field's own name. With a map that returns null for absent keys, a
 * missing key leaves its String field null.
 */
package com.mm.dahua.visual.entity;

import java.util.Map;

public class FCMAlarmMsg {
    private String alarmCode;
    private String alarmDate;
    private int alarmType;
    private String deviceCode;
    private String unitType;
    private String unitSeq;
    private String channelSeq;
    private int operateType;
    private String fromNumb;
    private String title;
    private String body;

    /**
     * Leaves every String field null and both int fields 0 until the setters run.
     */
    public FCMAlarmMsg() {
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getBody() {
        return body;
    }

    public String getChannelSeq() {
        return channelSeq;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getFromNumb() {
        return fromNumb;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitSeq() {
        return unitSeq;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChannelSeq(String channelSeq) {
        this.channelSeq = channelSeq;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setFromNumb(String fromNumb) {
        this.fromNumb = fromNumb;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitSeq(String unitSeq) {
        this.unitSeq = unitSeq;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    /**
     * msg itself must not be null, because get is called on it outside any try block.
     */
    public FCMAlarmMsg(Map<String, String> msg) {
        this.alarmCode = msg.get("alarmCode");
        this.alarmDate = msg.get("alarmDate");
        // A missing or non-numeric alarmType makes parseInt throw, and a null value throws
        // NumberFormatException too. The exception is swallowed, so alarmType stays 0 and the
        // remaining fields are still copied. For example, "7" gives 7 and "7a" gives 0.
        try {
            this.alarmType = Integer.parseInt(msg.get("alarmType"));
        } catch (Exception e) {
        }
        this.deviceCode = msg.get("deviceCode");
        this.unitType = msg.get("unitType");
        this.unitSeq = msg.get("unitSeq");
        this.channelSeq = msg.get("channelSeq");
        // operateType follows the same rule as alarmType: it is 0 when the value is absent or not
        // a plain integer, so a failed parse cannot be told apart from a real 0.
        try {
            this.operateType = Integer.parseInt(msg.get("operateType"));
        } catch (Exception e) {
        }
        this.fromNumb = msg.get("fromNumb");
        this.title = msg.get("title");
        this.body = msg.get("body");
    }
}
