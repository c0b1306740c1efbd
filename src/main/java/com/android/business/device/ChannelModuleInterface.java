package com.android.business.device;

import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The channel module as the loaders and filters use it.
 */
public interface ChannelModuleInterface {

    /**
     * Fetches the devices of those channels, with all their channels, from the platform and keeps
     * them.
     */
    void loadChannelList(List<String> chnIds) throws BusinessException;

    /**
     * @throws BusinessException when no device of that code is loaded
     */
    List<ChannelInfo> getChannels(String deviceId) throws BusinessException;

    /**
     * @throws BusinessException when no channel of that code is loaded
     */
    ChannelInfo getChannel(String channelId) throws BusinessException;
}
