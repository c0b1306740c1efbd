package com.android.business.device;

import com.android.business.entity.DeviceInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The device module as the loaders and filters use it.
 */
public interface DeviceModuleInterface {

    /**
     * Fetches the devices of those codes with their channels from the platform and keeps them.
     */
    void loadGroupDeviceList(List<String> devIds) throws BusinessException;

    /**
     * @throws BusinessException when no device of that code is loaded
     */
    DeviceInfo getDevice(String deviceId) throws BusinessException;
}
