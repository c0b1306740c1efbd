package com.android.business.entity;

/**
 * A device's kind, as the platform numbers it.
 */
public enum DeviceType {
    DEV_TYPE_UNKNOWN(0),
    /** a door station */
    DEV_TYPE_VIDEO_VTO(1),
    /** a door station whose door opens only after its own confirmation, never from the app */
    DEV_TYPE_VIDEO_VTO_CONFIRM(2);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public static int getIntValue(DeviceType type) {
        return type.value;
    }

    /**
     * @return the type of that number, DEV_TYPE_UNKNOWN for a number the app does not know
     */
    public static DeviceType getDeviceType(int value) {
        for (DeviceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return DEV_TYPE_UNKNOWN;
    }
}
