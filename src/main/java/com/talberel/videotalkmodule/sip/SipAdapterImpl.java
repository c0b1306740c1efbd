package com.talberel.videotalkmodule.sip;

import android.content.Context;
import android.os.Bundle;

import com.android.business.common.BroadCase;
import com.android.business.exception.BusinessException;
import com.talberel.business.adapter.SipAdapterProxy;
import com.google.gson.Gson;
import com.mm.dahua.sipbaseadaptermodule.info.AnswerNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.ByteVtCallInfo;
import com.mm.dahua.sipbaseadaptermodule.info.RingNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;

/**
 * The video-talk module's SIP session. init loads the region module the config names, registers
 * with the SIP server through it, and from then on turns each incoming call into the
 * "ACTION_VT_CALLIN" broadcast, whose "KEY_VT_CALL_INFO" extra is the call's VtCallNotifyInfo as
 * JSON: the home screen opens the ring screen on it. The screens hear the other signals of a call
 * through their own listeners (SipAdapter.registerSipSignalListener).
 */
public class SipAdapterImpl implements ISipSignalListener {
    private static final SipAdapterImpl instance = new SipAdapterImpl();

    private Context context;
    private int inviteType;

    public static SipAdapterImpl getInstance() {
        return instance;
    }

    public void init(SipConfig config) {
        context = config.getContext();
        inviteType = config.getMode();
        SipAdapterProxy proxy = SipAdapterProxy.getInstance();
        proxy.selectModule(inviteType);
        proxy.init(context, config.getServerInfo());
        proxy.registerSipSignalListener(this);
        SipAdapter.getInstance().adapterImpl = this;
    }

    public void uninit() {
        SipAdapter.getInstance().adapterImpl = null;
        SipAdapterProxy.getInstance().unRegisterSipSignalListener(this);
        SipAdapterProxy.getInstance().uninit();
    }

    /**
     * The region module in use (SipAdapterProxy's regions), which decides how a call's media and
     * requests are set up.
     */
    public int getInviteType() {
        return inviteType;
    }

    @Override
    public void onVtCallNotify(VtCallNotifyInfo info) {
        Bundle extras = new Bundle();
        extras.putString("KEY_VT_CALL_INFO", new Gson().toJson(info));
        try {
            BroadCase.send("ACTION_VT_CALLIN", extras, context);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onByeVtCall(ByteVtCallInfo info) {
    }

    @Override
    public void onRingNotify(RingNotifyInfo info) {
    }

    @Override
    public void onAnswerNotify(AnswerNotifyInfo info) {
    }
}
