// Stand-in for the SIP base adapter module's request to start an outgoing call.
package com.mm.dahua.sipbaseadaptermodule.bean;

public class StartVtCallReq {
    private String userId;
    private int callType;
    private int audioType;
    private int audioPort;
    private int videoPort;
    private int audioSessionID;
    private int videoSessionID;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setAudioPort(int audioPort) {
        this.audioPort = audioPort;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    public int getAudioSessionID() {
        return audioSessionID;
    }

    public void setAudioSessionID(int audioSessionID) {
        this.audioSessionID = audioSessionID;
    }

    public int getVideoSessionID() {
        return videoSessionID;
    }

    public void setVideoSessionID(int videoSessionID) {
        this.videoSessionID = videoSessionID;
    }
}
