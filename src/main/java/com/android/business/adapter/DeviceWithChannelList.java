package com.android.business.adapter;

import com.android.business.device.Device;

import java.util.List;

/**
 * Devices as the platform sends them, each with its channels.
 */
public class DeviceWithChannelList {

    private List<Device> devWithChannelList;

    public List<Device> getDevWithChannelList() {
        return devWithChannelList;
    }

    public void setDevWithChannelList(List<Device> devWithChannelList) {
        this.devWithChannelList = devWithChannelList;
    }
}
