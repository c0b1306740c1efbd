/*
 * Keeps the state of the current video-intercom call in one process-wide instance and turns it
 * into SIP requests sent through SipAdapter to end the call. Callers store the call's data as it
 * arrives and set callState: the start request and response, the ring and call notifications, and
 * the call id. hangUp, rejectCall and resetCall then choose which request to build from callState
 * and from which of those values are present. endPendingCall picks hangUp or rejectCall by the
 * hangUpPending flag and then clears the flag.
 */
package com.mm.dahua.visual.call;

import android.text.TextUtils;

import com.talberel.videotalkmodule.sip.SipAdapter;
import com.mm.dahua.sipbaseadaptermodule.bean.CancelVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.RejectVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallResp;
import com.mm.dahua.sipbaseadaptermodule.bean.StopVtCallReq;
import com.mm.dahua.sipbaseadaptermodule.info.RingNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;

/**
 * 维护视频对讲的事件消息
 */

public class VtCallManager {
    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final VtCallManager instance = new VtCallManager();

    private VtCallManager() {
    }

    private StartVtCallReq startReq;
    private StartVtCallResp startResp;
    private InviteVtCallResp inviteResp;
    private VtCallNotifyInfo notifyInfo;
    private RingNotifyInfo ringInfo;
    private String userId;
    private int callId;
    /**
     * Starts at 3, so until setCallState is called the end-of-call methods take their case 3
     * branch. Any value other than 2 or 3 makes them send nothing.
     */
    private int callState = 3;
    private boolean hangUpPending = false;

    public InviteVtCallResp getInviteResp() {
        // Created on first request so callers can fill the invite response in place. Nothing in
        // this class clears it afterwards.
        if (inviteResp == null) {
            inviteResp = new InviteVtCallResp();
        }
        return inviteResp;
    }

    public VtCallNotifyInfo getNotifyInfo() {
        return notifyInfo;
    }

    public void setNotifyInfo(VtCallNotifyInfo notifyInfo) {
        this.notifyInfo = notifyInfo;
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public static VtCallManager getInstance() {
        return instance;
    }

    public void hangUp() {
        switch (callState) {
            case 2://被叫呼
                // A stop request needs a notification with a nonzero handle and an invite
                // response. With only a notification, the call is rejected instead, and with no
                // notification nothing is sent. The session ids and handle come from the invite
                // response, and the call's ids come from the notification.
                if (notifyInfo != null && inviteResp != null && notifyInfo.getHandle() != 0) {
                    StopVtCallReq req = new StopVtCallReq();
                    req.setUserId(notifyInfo.getUserId());
                    req.setAudioSessionId(inviteResp.getAudioSessionID());
                    req.setVideoSessionId(inviteResp.getVideoSessionID());
                    req.setCallId(notifyInfo.getCallId());
                    req.setDlgId(notifyInfo.getDlgId());
                    req.setHandle(inviteResp.getHandle());

                    SipAdapter.getInstance().stopVtCall(req);
                } else if (notifyInfo != null) {
                    //通道还没开启时
                    RejectVtCallReq req = new RejectVtCallReq();
                    req.setCallId(notifyInfo.getCallId());
                    req.setUserId(notifyInfo.getUserId());
                    req.setDlgId(notifyInfo.getDlgId());
                    req.settId(notifyInfo.getTid());

                    SipAdapter.getInstance().rejectVtCall(req);
                }
                break;
            case 3://主叫呼
                CancelVtCallReq req = new CancelVtCallReq();
                // Falls back to the id stored by setCallId when no notification has arrived.
                req.setCallId(notifyInfo != null ? notifyInfo.getCallId() : callId);
                SipAdapter.getInstance().hangUpVtCall(req);
                break;
        }
    }

    public void rejectCall() {
        switch (callState) {
            case 2://被叫呼
                if (notifyInfo != null) {
                    RejectVtCallReq req = new RejectVtCallReq();
                    req.setCallId(notifyInfo.getCallId());
                    req.setUserId(notifyInfo.getUserId());
                    req.setDlgId(notifyInfo.getDlgId());
                    req.settId(notifyInfo.getTid());

                    SipAdapter.getInstance().rejectVtCall(req);
                }
                break;
            case 3://主叫呼
                if (notifyInfo != null) {
                    // In this branch, only the call id is filled in on the reject request.
                    RejectVtCallReq rejectVtCallReq = new RejectVtCallReq();
                    rejectVtCallReq.setCallId(notifyInfo.getCallId());
                    SipAdapter.getInstance().rejectVtCall(rejectVtCallReq);
                }
                break;
        }
    }

    public boolean isHangUpPending() {
        return hangUpPending;
    }

    public void setHangUpPending(boolean hangUpPending) {
        this.hangUpPending = hangUpPending;
    }

    public void endPendingCall() {
        if (hangUpPending) {
            hangUp();
        } else {
            rejectCall();
        }
        // Cleared after either path, so a second endPendingCall without setHangUpPending(true)
        // takes the reject path.
        hangUpPending = false;
    }

    public StartVtCallReq getStartReq() {
        return startReq;
    }

    public void setStartReq(StartVtCallReq startReq) {
        this.startReq = startReq;
        // userId is copied from the request here. resetCall's case 2 branch does nothing while it
        // is empty.
        this.userId = startReq.getUserId();
    }

    public StartVtCallResp getStartResp() {
        return startResp;
    }

    public void setStartResp(StartVtCallResp startResp) {
        this.startResp = startResp;
    }

    public void setRingInfo(RingNotifyInfo ringInfo) {
        this.ringInfo = ringInfo;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void resetCall() {
        switch (callState) {
            case 2://被叫呼
                // userId is set only by setStartReq. Without a prior start request this branch
                // returns early, and unlike the other paths it leaves hangUpPending unchanged.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                if (startReq != null && startResp != null) {
                    // When no ring info is stored, 0 is sent for both the call id and the dialog
                    // id.
                    int callId = ringInfo == null ? 0 : ringInfo.getCallId();
                    int dlgId = ringInfo == null ? 0 : ringInfo.getDlgId();
                    StopVtCallReq req = new StopVtCallReq();
                    req.setHandle(startResp.getHandle());
                    req.setAudioSessionId(this.startReq.getAudioSessionID());
                    req.setVideoSessionId(this.startReq.getVideoSessionID());
                    req.setCallId(callId);
                    req.setDlgId(dlgId);
                    req.setUserId(userId);
                    SipAdapter.getInstance().stopVtCall(req);
                }
                // The start data and ring info are dropped even when no stop was sent, so the next
                // call begins without them. userId is kept.
                startReq = null;
                ringInfo = null;
                startResp = null;
                break;
            case 3:
                CancelVtCallReq req = new CancelVtCallReq();
                // Uses only the id stored by setCallId, whereas hangUp prefers the notification's
                // id when one is present.
                req.setCallId(callId);
                SipAdapter.getInstance().hangUpVtCall(req);
                break;
        }
        hangUpPending = false;
    }
}
