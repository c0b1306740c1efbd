package com.android.business.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The channel codes of each group of the device tree.
 */
public class GroupChannelIdRelation {

    private static final GroupChannelIdRelation instance = new GroupChannelIdRelation();

    private final Map<String, List<String>> channels = new LinkedHashMap<>();

    public static GroupChannelIdRelation instance() {
        return instance;
    }

    /**
     * @return the group's channel codes, null for a group not loaded
     */
    public synchronized List<String> getChannels(String groupId) {
        return channels.get(groupId);
    }

    /**
     * @return the channel codes of all groups, each once
     */
    public synchronized List<String> getAllChannels() {
        LinkedHashSet<String> all = new LinkedHashSet<>();
        for (List<String> ids : channels.values()) {
            all.addAll(ids);
        }
        return new ArrayList<>(all);
    }

    public synchronized void put(String groupId, List<String> channelIds) {
        channels.put(groupId, channelIds == null ? new ArrayList<String>() : channelIds);
    }

    public synchronized void clear() {
        channels.clear();
    }
}
