/*
 * Bridges a business-layer SIP module interface onto a SipComponent stack. Request methods turn
 * request beans into SipComponent calls keyed by a call id. The class also registers itself as the
 * stack's ISipListener and fans the stack's callbacks out to every registered ISipSignalListener
 * as notify-info beans. init configures the stack from the server info, sets this object as its
 * listener, then starts it and begins registration; uninit stops and destroys it. The listener
 * lists and the bus-extension map are plain mutable fields with no locking.
 */
package com.talberel.sipmobilemodule

import android.content.Context
import com.velvara.logmodule.LogManager
import com.talberel.business.adapter.SipModuleInterface
import com.talberel.sipmobilemodule.bean.SipMessageInfo
import com.talberel.sipmobilemodule.bean.SipMobileServerInfo
import com.google.gson.Gson
import com.mm.dahua.sipbaseadaptermodule.bean.ByeVtCallReq
import com.mm.dahua.sipbaseadaptermodule.bean.CancelVtCallReq
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallReq
import com.mm.dahua.sipbaseadaptermodule.bean.InviteVtCallResp
import com.mm.dahua.sipbaseadaptermodule.bean.RejectVtCallReq
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallReq
import com.mm.dahua.sipbaseadaptermodule.bean.StartVtCallResp
import com.mm.dahua.sipbaseadaptermodule.bean.StopVtCallReq
import com.mm.dahua.sipbaseadaptermodule.info.AnswerNotifyInfo
import com.mm.dahua.sipbaseadaptermodule.info.ByteVtCallInfo
import com.mm.dahua.sipbaseadaptermodule.info.LiveStreamInfo
import com.mm.dahua.sipbaseadaptermodule.info.RingNotifyInfo
import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo
import com.mm.dahua.sipbaseadaptermodule.listener.IBusDataProvider
import com.mm.dahua.sipbaseadaptermodule.listener.IScsStatusListener
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener
import com.mm.sipStack.ISipListener
import com.mm.sipStack.SipComponent
import java.util.LinkedHashMap

class SipMobileModuleImp : SipModuleInterface, ISipListener {

    private val TAG = SipMobileModuleImp::class.java.simpleName

    // 扩展的Map数据
    var mMapBusExtend: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Every call-event callback iterates this list in registration order; entries are added only
     * through registerSipSignalListener, which drops nulls and duplicates.
     */
    val mSipSignalListeners = mutableListOf<ISipSignalListener>()

    /**
     * Kept with the same null and duplicate checks as the signal list; no shown callback iterates
     * it.
     */
    val mScsStatusListeners = mutableListOf<IScsStatusListener>()

    /**
     * One stack object per module instance; every call operation and the listener registration in
     * init go through it.
     */
    val sipComponent = SipComponent()

    override fun getBusExtendData(): MutableMap<String, Any>? {
        return mMapBusExtend
    }

    override fun getEntranceListener(): IBusDataProvider {
        // Builds a new BusDataProviderHelper on every call rather than returning a cached one.
        return BusDataProviderHelper()
    }

    fun getInstance(): SipMobileModuleImp {
        // Constructs a separate instance each time, whose SipComponent and listener lists are not
        // shared with this object.
        return SipMobileModuleImp()
    }

    override fun hangUpVtCall(cancelVtCallReq: CancelVtCallReq): Long {
        LogManager.log(TAG, "hangUpVtCall---" + cancelVtCallReq.callId)
        // The result is always 1L, whatever the stack does with the hang-up.
        sipComponent.hangUpCallingWithCid(cancelVtCallReq.callId.toLong())
        return 1L
    }

    /**
     * With a null info nothing is configured or started, yet 1 is still returned.
     */
    override fun init(context: Context?, info: SipServerInfo?): Int {
        var sipMobileInfo = SipMobileServerInfo()

        info?.let {
            sipMobileInfo.account = it.callNumber

            sipMobileInfo.primarySipServer = it.sipIP

            sipMobileInfo.serverSipPort = it.sipPort

            // The local port is fixed rather than taken from info.
            sipMobileInfo.localSipPort = 37070

            sipMobileInfo.userAgent = "APPClient"

            // The single heartbeat duration serves as both the registration expiry and the
            // keep-alive interval.
            sipMobileInfo.expireTime = it.heartBeatDuration
            sipMobileInfo.keepAliveTime = it.heartBeatDuration

            // The stack takes its proxy configuration as a JSON string, so the bean is serialized
            // with Gson first.
            val serverInfo = Gson().toJson(sipMobileInfo)
            LogManager.log(TAG, "sipinfo---" + serverInfo)

            sipComponent.setSipProxyInfo(serverInfo)
            // The listener is attached before start() and startRegister(), in that order.
            sipComponent.setSipListener(this@SipMobileModuleImp)

            sipComponent.start()
            sipComponent.startRegister()
            sipComponent.setMobileLogLevel(1,"")
        }
        return 1
    }

    override fun inviteVtCall(inviteVtCallReq: InviteVtCallReq, resp: InviteVtCallResp?): Long {
        LogManager.log(TAG, "inviteVtCall---" + inviteVtCallReq.callId)
        // Inviting here means accepting the incoming call identified by callId.
        sipComponent.acceptCallingWithCid(inviteVtCallReq.callId.toLong())
        return 1L
    }

    /**
     * Returns 0 for every cid and did.
     */
    override fun isCarryPAI(cid: Int, did: Int): Int {
        return 0
    }

    override fun onCallingByecallback(result: Int, cid: Int, liveStreamInfo: String?, did: Int) {

        LogManager.log(TAG, "onCallingByecallback---result---" + result)
        LogManager.log(TAG, "onCallingByecallback---cid---" + cid)
        LogManager.log(TAG, "onCallingByecallback---liveStreamInfo---" + liveStreamInfo)


        //通知监听者通话结束
        for (listener in mSipSignalListeners) {
            // Each listener gets its own new ByteVtCallInfo carrying only cid as a string; result,
            // did and liveStreamInfo are only logged.
            var info = ByteVtCallInfo()
            info.callerId = cid.toString()
            listener.onByeVtCall(info)
        }
    }

    override fun onCallingIncallback(result: Int, cid: Int, liveStreamInfo: String?, did: Int) {

        LogManager.log(TAG, "onCallingIncallback---result---" + result)
        LogManager.log(TAG, "onCallingIncallback---cid---" + cid)
        LogManager.log(TAG, "onCallingIncallback---liveStreamInfo---" + liveStreamInfo)

        //通知监听者有呼入
        for (listener in mSipSignalListeners) {
            // The raw liveStreamInfo string is forwarded unparsed, together with cid as callId.
            var info = VtCallNotifyInfo()
            info.callId = cid
            info.liveStreamInfo = liveStreamInfo
            listener.onVtCallNotify(info)
        }
    }

    override fun onCallingOutcallback(status: Int, cid: Int, liveStreamInfo: String?, did: Int) {

        LogManager.log(TAG, "onCallingOutcallback---status---" + status)
        LogManager.log(TAG, "onCallingOutcallback---cid---" + cid)
        LogManager.log(TAG, "onCallingOutcallback---liveStreamInfo---" + liveStreamInfo)

        // A new SipMessageInfo is built for each comparison just to read its status constants.
        // TRYING and RINGING both map to onRingNotify, so a TRYING for cid 5 gives every listener
        // RingNotifyInfo(callId=5). Any status matching no branch is only logged.
        if (status == SipMessageInfo().SIP_MSG_VTCALL_TRYING || status == SipMessageInfo().SIP_MSG_VTCALL_RINGING) {
            for (listener in mSipSignalListeners) {
                var info = RingNotifyInfo()
                info.callId = cid
                listener.onRingNotify(info)
            }
        } else if (status == SipMessageInfo().SIP_MSG_VTCALL_BUSY) {
            for (listener in mSipSignalListeners) {
                listener.onBusy()
            }
        } else if (status == SipMessageInfo().SIP_MSG_VTCALL_OK) {
            for (listener in mSipSignalListeners) {
                var info = AnswerNotifyInfo()
                info.callId = cid
                info.liveStreamInfo = liveStreamInfo
                listener.onAnswerNotify(info)
            }
        } else if (status == SipMessageInfo().SIP_MSG_VTCALL_Transfer) {
            // On transfer, liveStreamInfo is parsed as a LiveStreamInfo JSON on a new thread, and
            // its deviceID is dialed as a fresh outgoing call; listeners are not told.
            Thread {
                var transferInfo =
                    Gson().fromJson<LiveStreamInfo>(liveStreamInfo, LiveStreamInfo::class.java)
                LogManager.log(TAG, "startVtCall---" + transferInfo.deviceID)
                sipComponent.callingWithPhoneNumber(transferInfo.deviceID)

            }.start()
        } else if (status == SipMessageInfo().SIP_MSG_VTCALL_VTH_ERROR) {
            // A device error is reported to listeners exactly like a bye, through onByeVtCall with
            // cid as callerId.
            for (listener in mSipSignalListeners) {
                var info = ByteVtCallInfo()
                info.callerId = cid.toString()

                listener.onByeVtCall(info)
            }
        }
    }

    /**
     * Empty body: this callback is accepted and ignored.
     */
    override fun onOutcallcallback(status: Int, cid: Int, liveStreamInfo: String?, did: Int) {

    }

    /**
     * Empty body: registration results are ignored.
     */
    override fun onRegisterResult(result: Int, address: String?, expireTime: Int) {

    }

    /**
     * Registration status is only logged; no listener is notified.
     */
    override fun onRegisterStatus(status: Int, expireTime: Int) {
        LogManager.log(TAG, "onRegisterStatus---" + status)
    }

    /**
     * Null and already-present listeners are ignored, so each listener appears at most once.
     */
    override fun registerScsStatusListener(listener: IScsStatusListener?) {
        if (listener == null) {
            return
        }
        if (mScsStatusListeners.contains(listener)) {
            return
        }
        mScsStatusListeners.add(listener)
    }

    /**
     * Same rules as registerScsStatusListener, applied to the signal list that the call callbacks
     * notify.
     */
    override fun registerSipSignalListener(listener: ISipSignalListener?) {
        if (listener == null) {
            return
        }
        if (mSipSignalListeners.contains(listener)) {
            return
        }
        mSipSignalListeners.add(listener)
    }

    override fun rejectVtCall(rejectVtCallReq: RejectVtCallReq): Long {
        LogManager.log(TAG, "rejectVtCall---" + rejectVtCallReq.callId)
        // A dlgId of 0 selects rejectDisturbWithCid and any other value selects
        // rejectNoAuthWithCid; for example, dlgId=3 rejects as no-auth.
        if (rejectVtCallReq.dlgId == 0) {
            sipComponent.rejectDisturbWithCid(rejectVtCallReq.callId.toLong())
        } else {
            sipComponent.rejectNoAuthWithCid(rejectVtCallReq.callId.toLong())
        }
        return 1L
    }

    override fun setBusExtendData(map: MutableMap<String, Any>) {
        // The caller's map reference is stored directly, so later changes the caller makes to it
        // are what getBusExtendData returns.
        mMapBusExtend = map
    }

    /**
     * Empty body: the callback handle is not stored or passed on.
     */
    override fun setRecvAudioCallBack(callBack: Long) {

    }

    override fun startVtCall(startVtCallReq: StartVtCallReq, resp: StartVtCallResp?): Long {
        LogManager.log(TAG, "startVtCall---" + startVtCallReq.userId)
        // userId is passed as the number to dial.
        sipComponent.callingWithPhoneNumber(startVtCallReq.userId)
        return 1L
    }

    override fun stopVtCall(stopVtCallReq: StopVtCallReq?): Long {
        // Makes no stack call and returns 1L.
        return 1L
    }

    override fun unRegisterScsStatusListener(listener: IScsStatusListener?) {
        if (listener == null) {
            return
        }
        // Removes the listener only if present; an unknown listener is a no-op.
        if (mScsStatusListeners.contains(listener)) {
            mScsStatusListeners.remove(listener)
        }
    }

    override fun unRegisterSipSignalListener(listener: ISipSignalListener?) {
        if (listener == null) {
            return
        }
        if (mSipSignalListeners.contains(listener)) {
            mSipSignalListeners.remove(listener)
        }
    }

    override fun uninit() {
        // stop() runs before destroyObject().
        sipComponent.stop()
        sipComponent.destroyObject()
    }

    override fun byeVtCall(req: ByeVtCallReq?): Long {
        // Makes no stack call; ending a call through the stack goes via hangUpVtCall.
        return 1L
    }
}
