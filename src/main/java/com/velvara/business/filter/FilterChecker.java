/*
 * Decides whether a named filter lets a device or a channel through, using rules looked up by name
 * in FilterManager and entities fetched from the device and channel modules. checkDevice first
 * tests the device's type, then, depending on the rule, may also need at least one of the device's
 * channels to match. checkChannel tests a single channel. A missing rule lets everything through,
 * and a failed lookup rejects the item.
 */
package com.velvara.business.filter;

import com.android.business.device.ChannelModuleInterface;
import com.android.business.device.ChannelModuleProxy;
import com.android.business.device.DeviceModuleInterface;
import com.android.business.device.DeviceModuleProxy;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.exception.BusinessException;
import com.velvara.business.config.FilterManager;

import java.util.List;

public class FilterChecker {

    private static FilterChecker instance;

    /**
     * Both modules are resolved once, when the single instance is built.
     */
    ChannelModuleInterface channelModule = ChannelModuleProxy.getInstance().getBusiness();

    DeviceModuleInterface deviceModule = DeviceModuleProxy.getInstance().getBusiness();

    public static FilterChecker getInstance() {
        // Locks on every call, not only the first, so each lookup pays for the lock.
        synchronized (FilterChecker.class) {
            if (instance == null) {
                instance = new FilterChecker();
            }
            return instance;
        }
    }


    public boolean checkDevice(String filterName, String deviceId){
        FilterRule filterRule = FilterManager.getInstance().getFilterRule(filterName);
        // A filter name with no rule behind it filters nothing.
        if(filterRule == null){
            return true;
        }
        DeviceInfo deviceInfo;
        try{
            deviceInfo = deviceModule.getDevice(deviceId);
        }catch (BusinessException e){
            e.printStackTrace();
            // A device that cannot be fetched is treated as not passing.
            return false;
        }
        if(!filterRule.matchesDevice(deviceInfo)){
            return false;
        }
        // allowsAllDevices is also true when the rule has no DeviceRule. Only when it is false
        // does a type match alone decide the result.
        if(!filterRule.allowsAllDevices()){
            return true;
        }
        List<ChannelInfo> channels = null;

        try {
            // If fetching channels fails, channels stays null, and matchesAnyChannel then returns
            // false, so the device is rejected.
            channels = channelModule.getChannels(deviceId);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        return filterRule.matchesAnyChannel(channels);
    }

    public boolean checkChannel(String filterName, String channelId){
        FilterRule filterRule = FilterManager.getInstance().getFilterRule(filterName);
        if(filterRule == null){
            return true;
        }
        ChannelInfo channelInfo;
        try {
            channelInfo = channelModule.getChannel(channelId);
        } catch (BusinessException e) {
            e.printStackTrace();
            return false;
        }
        // The channel must pass both the category and capability checks in FilterRule.
        return filterRule.matchesChannel(channelInfo);
    }
}
