// Stand-in for the SIP base adapter module's notice of an incoming call.
package com.mm.dahua.sipbaseadaptermodule.info;

/** Passed between screens as Gson JSON; liveStreamInfo is the far end's stream JSON (LiveStreamInfo). */
public class VtCallNotifyInfo {
    private int callId;
    private String liveStreamInfo;
    private String userId;
    private int callType;
    private int audioType;
    private int audioBit;
    private int sampleRate;
    private String rtpServerIP;
    private int rtpAPort;
    private int rtpVPort;
    private int dlgId;
    private int tid;
    private long handle;
    private int audioSession;
    private int audioLocalPort;
    private int videoSession;
    private int videoLocalPort;
    private String strDevId;

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public String getLiveStreamInfo() {
        return liveStreamInfo;
    }

    public void setLiveStreamInfo(String liveStreamInfo) {
        this.liveStreamInfo = liveStreamInfo;
    }

    public String getUserId() {
        return userId;
    }

    public int getCallType() {
        return callType;
    }

    public int getAudioType() {
        return audioType;
    }

    public int getAudioBit() {
        return audioBit;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getRtpServerIP() {
        return rtpServerIP;
    }

    public int getRtpAPort() {
        return rtpAPort;
    }

    public int getRtpVPort() {
        return rtpVPort;
    }

    public int getDlgId() {
        return dlgId;
    }

    public int getTid() {
        return tid;
    }

    public long getHandle() {
        return handle;
    }

    public void setHandle(long handle) {
        this.handle = handle;
    }

    public void setAudioSession(int audioSession) {
        this.audioSession = audioSession;
    }

    public void setAudioLocalPort(int audioLocalPort) {
        this.audioLocalPort = audioLocalPort;
    }

    public void setVideoSession(int videoSession) {
        this.videoSession = videoSession;
    }

    public void setVideoLocalPort(int videoLocalPort) {
        this.videoLocalPort = videoLocalPort;
    }

    public String getStrDevId() {
        return strDevId;
    }

    public void setStrDevId(String strDevId) {
        this.strDevId = strDevId;
    }
}
