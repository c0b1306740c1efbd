package com.talberel.autonet.dataadapterexpress.bean;

/**
 * One visitor pass on a V8 platform.
 */
public class V8ExpressVisitorGetVisitorResp extends ExpressResp<V8ExpressVisitorGetVisitorsResp.DataBean.PageDataBean> {
}
