// Stand-in for the SIP base adapter module's far end's stream description.
package com.mm.dahua.sipbaseadaptermodule.info;

/** Read with Gson from the SIP stack's JSON; the field names are its keys. */
public class LiveStreamInfo {
    private String deviceID;
    private int sendAudioStreamPort;
    private int sendVideoStreamPort;
    private int sampleDepth;
    private int sampleRate;
    private int cid;
    private int did;
    private int tid;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public int getSendAudioStreamPort() {
        return sendAudioStreamPort;
    }

    public int getSendVideoStreamPort() {
        return sendVideoStreamPort;
    }

    public int getSampleDepth() {
        return sampleDepth;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getCid() {
        return cid;
    }

    public int getDid() {
        return did;
    }

    public int getTid() {
        return tid;
    }
}
