// Stand-in for the SIP base adapter module's request to answer an incoming call.
package com.mm.dahua.sipbaseadaptermodule.bean;

public class InviteVtCallReq {
    private int callId;
    private String userId;
    private int callType;
    private int audioType;
    private int audioBit;
    private int sampleRate;
    private String strRtpServIP;
    private int rtpAPort;
    private int rtpVPort;
    private int dlgId;
    private int tid;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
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

    public void setAudioBit(int audioBit) {
        this.audioBit = audioBit;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setStrRtpServIP(String strRtpServIP) {
        this.strRtpServIP = strRtpServIP;
    }

    public void setRtpAPort(int rtpAPort) {
        this.rtpAPort = rtpAPort;
    }

    public void setRtpVPort(int rtpVPort) {
        this.rtpVPort = rtpVPort;
    }

    public void setDlgId(int dlgId) {
        this.dlgId = dlgId;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
