// Stand-in for the SIP stack's callback interface: SipComponent reports registration and calls here.
package com.mm.sipStack;

public interface ISipListener {
    /** The far end invites this user agent: result OK, the call id, the far end's stream JSON, the dialog id. */
    void onCallingIncallback(int result, int cid, String liveStreamInfo, int did);

    /** The far end hung up the call: result OK, the call id, no stream info, the dialog id. */
    void onCallingByecallback(int result, int cid, String liveStreamInfo, int did);

    /** Progress of an outgoing call: a SipComponent.CALL_* status; on CALL_OK the far end's stream JSON. */
    void onCallingOutcallback(int status, int cid, String liveStreamInfo, int did);

    /** Another outgoing-call report of the stack; this stand-in sends none. */
    void onOutcallcallback(int status, int cid, String liveStreamInfo, int did);

    /** Result of startRegister: OK or FAILED, the address registered (sip:account@server:port), the expiry in seconds. */
    void onRegisterResult(int result, String address, int expireTime);

    /** The registration changed: STATUS_REGISTERED with its expiry, or STATUS_UNREGISTERED with 0. */
    void onRegisterStatus(int status, int expireTime);

    /** Whether the calls of this account carry the caller's asserted identity (1) or not (0). */
    int isCarryPAI(int cid, int did);
}
