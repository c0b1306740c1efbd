package com.android.business.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The loaded channels, by channel code.
 */
public class ChannelFactory {

    private static final ChannelFactory instance = new ChannelFactory();

    private final Map<String, Channel> channels = new LinkedHashMap<>();

    public static ChannelFactory getInstance() {
        return instance;
    }

    /**
     * @return the channel, null when none of that code is loaded
     */
    synchronized Channel getChannel(String chnSncode) {
        return channels.get(chnSncode);
    }

    synchronized List<Channel> getAllChannelList() {
        return new ArrayList<>(channels.values());
    }

    synchronized void putChannel(Channel channel) {
        channels.put(channel.mData.getChnSncode(), channel);
    }

    public synchronized void deleteAllChannelList() {
        channels.clear();
    }
}
