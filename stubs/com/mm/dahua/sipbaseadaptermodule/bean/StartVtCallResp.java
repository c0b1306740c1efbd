// Stand-in for the SIP base adapter module's outgoing call's media handle.
package com.mm.dahua.sipbaseadaptermodule.bean;

public class StartVtCallResp {
    private long handle;

    public long getHandle() {
        return handle;
    }
}
