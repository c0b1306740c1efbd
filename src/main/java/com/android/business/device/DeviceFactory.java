package com.android.business.device;

import com.android.business.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The loaded devices, by SN code, in the order they were loaded.
 */
public class DeviceFactory {

    private static final DeviceFactory instance = new DeviceFactory();

    private final Map<String, Device> devices = new LinkedHashMap<>();

    public static DeviceFactory getInstance() {
        return instance;
    }

    /**
     * @return the device, null when none of that SN code is loaded
     */
    public synchronized Device getDeviceBySnCode(String snCode) {
        return devices.get(snCode);
    }

    public synchronized DeviceList getAllDeviceList() {
        return new DeviceList(devices.values());
    }

    /**
     * Keeps the device, in place of an earlier one of its SN code.
     */
    synchronized void putDevice(Device device) {
        devices.put(device.mData.getSnCode(), device);
    }

    synchronized void deleteAllDeviceList() {
        devices.clear();
    }

    /**
     * A snapshot of the loaded devices.
     */
    public static class DeviceList extends ArrayList<Device> {

        DeviceList(Collection<Device> devices) {
            super(devices);
        }

        public List<DeviceInfo> toInfoList() {
            List<DeviceInfo> infos = new ArrayList<>();
            for (Device device : this) {
                infos.add(device.mData);
            }
            return infos;
        }
    }
}
