// Stand-in for the far end of the SIP stack's calls: a door station that a run or a test drives,
// reaching registered SipComponents and reporting to their listeners as the network would.
package com.mm.sipStack;

import com.google.gson.JsonObject;

public class DoorStation {
    private final String number;
    private final int audioPort;
    private final int videoPort;
    private SipCall call;

    /** A door station with its own SIP number (the deviceID the app sees) and RTP ports. */
    public DoorStation(String number, int audioPort, int videoPort) {
        this.number = number;
        this.audioPort = audioPort;
        this.videoPort = videoPort;
    }

    /**
     * Rings the app registered as {@code account} (onCallingIncallback with this station's stream
     * JSON); returns the call id, or SipComponent.FAILED when no app has that account registered.
     */
    public int call(String account) {
        SipComponent app = SipComponent.registered(account);
        if (app == null) {
            return SipComponent.FAILED;
        }
        SipCall c = app.add(number, true);
        call = c;
        ISipListener l = app.listener;
        if (l != null) {
            l.onCallingIncallback(SipComponent.OK, c.getCid(), liveStreamInfo(c), c.getDid());
        }
        return c.getCid();
    }

    /** This station's current call: the last one it made, or an app's active call to it; null if none. */
    public SipCall getCall() {
        if (call == null || !call.isActive()) {
            SipCall dialled = SipComponent.dialling(number);
            if (dialled != null) {
                call = dialled;
            }
        }
        return call;
    }

    /** Rings for the app's unanswered call to this station (CALL_RINGING). */
    public boolean ring() {
        SipCall c = getCall();
        if (c == null || c.getState() != SipCall.State.DIALING) {
            return false;
        }
        report(c, SipComponent.CALL_RINGING, null);
        return true;
    }

    /** Answers the app's call to this station (CALL_OK with this station's stream JSON). */
    public boolean answer() {
        SipCall c = getCall();
        if (c == null || !c.move(SipCall.State.TALKING, SipCall.State.DIALING)) {
            return false;
        }
        report(c, SipComponent.CALL_OK, liveStreamInfo(c));
        return true;
    }

    /** Turns down the app's call to this station as busy (CALL_BUSY). */
    public boolean busy() {
        SipCall c = getCall();
        if (c == null || !c.move(SipCall.State.BUSY, SipCall.State.DIALING)) {
            return false;
        }
        report(c, SipComponent.CALL_BUSY, null);
        return true;
    }

    /** Hangs up the current call, ringing or talking (onCallingByecallback). */
    public boolean hangUp() {
        SipCall c = getCall();
        if (c == null || !c.move(SipCall.State.REMOTE_HUNG_UP, SipCall.State.RINGING, SipCall.State.DIALING, SipCall.State.TALKING)) {
            return false;
        }
        ISipListener l = c.component.listener;
        if (l != null) {
            l.onCallingByecallback(SipComponent.OK, c.getCid(), null, c.getDid());
        }
        return true;
    }

    private void report(SipCall c, int status, String liveStreamInfo) {
        ISipListener l = c.component.listener;
        if (l != null) {
            l.onCallingOutcallback(status, c.getCid(), liveStreamInfo, c.getDid());
        }
    }

    private String liveStreamInfo(SipCall c) {
        JsonObject json = new JsonObject();
        json.addProperty("deviceID", number);
        json.addProperty("sendAudioStreamPort", audioPort);
        json.addProperty("sendVideoStreamPort", videoPort);
        json.addProperty("sampleDepth", 16);
        json.addProperty("sampleRate", 16000);
        json.addProperty("cid", c.getCid());
        json.addProperty("did", c.getDid());
        json.addProperty("tid", c.getTid());
        return json.toString();
    }
}
