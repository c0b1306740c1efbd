package com.android.business.entity;

/**
 * Where and as whom the app is logged in.
 */
public class LoginInfo {

    private final String ip;

    private final String userName;

    public LoginInfo(String ip, String userName) {
        this.ip = ip;
        this.userName = userName;
    }

    public String getIp() {
        return ip;
    }

    public String getUserName() {
        return userName;
    }
}
