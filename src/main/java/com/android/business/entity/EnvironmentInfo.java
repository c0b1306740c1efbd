package com.android.business.entity;

import android.content.Context;

/**
 * What the business modules share at run time: the application, this client's identity, the
 * platform server's address and scheme, and the session token of the current login.
 */
public class EnvironmentInfo {

    private Context application;
    private String appId;
    private String clientMac;
    private String serverIp;
    private int serverPort;
    private boolean https = true;
    private String restToken;
    private String platform;
    private boolean needMenuAuths;

    public Context getApplication() {
        return application;
    }

    public void setApplication(Context application) {
        this.application = application;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public String getRestToken() {
        return restToken;
    }

    public void setRestToken(String restToken) {
        this.restToken = restToken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean isNeedMenuAuths() {
        return needMenuAuths;
    }
}
