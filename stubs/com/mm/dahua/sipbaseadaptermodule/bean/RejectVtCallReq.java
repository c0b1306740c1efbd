// Stand-in for the SIP base adapter module's request to reject an incoming call.
package com.mm.dahua.sipbaseadaptermodule.bean;

public class RejectVtCallReq {
    private int callId;
    private String userId;
    private int dlgId;
    private int tId;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDlgId() {
        return dlgId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public void settId(int tId) {
        this.tId = tId;
    }
}
