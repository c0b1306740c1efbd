package com.android.business.entity;

/**
 * A channel of a device. Its code is "deviceCode$unit$0$n", the unit being its category's number.
 */
public class ChannelInfo extends DataInfo {

    public enum ChannelState {
        Online, Offline
    }

    public enum ChannelType {
        Unknown, Camera, PtzCamera
    }

    /**
     * The device unit a channel belongs to, with the platform's number for it.
     */
    public enum ChannelCategory {
        unknownChannel(0), videoInputChannel(1), alarmInputChannel(3), doorChannel(7);

        private final int unitType;

        ChannelCategory(int unitType) {
            this.unitType = unitType;
        }

        public static ChannelCategory getCategory(int unitType) {
            for (ChannelCategory category : values()) {
                if (category.unitType == unitType) {
                    return category;
                }
            }
            return unknownChannel;
        }
    }

    private String chnSncode;
    private String name;
    private ChannelState state = ChannelState.Offline;
    private ChannelType type = ChannelType.Unknown;
    private ChannelCategory category = ChannelCategory.unknownChannel;
    /** the channel's abilities, one bit each */
    private long capability;

    public String getChnSncode() {
        return chnSncode;
    }

    public void setChnSncode(String chnSncode) {
        this.chnSncode = chnSncode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChannelState getState() {
        return state;
    }

    public void setState(ChannelState state) {
        this.state = state;
    }

    public ChannelType getType() {
        return type;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    public ChannelCategory getCategory() {
        return category;
    }

    public void setCategory(ChannelCategory category) {
        this.category = category;
    }

    public long getCapability() {
        return capability;
    }

    public void setCapability(long capability) {
        this.capability = capability;
    }
}
