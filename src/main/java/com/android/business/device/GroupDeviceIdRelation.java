package com.android.business.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The device codes of each group of the device tree.
 */
public class GroupDeviceIdRelation {

    private static final GroupDeviceIdRelation instance = new GroupDeviceIdRelation();

    private final Map<String, List<String>> devices = new LinkedHashMap<>();

    public static GroupDeviceIdRelation instance() {
        return instance;
    }

    /**
     * @return the group's device codes, null for a group not loaded
     */
    public synchronized List<String> get(String groupId) {
        return devices.get(groupId);
    }

    /**
     * @return the device codes of all groups, each once
     */
    public synchronized List<String> getAllDevices() {
        LinkedHashSet<String> all = new LinkedHashSet<>();
        for (List<String> ids : devices.values()) {
            all.addAll(ids);
        }
        return new ArrayList<>(all);
    }

    /**
     * @return how many devices the groups hold
     */
    public int getSize() {
        return getAllDevices().size();
    }

    public synchronized void put(String groupId, List<String> deviceIds) {
        devices.put(groupId, deviceIds == null ? new ArrayList<String>() : deviceIds);
    }

    public synchronized void clear() {
        devices.clear();
    }
}
