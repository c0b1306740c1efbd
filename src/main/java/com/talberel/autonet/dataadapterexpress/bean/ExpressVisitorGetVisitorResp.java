package com.talberel.autonet.dataadapterexpress.bean;

/**
 * One visitor pass (the platform before V8).
 */
public class ExpressVisitorGetVisitorResp extends ExpressResp<ExpressVisitorGetVisitorsResp.DataBean.PageDataBean> {
}
