/*
 * Holds platform name, software version and protocol version, and answers version checks by
 * comparing the software version string lexicographically. A null version, or the literal text
 * "null", makes both checks false.
 */
package com.android.business.entity;

import android.text.TextUtils;

/**
 * 平台信息
 */
public class PlatformInfo {
    private String platform;
    private String softwareVersion;
    private int protocolVersion;

    public String getPlatform() {
        return platform;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * "V8" alone compares equal and so gives false; "V8.000" is longer with the same prefix and
     * gives true.
     */
    public boolean isV8Platform() {
        return softwareVersion != null
                && !TextUtils.equals(softwareVersion, "null")
                && softwareVersion.compareTo("V8") > 0;
    }

    /**
     * "V8.000.0000003" itself passes; "V8.000.0000002" does not.
     */
    public boolean overV803Platform() {
        return softwareVersion != null
                && !TextUtils.equals(softwareVersion, "null")
                && softwareVersion.compareTo("V8.000.0000003") >= 0;
    }
}
