/*
 * Holds one named filter made of an optional device rule and an optional channel rule, and answers
 * match questions for devices and channels. A device matches by an explicit list of type codes or
 * an inclusive type range. A channel matches only if its rule is enabled, its category is allowed
 * and it shares a capability bit. A null device rule accepts every device, while a null channel
 * rule rejects every channel.
 */
package com.velvara.business.filter;

import common.base.core.util.helper.CollectionUtil;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;
import com.android.business.entity.DeviceType;
import com.google.gson.Gson;

import java.util.List;

public class FilterRule {

    DeviceRule deviceRule;
    ChannelRule channelRule;
    String name;

    public FilterRule(String name, DeviceRule deviceRule, ChannelRule channelRule){
        this.name = name;
        this.deviceRule = deviceRule;
        this.channelRule = channelRule;
    }

    public String getName() {
        return name;
    }

    public boolean allowsAllDevices(){
        if(deviceRule == null){
            return true;
        }
        return deviceRule.allTypes;
    }


    @Override
    public String toString() {
        // Serialises name, deviceRule and channelRule through Gson's field reflection.
        return new Gson().toJson(this);
    }

    public boolean matchesDevice(DeviceInfo deviceInfo){
        return deviceRule == null || matchesDeviceType(deviceInfo);
    }

    private boolean matchesDeviceType(DeviceInfo deviceInfo){
        // A rule with no type list and no positive upper bound accepts every device type.
        if(CollectionUtil.isEmpty(deviceRule.types) && deviceRule.maxType <= 0){
            return true;
        }
        // Converts the device's type to the same integer codes used in types, minType and maxType.
        int type = DeviceType.getIntValue(deviceInfo.getType());
        if(!CollectionUtil.isEmpty(deviceRule.types)){
            if(deviceRule.types.contains(type)){
                return true;
            }
        }
        // The range applies only when both bounds are positive. Example: min 10, max 20, type 12
        // gives true, and type 5 with types [5] matches earlier through the list.
        if(deviceRule.minType > 0 && deviceRule.maxType > 0){
            if (deviceRule.minType <= type && deviceRule.maxType >= type){
                return true;
            }
        }
        return false;
    }

    public boolean matchesAnyChannel(List<ChannelInfo> channels){
        if(channelRule == null || !channelRule.enabled){
            return false;
        }
        // A null or empty channel list never matches.
        if(CollectionUtil.isEmpty(channels)){
            return false;
        }
        for (ChannelInfo channel: channels){
            if(matchesChannel(channel)){
                return true;
            }
        }
        return false;
    }

    public boolean matchesChannel(ChannelInfo channelInfo){
        if(channelRule == null || !channelRule.enabled){
            return false;
        }
        if(!matchesCategory(channelInfo)){
            return false;
        }
        if(!matchesCapability(channelInfo)){
            return false;
        }
        return true;
    }

    private boolean matchesCategory(ChannelInfo channelInfo){
        if(channelRule == null){
            return false;
        }
        // An empty or null category list accepts any category.
        if(CollectionUtil.isEmpty(channelRule.categories)){
            return true;
        }
        if(channelRule.categories.contains(channelInfo.getCategory())){
            return true;
        }
        return false;
    }

    private boolean matchesCapability(ChannelInfo channelInfo){
        if(channelRule == null){
            return false;
        }
        if(channelRule.capability <= 0){
            return true;
        }
        // The capability is a bit mask, and one shared bit is enough. Example: rule 0b0110 against
        // channel 0b0100 gives a nonzero AND, so it matches.
        if((channelInfo.getCapability() & channelRule.capability) != 0){
            return true;
        }
        return false;
    }

    /**
     * The device type constraints. types and the minType..maxType range are alternatives, so
     * either may match. allTypes is read only by allowsAllDevices.
     */
    public static class DeviceRule{
        public List<Integer> types;
        public int minType = 0;
        public int maxType = 0;
        public boolean allTypes = false;
    }

    /**
     * enabled defaults to true, so a rule created without setting it takes part in matching.
     */
    public static class ChannelRule{
        public boolean enabled = true;
        public List<ChannelInfo.ChannelCategory> categories;
        public int capability = 0;
    }


}
