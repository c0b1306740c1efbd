// Stand-in for the SIP base adapter module's notice that the far end rings.
package com.mm.dahua.sipbaseadaptermodule.info;

public class RingNotifyInfo {
    private int callId;
    private int dlgId;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getDlgId() {
        return dlgId;
    }
}
