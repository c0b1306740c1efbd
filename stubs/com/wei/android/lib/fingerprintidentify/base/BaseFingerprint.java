// Stands in for the fingerprint-identify library's base fingerprint type; its callers use only
// the listener that an identification reports to.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {
    public interface IdentifyListener {
        void onSucceed();

        /** A finger did not match; availableTimes tries are left. */
        void onNotMatch(int availableTimes);

        /** Identification ended without a match: the tries ran out, or the device locked it. */
        void onFailed(boolean isDeviceLocked);

        /** The device was already locked against fingerprints when identification began. */
        void onStartFailedByDeviceLocked();
    }
}
