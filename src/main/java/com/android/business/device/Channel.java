package com.android.business.device;

import com.android.business.entity.ChannelInfo;

/**
 * A channel held by its device.
 */
public class Channel {

    public ChannelInfo mData;

    public Channel(ChannelInfo data) {
        mData = data;
    }
}
