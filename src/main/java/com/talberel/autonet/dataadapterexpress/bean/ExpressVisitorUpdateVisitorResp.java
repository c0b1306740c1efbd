package com.talberel.autonet.dataadapterexpress.bean;

/**
 * Answer to changing a visitor pass: the pass's id.
 */
public class ExpressVisitorUpdateVisitorResp extends ExpressVisitorAddVisitorResp {
}
