/*
 * Defines the VtCall operations of a SIP calling module: setup and teardown, signal-listener
 * registration, and starting, inviting, rejecting, stopping and hanging up calls.
 */
package com.talberel.business.adapter;

import android.content.Context;

import com.mm.dahua.sipbaseadaptermodule.listener.IBusDataProvider;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;

import com.mm.dahua.sipbaseadaptermodule.bean.CancelVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.RejectVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.StopVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;

public interface SipAdapter {

    /**
     * SipAdapterProxy returns null here when no implementation is loaded.
     */
    IBusDataProvider getEntranceListener();

    long hangUpVtCall(CancelVtCallReq req);

    /**
     * SipAdapterProxy returns -1 here, and from each long-returning method, when no implementation
     * is loaded, and it calls nothing.
     */
    int init(Context context, SipServerInfo sipServerInfo);

    long inviteVtCall(InviteVtCallReq req, InviteVtCallResp resp);

    void registerSipSignalListener(ISipSignalListener signalListener);

    long rejectVtCall(RejectVtCallReq rejectVtCallReq);

    long startVtCall(StartVtCallReq req, StartVtCallResp resp);

    long stopVtCall(StopVtCallReq stopVtCallReq);

    void unRegisterSipSignalListener(ISipSignalListener signalListener);

    void uninit();
}
