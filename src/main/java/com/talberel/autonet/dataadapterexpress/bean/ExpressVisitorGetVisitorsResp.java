package com.talberel.autonet.dataadapterexpress.bean;

import java.util.List;

/**
 * A page of visitor passes (the platform before V8).
 */
public class ExpressVisitorGetVisitorsResp extends ExpressResp<ExpressVisitorGetVisitorsResp.DataBean> {

    public static class DataBean {
        public List<PageDataBean> pageData;

        /** One pass, in the same form as the app user's records. */
        public static class PageDataBean extends ExpressVisitorGetAppUserVisitorRecordsResp.DataBean.ResultsBean {
        }
    }
}
