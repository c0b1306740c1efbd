package com.mm.dahua.visual.live;

/**
 * Process-wide mutable settings holder. Values start as null or false and change only through the
 * setters. The ports are kept as unchecked strings.
 */
public class LiveSettings {
    private String ip;

    private String port;

    private String webPort;

    private String name;

    private boolean enabled;

    private LiveSettings(){

    }


    public static LiveSettings getInstance() {
        return InstanceHolder.instance;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getWebPort() {
        return webPort;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    static class InstanceHolder {
        static LiveSettings instance = new LiveSettings();
    }
}
