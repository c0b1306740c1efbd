// Stand-in for the SIP base adapter module's request to hang up or cancel a call.
package com.mm.dahua.sipbaseadaptermodule.bean;

public class CancelVtCallReq {
    private int callId;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }
}
