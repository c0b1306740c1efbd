// Stand-in for a call (dialog) of the SIP stack: kept by SipComponent under its call id, shared with DoorStation.
package com.mm.sipStack;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class SipCall {
    public enum State {
        /** Incoming, ringing on this side. */
        RINGING,
        /** Outgoing, not answered yet. */
        DIALING,
        TALKING,
        /** This side rejected it (do not disturb). */
        REJECTED,
        /** This side rejected it (caller not authorised). */
        REJECTED_NO_AUTH,
        /** This side gave up an outgoing call before the answer. */
        CANCELLED,
        /** This side hung up. */
        HUNG_UP,
        /** The far end hung up. */
        REMOTE_HUNG_UP,
        /** The far end was busy. */
        BUSY
    }

    private static final AtomicInteger IDS = new AtomicInteger();

    final SipComponent component;
    private final int cid = IDS.incrementAndGet();
    private final int did = IDS.incrementAndGet();
    private final int tid = IDS.incrementAndGet();
    private final String number;
    private final boolean incoming;
    private State state;

    SipCall(SipComponent component, String number, boolean incoming) {
        this.component = component;
        this.number = number;
        this.incoming = incoming;
        this.state = incoming ? State.RINGING : State.DIALING;
    }

    public int getCid() {
        return cid;
    }

    public int getDid() {
        return did;
    }

    public int getTid() {
        return tid;
    }

    /** The far end's number. */
    public String getNumber() {
        return number;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public synchronized State getState() {
        return state;
    }

    public synchronized boolean isActive() {
        return state == State.RINGING || state == State.DIALING || state == State.TALKING;
    }

    /** Moves to {@code to} when the call is in one of {@code from}; tells whether it did. */
    synchronized boolean move(State to, State... from) {
        if (!Arrays.asList(from).contains(state)) {
            return false;
        }
        state = to;
        return true;
    }
}
