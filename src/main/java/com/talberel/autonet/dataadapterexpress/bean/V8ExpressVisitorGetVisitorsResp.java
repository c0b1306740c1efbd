package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * A page of visitor passes on a V8 platform.
 */
public class V8ExpressVisitorGetVisitorsResp extends ExpressResp<V8ExpressVisitorGetVisitorsResp.DataBean> {

    public static class DataBean {
        public List<PageDataBean> pageData;

        /** One pass. Times are epoch seconds as text. */
        public static class PageDataBean {
            public String visitorId;
            public String status;
            public String source;
            public String createTime;
            public String visitorName;
            public String visitorOrgName;
            public String visitedName;
            public String visitedOrgName;
            public String idType;
            public String idNum;
            public String tel;
            public String email;
            public String expectArrivalTime;
            public String arrivalTime;
            public String expectLeaveTime;
            public String leaveTime;
            public String plateNo;
            public String reason;
            public String remark;
            public String personId;
            public V8ExpressVisitorAddVisitorParam.AuthInfoBean authInfo;
            public V8ExpressVisitorAddVisitorParam.RightInfoBean rightInfo;
        }
    }
}
