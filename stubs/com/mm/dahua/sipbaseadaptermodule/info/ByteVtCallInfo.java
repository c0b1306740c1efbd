// Stand-in for the SIP base adapter module's notice that the far end hung up.
package com.mm.dahua.sipbaseadaptermodule.info;

public class ByteVtCallInfo {
    private String callerId;

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }
}
