// Stand-in for the SIP base adapter module's SIP server and account to register.
package com.mm.dahua.sipbaseadaptermodule.info;

public class SipServerInfo {
    private String sipIP;
    private int sipPort;
    private String localIP;
    private String callNumber;
    private String userId;
    private int heartBeatDuration;

    public String getSipIP() {
        return sipIP;
    }

    public void setSipIP(String sipIP) {
        this.sipIP = sipIP;
    }

    public int getSipPort() {
        return sipPort;
    }

    public void setSipPort(int sipPort) {
        this.sipPort = sipPort;
    }

    public String getLocalIP() {
        return localIP;
    }

    public void setLocalIP(String localIP) {
        this.localIP = localIP;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getHeartBeatDuration() {
        return heartBeatDuration;
    }

    public void setHeartBeatDuration(int heartBeatDuration) {
        this.heartBeatDuration = heartBeatDuration;
    }
}
