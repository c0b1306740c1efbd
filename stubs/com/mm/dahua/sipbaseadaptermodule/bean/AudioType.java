// Stand-in for the SIP base adapter module's talk audio codings (a request carries the ordinal).
package com.mm.dahua.sipbaseadaptermodule.bean;

public enum AudioType {
    TALK_CODING_PCM
}
