package com.android.business.device;

import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The screens' entry to the channel module (ChannelModuleImpl).
 */
public class ChannelModuleProxy {

    private static final ChannelModuleProxy instance = new ChannelModuleProxy();

    public static ChannelModuleProxy getInstance() {
        return instance;
    }

    public ChannelModuleInterface getBusiness() {
        return ChannelModuleImpl.getInstance();
    }

    /**
     * @param devUuid the device's uuid (its code)
     * @throws BusinessException when no device of that uuid is loaded
     */
    public List<ChannelInfo> getChannelList(String devUuid) throws BusinessException {
        return ChannelModuleImpl.getInstance().getChannelList(devUuid);
    }
}
