package com.talberel.autonet.dataadapterexpress.bean;

/**
 * Answer to changing a visitor pass on a V8 platform: the pass's id.
 */
public class V8ExpressVisitorUpdateVisitorResp extends ExpressVisitorAddVisitorResp {
}
