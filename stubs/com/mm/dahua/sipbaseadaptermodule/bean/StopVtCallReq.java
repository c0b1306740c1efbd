// Stand-in for the SIP base adapter module's request to stop a call's media sessions.
package com.mm.dahua.sipbaseadaptermodule.bean;

public class StopVtCallReq {
    private String userId;
    private int audioSessionId;
    private int videoSessionId;
    private int callId;
    private int dlgId;
    private long handle;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    public void setVideoSessionId(int videoSessionId) {
        this.videoSessionId = videoSessionId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }
}
