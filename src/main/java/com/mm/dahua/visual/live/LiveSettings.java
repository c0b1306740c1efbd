package com.mm.dahua.visual.live;

/**
 * Process-wide mutable settings holder. Values start as null or false and change only through the
 * setters. The device SN code, device name and channel ids are kept as unchecked strings.
 */
public class LiveSettings {
    private String videoChannelId;

    private String deviceSnCode;

    private String deviceName;

    private String doorChannelId;

    private boolean enabled;

    private LiveSettings(){

    }


    public static LiveSettings getInstance() {
        return InstanceHolder.instance;
    }

    public String getVideoChannelId() {
        return videoChannelId;
    }

    public String getDeviceSnCode() {
        return deviceSnCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDoorChannelId() {
        return doorChannelId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVideoChannelId(String videoChannelId) {
        this.videoChannelId = videoChannelId;
    }

    public void setDeviceSnCode(String deviceSnCode) {
        this.deviceSnCode = deviceSnCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDoorChannelId(String doorChannelId) {
        this.doorChannelId = doorChannelId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    static class InstanceHolder {
        static LiveSettings instance = new LiveSettings();
    }
}
