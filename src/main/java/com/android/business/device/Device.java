package com.android.business.device;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;

import java.util.ArrayList;

/**
 * A loaded device with its channels.
 */
public class Device {

    public DeviceInfo mData;

    private final ArrayList<Channel> chnlList = new ArrayList<>();

    public Device(DeviceInfo data) {
        mData = data;
    }

    public ArrayList<Channel> getChnlList() {
        return chnlList;
    }

    /**
     * @return the video input channels
     */
    public ArrayList<Channel> getCameraChnlList() {
        return getChnlList(ChannelInfo.ChannelCategory.videoInputChannel);
    }

    /**
     * @return the door (access control) channels
     */
    public ArrayList<Channel> getDoorChnlList() {
        return getChnlList(ChannelInfo.ChannelCategory.doorChannel);
    }

    private ArrayList<Channel> getChnlList(ChannelInfo.ChannelCategory category) {
        ArrayList<Channel> channels = new ArrayList<>();
        for (Channel channel : chnlList) {
            if (channel.mData.getCategory() == category) {
                channels.add(channel);
            }
        }
        return channels;
    }
}
