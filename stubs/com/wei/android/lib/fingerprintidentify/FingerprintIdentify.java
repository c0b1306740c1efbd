// Stands in for the fingerprint-identify library: identifies a finger through Android's
// FingerprintManager (API 23 and up), allowing a given number of tries.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    private final Context context;
    private FingerprintManager manager;
    private CancellationSignal cancellation;
    private BaseFingerprint.IdentifyListener listener;
    private int maxAvailableTimes;
    private int failures;
    private boolean fingerPresented;

    public FingerprintIdentify(Context context) {
        this.context = context;
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= 23) {
            manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    public boolean isHardwareEnable() {
        return manager != null && manager.isHardwareDetected();
    }

    public boolean isRegisteredFingerprint() {
        return isHardwareEnable() && manager.hasEnrolledFingerprints();
    }

    /** Hardware present and a finger enrolled. */
    public boolean isFingerprintEnable() {
        return isRegisteredFingerprint();
    }

    /** Waits for fingers until one matches or maxAvailableTimes have not matched. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        this.listener = listener;
        this.maxAvailableTimes = maxAvailableTimes;
        failures = 0;
        cancelIdentify();
        authenticate();
    }

    /** Waits for fingers again after identification stopped with tries left. */
    public void resumeIdentify() {
        if (listener != null && cancellation == null && failures < maxAvailableTimes) {
            authenticate();
        }
    }

    public void cancelIdentify() {
        if (cancellation != null) {
            CancellationSignal signal = cancellation;
            cancellation = null;
            signal.cancel();
        }
    }

    private void authenticate() {
        if (!isFingerprintEnable()) {
            return;
        }
        fingerPresented = false;
        cancellation = new CancellationSignal();
        manager.authenticate(null, cancellation, 0, new Callback(), null);
    }

    private final class Callback extends FingerprintManager.AuthenticationCallback {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            cancellation = null;
            listener.onSucceed();
        }

        @Override
        public void onAuthenticationFailed() {
            fingerPresented = true;
            failures++;
            if (failures >= maxAvailableTimes) {
                cancelIdentify();
                listener.onFailed(false);
            } else {
                listener.onNotMatch(maxAvailableTimes - failures);
            }
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            if (cancellation == null) {
                return; // the cancel asked for above
            }
            cancellation = null;
            boolean locked = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                    || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
            if (locked && !fingerPresented) {
                listener.onStartFailedByDeviceLocked();
            } else {
                listener.onFailed(locked);
            }
        }
    }
}
