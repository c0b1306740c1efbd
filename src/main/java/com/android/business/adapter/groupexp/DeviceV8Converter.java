package com.android.business.adapter.groupexp;

import com.android.business.device.Channel;
import com.android.business.device.Device;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DeviceType;
import com.talberel.autonet.dataadapterexpress.bean.V8ResourceTreeGetDevicesResp.DataBean.DevicesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the devices call's answer into devices with their channels.
 */
class DeviceV8Converter {

    static List<Device> apply(List<DevicesBean> beans) {
        List<Device> devices = new ArrayList<>();
        for (DevicesBean bean : beans) {
            DeviceInfo info = new DeviceInfo();
            info.setUuid(bean.code);
            info.setSnCode(bean.code);
            info.setName(bean.name);
            info.setDeviceModelStr(bean.model);
            info.setType(DeviceType.getDeviceType(bean.type));
            info.setState(bean.status == 1 ? DeviceInfo.DeviceState.Online : DeviceInfo.DeviceState.Offline);
            info.setCallNumber(bean.callNumber);
            Device device = new Device(info);
            if (bean.channels != null) {
                for (DevicesBean.ChannelsBean chn : bean.channels) {
                    device.getChnlList().add(new Channel(channel(chn)));
                }
            }
            devices.add(device);
        }
        return devices;
    }

    private static ChannelInfo channel(DevicesBean.ChannelsBean bean) {
        ChannelInfo info = new ChannelInfo();
        info.setChnSncode(bean.code);
        info.setName(bean.name);
        info.setState(bean.status == 1 ? ChannelInfo.ChannelState.Online : ChannelInfo.ChannelState.Offline);
        info.setType(bean.cameraType == 2 ? ChannelInfo.ChannelType.PtzCamera
                : bean.cameraType == 1 ? ChannelInfo.ChannelType.Camera : ChannelInfo.ChannelType.Unknown);
        // the code's second part is the unit
        String[] parts = bean.code.split("\\$");
        info.setCategory(ChannelInfo.ChannelCategory.getCategory(parts.length > 1 ? Integer.parseInt(parts[1]) : 0));
        info.setCapability(bean.capability);
        return info;
    }
}
