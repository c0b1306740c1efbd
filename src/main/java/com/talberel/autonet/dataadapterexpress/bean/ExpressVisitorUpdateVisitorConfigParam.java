package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * The visitor settings (the platform before V8), as sent and as read back: automatic arrival,
 * leave and clearing, and the door rights every pass gets by default.
 */
public class ExpressVisitorUpdateVisitorConfigParam {
    public String enableAutoVisit;
    public String autoVisitMode;
    public String enableAutoLeave;
    public String autoLeaveMode;
    public String enableRegularClear;
    public String regularClearTime;
    public String enableDefaultRight;
    public List<String> acsChannelIds;
    public List<String> vtoChannelIds;
    public List<String> entranceDeviceCodes;

    public ExpressVisitorUpdateVisitorConfigParam(String enableAutoVisit, String autoVisitMode, String enableAutoLeave,
            String autoLeaveMode, String enableRegularClear, String regularClearTime, String enableDefaultRight,
            List<String> acsChannelIds, List<String> vtoChannelIds, List<String> entranceDeviceCodes) {
        this.enableAutoVisit = enableAutoVisit;
        this.autoVisitMode = autoVisitMode;
        this.enableAutoLeave = enableAutoLeave;
        this.autoLeaveMode = autoLeaveMode;
        this.enableRegularClear = enableRegularClear;
        this.regularClearTime = regularClearTime;
        this.enableDefaultRight = enableDefaultRight;
        this.acsChannelIds = acsChannelIds;
        this.vtoChannelIds = vtoChannelIds;
        this.entranceDeviceCodes = entranceDeviceCodes;
    }
}
