/*
 * Fetches devices with their channels by device code from the resource-tree devices endpoint and
 * converts them into a DeviceWithChannelList. It overrides getDeviceList of GroupDataAdapterImp
 * and is reached through a lazily created shared instance. The isCompress flag picks either the
 * compressed or the plain API client for the same request.
 */
package com.android.business.adapter.groupexp;

import common.core.base.api.HttpExecutor;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.exception.BusinessException;
import com.velvara.logmodule.LogManager;
import com.talberel.autonet.dataadapterexpress.bean.V8ResourceTreeGetDevicesParam;
import com.talberel.autonet.dataadapterexpress.bean.V8ResourceTreeGetDevicesResp;

import java.util.ArrayList;
import java.util.List;

public class GroupDataAdapterV8Imp extends GroupDataAdapterImp {

    private final static String TAG = "GroupDataAdapterV8Imp";

    public GroupDataAdapterV8Imp() {
    }

    /**
     * Holder class: the JVM builds the shared instance on the first call to getInstance, when
     * Instance is first initialised.
     */
    static class Instance {
        static GroupDataAdapterV8Imp instance = new GroupDataAdapterV8Imp();
    }

    public static GroupDataAdapterV8Imp getInstance() {
        return Instance.instance;
    }

    @Override
    public DeviceWithChannelList getDeviceList(List<String> deviceCodes) throws BusinessException {

        // The result stays null unless the response holds at least one device, so callers must
        // handle null both for empty input and for an empty reply.
        DeviceWithChannelList deviceWithChannelList = null;
        if (deviceCodes == null || deviceCodes.size() == 0)
            return deviceWithChannelList;
        LogManager.log(TAG, "GroupDeviceSize---" + deviceCodes.size());

        // An empty category list is sent, so the request is narrowed only by the device codes,
        // with an empty organisation code.
        List<String> categories = new ArrayList<>();

        V8ResourceTreeGetDevicesParam param = new V8ResourceTreeGetDevicesParam();
        param.setCategories(categories);
        param.setDeviceCodes(deviceCodes);
        param.setOrgCode("");

        V8ResourceTreeGetDevicesResp resp = null;

        if (isCompress) {
            resp = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApiCompress().v8ResourceTreeGetDevices("/admin/API/tree/devices", param));
        } else {
            resp = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().v8ResourceTreeGetDevices("/admin/API/tree/devices", param));
        }

        // A reply with null data, a null device list or an empty device list all give null, not an
        // empty DeviceWithChannelList.
        if (resp.data != null && resp.data.devices != null && resp.data.devices.size() != 0) {
            deviceWithChannelList = new DeviceWithChannelList();
            // DeviceV8Converter turns the response device beans into the list stored on the
            // result.
            deviceWithChannelList.setDevWithChannelList(DeviceV8Converter.apply(resp.data.devices));
            LogManager.log(TAG, "GroupDeviceSize result---" + deviceWithChannelList.getDevWithChannelList().size());
        }
        return deviceWithChannelList;
    }
}
