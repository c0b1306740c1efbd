package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * The visitor settings on a V8 platform: automatic arrival, leave and clearing, and the door
 * rights every pass gets by default.
 */
public class V8ExpressVisitorQueryVisitorConfigResp extends ExpressResp<V8ExpressVisitorQueryVisitorConfigResp.DataBean> {

    public static class DataBean {
        public String enableAutoVisit;
        public String autoVisitMode;
        public String enableAutoLeave;
        public String autoLeaveMode;
        public String enableRegularClear;
        public String regularClearTime;
        public String enableDefaultRight;
        public List<String> acsChannelIds;
        public List<String> vtoChannelIds;
        public List<String> positionIds;
    }
}
