package com.android.business.adapter.groupexp;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Fetches devices of the device tree from the platform.
 */
public abstract class GroupDataAdapterImp {

    /**
     * Whether the compressing API client is used.
     */
    protected boolean isCompress = true;

    /**
     * @return the devices of those codes with their channels
     */
    public abstract DeviceWithChannelList getDeviceList(List<String> deviceCodes) throws BusinessException;
}
