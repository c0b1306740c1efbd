package com.talberel.videotalkmodule.sip;

import android.content.Context;

import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;

/**
 * What SipAdapterImpl.init needs: the app context, the SIP server and account, and the region
 * module to load (SipAdapterProxy's regions; 3 is the mobile module).
 */
public class SipConfig {
    private final Context context;
    private final SipServerInfo serverInfo;
    private final int mode;

    private SipConfig(Builder builder) {
        context = builder.context;
        serverInfo = builder.serverInfo;
        mode = builder.mode;
    }

    public Context getContext() {
        return context;
    }

    public SipServerInfo getServerInfo() {
        return serverInfo;
    }

    public int getMode() {
        return mode;
    }

    public static class Builder {
        private Context context;
        private SipServerInfo serverInfo;
        private int mode;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setServerInfo(SipServerInfo serverInfo) {
            this.serverInfo = serverInfo;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public SipConfig build() {
            return new SipConfig(this);
        }
    }
}
