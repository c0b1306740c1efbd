package com.android.business.device;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.adapter.groupexp.GroupDataAdapterV8Imp;
import com.android.business.device.loaders.ILoader;
import com.android.business.device.loaders.LoaderImplByDevChlIds;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The device module: loads the devices of the device tree from the platform (through the group
 * tree's relations) and answers from what it loaded.
 */
public class DeviceModuleImpl implements DeviceModuleInterface {

    private static final DeviceModuleImpl instance = new DeviceModuleImpl();

    private volatile boolean allDevLoadFinished;

    public static DeviceModuleImpl getInstance() {
        return instance;
    }

    /**
     * Loads the devices or channels that the group relations name for the group, page by page;
     * an empty group id reloads all, forgetting what was loaded before.
     */
    public void loadDevices(String groupId) throws BusinessException {
        if (TextUtils.isEmpty(groupId)) {
            clearCacheDevices();
            ChannelFactory.getInstance().deleteAllChannelList();
        }
        ILoader loader = new LoaderImplByDevChlIds();
        loader.generateLoadId(groupId);
        for (int page = 0; !loader.hasReachEnd(page); page++) {
            loader.load(page);
        }
        if (TextUtils.isEmpty(groupId)) {
            allDevLoadFinished = true;
        }
    }

    @Override
    public void loadGroupDeviceList(List<String> devIds) throws BusinessException {
        save(GroupDataAdapterV8Imp.getInstance().getDeviceList(devIds));
    }

    /**
     * Keeps the devices and their channels; null (no devices) keeps nothing.
     */
    static void save(DeviceWithChannelList list) {
        if (list == null) {
            return;
        }
        for (Device device : list.getDevWithChannelList()) {
            DeviceFactory.getInstance().putDevice(device);
            for (Channel channel : device.getChnlList()) {
                ChannelFactory.getInstance().putChannel(channel);
            }
        }
    }

    @Override
    public DeviceInfo getDevice(String deviceId) throws BusinessException {
        return getDeviceBySnCode(deviceId);
    }

    /**
     * @throws BusinessException when no device of that SN code is loaded
     */
    public DeviceInfo getDeviceBySnCode(String snCode) throws BusinessException {
        Device device = DeviceFactory.getInstance().getDeviceBySnCode(snCode);
        if (device == null) {
            throw new BusinessException(1, "No device " + snCode);
        }
        return device.mData;
    }

    public List<DeviceInfo> getAllDeviceList() {
        return DeviceFactory.getInstance().getAllDeviceList().toInfoList();
    }

    /**
     * @return whether a whole load of the device tree has ended since the devices were last
     * forgotten
     */
    public boolean isAllDevLoadFinished() {
        return allDevLoadFinished;
    }

    /**
     * @param devCode the device code
     */
    public VictoryKey getCurrentMediaVK(String devCode) throws BusinessException {
        return DataAdapterImpl.getInstance().getCurrentMediaVK(devCode);
    }

    void clearCacheDevices() {
        DeviceFactory.getInstance().deleteAllDeviceList();
        allDevLoadFinished = false;
    }
}
