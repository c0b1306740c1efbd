package com.talberel.autonet.dataadapterexpress.bean;

/**
 * Answer to creating a visitor pass on a V8 platform: the new pass's id.
 */
public class V8ExpressVisitorAddVisitorResp extends ExpressVisitorAddVisitorResp {
}
