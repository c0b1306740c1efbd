package com.talberel.business.adapter;

import android.content.Context;

import com.sip.adapter.base.listener.EntranceListener;
import com.sip.adapter.base.listener.SipSignalListener;

import com.mm.dahua.sipbaseadaptermodule.bean.CancelVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.RejectVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.StopVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;

/**
 * Operations every region module must provide; SipAdapterProxy forwards to one implementation.
 * Through the proxy, the call methods and init return -1 when no implementation is loaded.
 */
public interface SipAdapter {

    EntranceListener getEntranceListener();

    long hangUpVtCall(CancelVtCallReq req);

    int init(Context context, SipServerInfo sipServerInfo);

    long inviteVtCall(InviteVtCallReq req, InviteVtCallResp resp);

    void registerSipSignalListener(SipSignalListener signalListener);

    long rejectVtCall(RejectVtCallReq rejectVtCallReq);

    long startVtCall(StartVtCallReq req, StartVtCallResp resp);

    long stopVtCall(StopVtCallReq stopVtCallReq);

    void unRegisterSipSignalListener(SipSignalListener signalListener);

    void uninit();
}
