package com.android.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The doors a visitor pass opens: access-control and door-station channels, and entrance devices.
 */
public class VisitorRightInfo implements Serializable {

    private List<String> acsChannelIds;
    private List<String> vtoChannelIds;
    private List<String> entranceDeviceCodes;

    public List<String> getAcsChannelIds() {
        return acsChannelIds;
    }

    public void setAcsChannelIds(List<String> acsChannelIds) {
        this.acsChannelIds = acsChannelIds;
    }

    public List<String> getVtoChannelIds() {
        return vtoChannelIds;
    }

    public void setVtoChannelIds(List<String> vtoChannelIds) {
        this.vtoChannelIds = vtoChannelIds;
    }

    public List<String> getEntranceDeviceCodes() {
        return entranceDeviceCodes;
    }

    public void setEntranceDeviceCodes(List<String> entranceDeviceCodes) {
        this.entranceDeviceCodes = entranceDeviceCodes;
    }
}
