package com.talberel.autonet.dataadapterexpress.bean;

/**
 * The platform's answer envelope: code 1000 is success, with the payload in data; any other code
 * comes with the platform's description.
 */
public class ExpressResp<T> {
    public int code;
    public String desc;
    public T data;
}
