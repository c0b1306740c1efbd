package com.talberel.autonet.dataadapterexpress.bean;

/**
 * Answer to the property information call: the text shown on a pass (e.g. the management's
 * phone).
 */
public class ExpressVisitorGetPropertyInfoResp extends ExpressResp<ExpressVisitorGetPropertyInfoResp.DataBean> {

    public static class DataBean {
        public String info;
    }
}
