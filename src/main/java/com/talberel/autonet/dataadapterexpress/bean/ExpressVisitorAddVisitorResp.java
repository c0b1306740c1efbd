package com.talberel.autonet.dataadapterexpress.bean;

/**
 * Answer to creating a visitor pass: the new pass's id.
 */
public class ExpressVisitorAddVisitorResp extends ExpressResp<ExpressVisitorAddVisitorResp.DataBean> {

    public static class DataBean {
        public String visitorId;
    }
}
