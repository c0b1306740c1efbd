package com.talberel.autonet.dataadapterexpress.bean;

import com.google.gson.JsonObject;

/**
 * Answer to clearing the visitor passes whose time is over.
 */
public class ExpressVisitorClearOverdueVisitorsResp extends ExpressResp<JsonObject> {
}
