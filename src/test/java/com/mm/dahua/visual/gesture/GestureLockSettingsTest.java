package com.mm.dahua.visual.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import modules.base.common.util.helper.PrefsHelper;

/** The gesture and the fingerprint switch are kept for each user on each server. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockSettingsTest {

    private static void login(String userName, String host) {
        PrefsHelper prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("USER_NAME_HELP", userName);
        prefs.putString("HOST_HELP", host);
    }

    @Test
    public void settingsAreKeptPerUserAndServer() throws Exception {
        // none of the three has a lock yet
        LockTestSupport.savedLogin("alice", "10.0.0.5:8080");
        LockTestSupport.savedLogin("bob", "10.0.0.5:8080");
        LockTestSupport.savedLogin("alice", "10.0.0.6:8080");
        login("alice", "10.0.0.5:8080");
        CertificateCenter.instance().setPatternLock("[0, 1, 2, 5]");
        CertificateCenter.instance().setFingerIdentifySwitch(true);

        login("bob", "10.0.0.5:8080");
        assertFalse(GestureLockSettings.getInstance().hasPatternLock());
        assertFalse(GestureLockSettings.getInstance().isFingerIdentifyOn());
        login("alice", "10.0.0.6:8080");
        assertFalse(GestureLockSettings.getInstance().hasPatternLock());
        assertFalse(GestureLockSettings.getInstance().isFingerIdentifyOn());

        login("alice", "10.0.0.5:8080");
        assertEquals("[0, 1, 2, 5]", GestureLockSettings.getInstance().getPatternLock());
        assertTrue(GestureLockSettings.getInstance().isFingerIdentifyOn());
    }
}
