package com.talberel.autonet.dataadapterexpress.bean;

import com.google.gson.JsonObject;

/**
 * Answer to changing the visitor settings.
 */
public class ExpressVisitorUpdateVisitorConfigResp extends ExpressResp<JsonObject> {
}
