/*
 * Carries a user-info push message with three fields, filled by the setters or copied from a
 * string map keyed by the field names.
 */
package com.mm.dahua.visual.entity;

import java.util.Map;

public class FCMUserInfoMsg {
    private String userType;
    private int operateType;
    private String data;

    public FCMUserInfoMsg() {
    }

    public String getData() {
        return data;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getUserType() {
        return userType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public FCMUserInfoMsg(Map<String, String> msg) {
        this.userType = msg.get("userType");
        // operateType stays 0 when the value is absent or not an integer, because the parse
        // failure is caught and ignored.
        try {
            this.operateType = Integer.parseInt(msg.get("operateType"));
        } catch (Exception e) {
        }
        this.data = msg.get("data");
    }
}
