// Stand-in for the SIP base adapter module's listener on the SIP server (SCS) status.
package com.mm.dahua.sipbaseadaptermodule.listener;

public interface IScsStatusListener {
}
