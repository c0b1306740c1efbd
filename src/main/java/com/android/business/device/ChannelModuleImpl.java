package com.android.business.device;

import com.android.business.adapter.groupexp.GroupDataAdapterV8Imp;
import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The channel module: loads channels with their devices and answers from what the device module
 * keeps.
 */
public class ChannelModuleImpl implements ChannelModuleInterface {

    private static final ChannelModuleImpl instance = new ChannelModuleImpl();

    public static ChannelModuleImpl getInstance() {
        return instance;
    }

    /**
     * The platform sends devices, so the channels' devices are fetched, each once.
     */
    @Override
    public void loadChannelList(List<String> chnIds) throws BusinessException {
        Set<String> devCodes = new LinkedHashSet<>();
        for (String chnId : chnIds) {
            int end = chnId.indexOf('$');
            devCodes.add(end < 0 ? chnId : chnId.substring(0, end));
        }
        DeviceModuleImpl.save(GroupDataAdapterV8Imp.getInstance().getDeviceList(new ArrayList<>(devCodes)));
    }

    @Override
    public List<ChannelInfo> getChannels(String deviceId) throws BusinessException {
        return getChannelList(deviceId);
    }

    /**
     * @throws BusinessException when no device of that uuid is loaded
     */
    public List<ChannelInfo> getChannelList(String devUuid) throws BusinessException {
        Device device = DeviceFactory.getInstance().getDeviceBySnCode(devUuid);
        if (device == null) {
            throw new BusinessException(1, "No device " + devUuid);
        }
        return infos(device.getChnlList(), false);
    }

    @Override
    public ChannelInfo getChannel(String channelId) throws BusinessException {
        Channel channel = ChannelFactory.getInstance().getChannel(channelId);
        if (channel == null) {
            throw new BusinessException(1, "No channel " + channelId);
        }
        return channel.mData;
    }

    /**
     * @param onlineOnly whether to leave out the channels not online
     */
    public List<ChannelInfo> getAllChannelList(boolean onlineOnly) {
        return infos(ChannelFactory.getInstance().getAllChannelList(), onlineOnly);
    }

    private static List<ChannelInfo> infos(List<Channel> channels, boolean onlineOnly) {
        List<ChannelInfo> infos = new ArrayList<>();
        for (Channel channel : channels) {
            if (!onlineOnly || channel.mData.getState() == ChannelInfo.ChannelState.Online) {
                infos.add(channel.mData);
            }
        }
        return infos;
    }
}
