package com.android.business.entity;

/**
 * Whether the user receives one type of alarm message ("1" yes).
 */
public class AlarmSubscribeInfo {

    private String status;

    public String getStatus() {
        return status;
    }
}
