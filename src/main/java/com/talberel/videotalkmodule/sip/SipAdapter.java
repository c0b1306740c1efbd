package com.talberel.videotalkmodule.sip;

import com.talberel.business.adapter.SipAdapterProxy;
import com.mm.dahua.sipbaseadaptermodule.bean.CancelVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.RejectVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.StopVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;

/**
 * The screens' way to the SIP session: call requests and signal listeners go to the region module
 * that SipAdapterImpl.init loaded (through SipAdapterProxy, which drops them while none is loaded).
 */
public class SipAdapter {
    private static final SipAdapter instance = new SipAdapter();

    /**
     * The session SipAdapterImpl.init set up; null before that and after uninit.
     */
    SipAdapterImpl adapterImpl;

    public static SipAdapter getInstance() {
        return instance;
    }

    public SipAdapterImpl getAdapterImpl() {
        return adapterImpl;
    }

    public void registerSipSignalListener(ISipSignalListener listener) {
        SipAdapterProxy.getInstance().registerSipSignalListener(listener);
    }

    public void unRegisterSipSignalListener(ISipSignalListener listener) {
        SipAdapterProxy.getInstance().unRegisterSipSignalListener(listener);
    }

    public long startVtCall(StartVtCallReq req, StartVtCallResp resp) {
        return SipAdapterProxy.getInstance().startVtCall(req, resp);
    }

    public long inviteVtCall(InviteVtCallReq req, InviteVtCallResp resp) {
        return SipAdapterProxy.getInstance().inviteVtCall(req, resp);
    }

    public long hangUpVtCall(CancelVtCallReq req) {
        return SipAdapterProxy.getInstance().hangUpVtCall(req);
    }

    public long rejectVtCall(RejectVtCallReq req) {
        return SipAdapterProxy.getInstance().rejectVtCall(req);
    }

    public long stopVtCall(StopVtCallReq req) {
        return SipAdapterProxy.getInstance().stopVtCall(req);
    }
}
