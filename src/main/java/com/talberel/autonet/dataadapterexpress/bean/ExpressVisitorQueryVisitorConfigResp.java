package com.talberel.autonet.dataadapterexpress.bean;

/**
 * The visitor settings (the platform before V8).
 */
public class ExpressVisitorQueryVisitorConfigResp extends ExpressResp<ExpressVisitorUpdateVisitorConfigParam> {
}
