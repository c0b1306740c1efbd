package com.android.business.entity;

/**
 * A device of the platform. Its uuid and its SN code are both the platform's device code, which
 * also begins the codes of its channels ("code$unit$0$n").
 */
public class DeviceInfo extends DataInfo {

    public enum DeviceState {
        Online, Offline
    }

    private String uuid;
    private String snCode;
    private String name;
    private String deviceModelStr;
    private DeviceType type = DeviceType.DEV_TYPE_UNKNOWN;
    private DeviceState state = DeviceState.Offline;
    /** the number a call from this device comes from */
    private String callNumber;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceModelStr() {
        return deviceModelStr;
    }

    public void setDeviceModelStr(String deviceModelStr) {
        this.deviceModelStr = deviceModelStr;
    }

    public DeviceType getType() {
        return type;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }

    public DeviceState getState() {
        return state;
    }

    public void setState(DeviceState state) {
        this.state = state;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }
}
