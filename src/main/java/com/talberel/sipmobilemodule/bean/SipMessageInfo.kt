package com.talberel.sipmobilemodule.bean

import com.mm.sipStack.SipComponent

/**
 * The statuses the SIP stack reports for an outgoing call (SipComponent.onCallingOutcallback).
 */
class SipMessageInfo {
    val SIP_MSG_VTCALL_TRYING = SipComponent.CALL_TRYING
    val SIP_MSG_VTCALL_RINGING = SipComponent.CALL_RINGING
    val SIP_MSG_VTCALL_OK = SipComponent.CALL_OK
    val SIP_MSG_VTCALL_Transfer = SipComponent.CALL_TRANSFER
    val SIP_MSG_VTCALL_BUSY = SipComponent.CALL_BUSY
    val SIP_MSG_VTCALL_VTH_ERROR = SipComponent.CALL_VTH_ERROR
}
