package com.android.business.entity;

import java.util.List;

/**
 * The platform's visitor settings, with the door rights every pass gets by default.
 */
public class VisitorConfigInfo {

    private String enableAutoVisit;
    private String autoVisitMode;
    private String enableAutoLeave;
    private String autoLeaveMode;
    private String enableRegularClear;
    private String regularClearTime;
    private String enableDefaultRight;
    private List<String> acsChannelIds;
    private List<String> vtoChannelIds;
    private List<String> entranceDeviceCodes;

    public String getEnableAutoVisit() {
        return enableAutoVisit;
    }

    public void setEnableAutoVisit(String enableAutoVisit) {
        this.enableAutoVisit = enableAutoVisit;
    }

    public String getAutoVisitMode() {
        return autoVisitMode;
    }

    public void setAutoVisitMode(String autoVisitMode) {
        this.autoVisitMode = autoVisitMode;
    }

    public String getEnableAutoLeave() {
        return enableAutoLeave;
    }

    public void setEnableAutoLeave(String enableAutoLeave) {
        this.enableAutoLeave = enableAutoLeave;
    }

    public String getAutoLeaveMode() {
        return autoLeaveMode;
    }

    public void setAutoLeaveMode(String autoLeaveMode) {
        this.autoLeaveMode = autoLeaveMode;
    }

    public String getEnableRegularClear() {
        return enableRegularClear;
    }

    public void setEnableRegularClear(String enableRegularClear) {
        this.enableRegularClear = enableRegularClear;
    }

    public String getRegularClearTime() {
        return regularClearTime;
    }

    public void setRegularClearTime(String regularClearTime) {
        this.regularClearTime = regularClearTime;
    }

    public String getEnableDefaultRight() {
        return enableDefaultRight;
    }

    public void setEnableDefaultRight(String enableDefaultRight) {
        this.enableDefaultRight = enableDefaultRight;
    }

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
