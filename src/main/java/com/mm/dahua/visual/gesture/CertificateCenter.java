package com.mm.dahua.visual.gesture;

/**
 * The name the lock screens give the gesture and fingerprint settings: the same store that the
 * settings tab and the login screen read through GestureLockSettings.
 */
public final class CertificateCenter {

    private CertificateCenter() {
    }

    public static GestureLockSettings instance() {
        return GestureLockSettings.getInstance();
    }
}
