// Stand-in for the SIP stack's user agent (a native library): it keeps the registration it is
// given and its calls by call id, and reports to its ISipListener what the far end (DoorStation) does.
package com.mm.sipStack;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SipComponent {
    /** Results of registration, of incoming calls and of hang-ups. */
    public static final int OK = 0;
    public static final int FAILED = -1;
    /** onRegisterStatus statuses. */
    public static final int STATUS_UNREGISTERED = 0;
    public static final int STATUS_REGISTERED = 1;
    /** onCallingOutcallback statuses (SIP response codes). */
    public static final int CALL_TRYING = 100;
    public static final int CALL_RINGING = 180;
    public static final int CALL_OK = 200;
    public static final int CALL_TRANSFER = 302;
    public static final int CALL_BUSY = 486;
    public static final int CALL_VTH_ERROR = 500;

    /** The user agents registered now, by account: the "server" through which a DoorStation reaches them. */
    private static final Map<String, SipComponent> REGISTERED = new ConcurrentHashMap<>();

    private final Map<Integer, SipCall> calls = new ConcurrentHashMap<>();
    volatile ISipListener listener;
    private ProxyInfo proxyInfo;
    private boolean started;
    private String registeredAccount;

    /** The JSON keys of setSipProxyInfo. */
    private static class ProxyInfo {
        String account;
        String primarySipServer;
        int serverSipPort;
        int expireTime;
    }

    /** The user agent registered under {@code account}, or null. */
    public static SipComponent registered(String account) {
        return account == null ? null : REGISTERED.get(account);
    }

    /** An active outgoing call to {@code number} of any registered user agent, or null. */
    static SipCall dialling(String number) {
        for (SipComponent component : REGISTERED.values()) {
            for (SipCall call : component.calls.values()) {
                if (!call.isIncoming() && call.isActive() && call.getNumber().equals(number)) {
                    return call;
                }
            }
        }
        return null;
    }

    /** Takes the registration: JSON with account, primarySipServer, serverSipPort and expireTime. */
    public void setSipProxyInfo(String json) {
        proxyInfo = new Gson().fromJson(json, ProxyInfo.class);
    }

    public void setSipListener(ISipListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        started = true;
    }

    /** The stand-in keeps no log. */
    public void setMobileLogLevel(int level, String path) {
    }

    /**
     * Registers the account with the server given in setSipProxyInfo (needs start, an account, a
     * server and a port) and reports the result. Returns OK or FAILED.
     */
    public int startRegister() {
        ProxyInfo info = proxyInfo;
        boolean ok;
        String previous;
        synchronized (this) {
            ok = started && info != null && info.account != null && !info.account.isEmpty()
                    && info.primarySipServer != null && !info.primarySipServer.isEmpty() && info.serverSipPort > 0;
            previous = registeredAccount;
            registeredAccount = ok ? info.account : null;
        }
        if (previous != null) {
            REGISTERED.remove(previous, this);
        }
        if (ok) {
            REGISTERED.put(info.account, this);
        }
        ISipListener l = listener;
        if (l != null) {
            if (ok) {
                l.onRegisterResult(OK, "sip:" + info.account + "@" + info.primarySipServer + ":" + info.serverSipPort, info.expireTime);
                l.onRegisterStatus(STATUS_REGISTERED, info.expireTime);
            } else {
                l.onRegisterResult(FAILED, null, 0);
            }
        }
        return ok ? OK : FAILED;
    }

    public synchronized boolean isRegistered() {
        return registeredAccount != null;
    }

    public String getAccount() {
        return proxyInfo == null ? null : proxyInfo.account;
    }

    public String getServerIp() {
        return proxyInfo == null ? null : proxyInfo.primarySipServer;
    }

    public int getServerPort() {
        return proxyInfo == null ? 0 : proxyInfo.serverSipPort;
    }

    /** The call with this id (ended calls stay), or null. */
    public SipCall getCall(int cid) {
        return calls.get(cid);
    }

    /** Calls {@code number}; reports CALL_TRYING and returns the call id, or FAILED when not registered. */
    public int callingWithPhoneNumber(String number) {
        if (!isRegistered() || number == null || number.isEmpty()) {
            return FAILED;
        }
        SipCall call = add(number, false);
        ISipListener l = listener;
        if (l != null) {
            l.onCallingOutcallback(CALL_TRYING, call.getCid(), null, call.getDid());
        }
        return call.getCid();
    }

    /** Answers a ringing incoming call. */
    public int acceptCallingWithCid(long cid) {
        return move(cid, SipCall.State.TALKING, SipCall.State.RINGING);
    }

    /** Rejects a ringing incoming call as do-not-disturb. */
    public int rejectDisturbWithCid(long cid) {
        return move(cid, SipCall.State.REJECTED, SipCall.State.RINGING);
    }

    /** Rejects a ringing incoming call as not authorised. */
    public int rejectNoAuthWithCid(long cid) {
        return move(cid, SipCall.State.REJECTED_NO_AUTH, SipCall.State.RINGING);
    }

    /** Cancels an unanswered outgoing call, or hangs up a ringing or talking one. */
    public int hangUpCallingWithCid(long cid) {
        return move(cid, SipCall.State.CANCELLED, SipCall.State.DIALING) == OK ? OK
                : move(cid, SipCall.State.HUNG_UP, SipCall.State.RINGING, SipCall.State.TALKING);
    }

    /** Unregisters (reported as STATUS_UNREGISTERED); the calls stay. */
    public void stop() {
        String account;
        synchronized (this) {
            account = registeredAccount;
            started = false;
            registeredAccount = null;
        }
        if (account != null) {
            REGISTERED.remove(account, this);
            ISipListener l = listener;
            if (l != null) {
                l.onRegisterStatus(STATUS_UNREGISTERED, 0);
            }
        }
    }

    /** Drops the listener and the calls. */
    public void destroyObject() {
        stop();
        listener = null;
        calls.clear();
    }

    SipCall add(String number, boolean incoming) {
        SipCall call = new SipCall(this, number, incoming);
        calls.put(call.getCid(), call);
        return call;
    }

    private int move(long cid, SipCall.State to, SipCall.State... from) {
        SipCall call = calls.get((int) cid);
        return call != null && call.move(to, from) ? OK : FAILED;
    }
}
