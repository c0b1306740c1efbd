// Stand-in for the SIP base adapter module's call signal listener: a region module reports the
// events of a call here.
package com.mm.dahua.sipbaseadaptermodule.listener;

import com.mm.dahua.sipbaseadaptermodule.info.AnswerNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.ByteVtCallInfo;
import com.mm.dahua.sipbaseadaptermodule.info.RingNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;

public interface ISipSignalListener {
    /** A call comes in. */
    void onVtCallNotify(VtCallNotifyInfo info);

    /** The far end hung up. */
    void onByeVtCall(ByteVtCallInfo info);

    /** An outgoing call rings at the far end. */
    void onRingNotify(RingNotifyInfo info);

    /** The far end answered an outgoing call. */
    void onAnswerNotify(AnswerNotifyInfo info);

    /** The far end is busy. */
    default void onBusy() {
    }

    /** Any other signal. */
    default void onSignalNotify() {
    }
}
