package com.android.business.entity;

/**
 * A door-open record of the access control log.
 */
public class AccessControlLogInfo {

    /** epoch seconds */
    private String time;
    /** how the door was opened (a door-open type of AlarmTypeUtil) */
    private String subeventType;
    private String firstName;
    private String lastName;
    private String deviceName;

    public String getTime() {
        return time;
    }

    public String getSubeventType() {
        return subeventType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
