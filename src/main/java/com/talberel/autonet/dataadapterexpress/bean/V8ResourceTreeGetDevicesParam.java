package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * Body of the devices call: the devices wanted by code, and optionally the channel categories and
 * department to keep to.
 */
public class V8ResourceTreeGetDevicesParam {
    private List<String> categories;
    private List<String> deviceCodes;
    private String orgCode;

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setDeviceCodes(List<String> deviceCodes) {
        this.deviceCodes = deviceCodes;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
