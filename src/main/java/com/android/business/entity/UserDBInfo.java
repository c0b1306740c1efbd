package com.android.business.entity;

/**
 * A saved account: who logged in to which server.
 */
public class UserDBInfo {

    private String userName;
    private String httpUrl;
    private String ip;

    public String getUserName() {
        return userName;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public String getIp() {
        return ip;
    }
}
