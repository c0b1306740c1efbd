package com.mm.dahua.visual.gesture;

import static testsupport.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mm.dss.agile.vdp.cn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Turning fingerprint login on: the device must have a sensor and an enrolled finger. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSettingActivityTest {

    private ShadowFingerprintManager fingerprints;
    private FingerprintSettingActivity activity;
    private CompoundButton fingerSwitch;

    @Before
    public void setUp() throws Exception {
        LockTestSupport.savedLogin("owner", "10.0.0.5:8080");
        fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        activity = Robolectric.buildActivity(FingerprintSettingActivity.class).setup().get();
        fingerSwitch = activity.findViewById(R.id.switch_finger);
    }

    private void turnOn() {
        fingerSwitch.setPressed(true);
        fingerSwitch.performClick();
        fingerSwitch.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void noSensorGivesTheToast() {
        fingerprints.setIsHardwareDetected(false);

        turnOn();

        assertEquals(activity.getString(R.string.vdp_not_support_finger), toast());
        assertFalse(fingerSwitch.isChecked());
        assertNull(dialog("FingerIdentifyDialog"));
    }

    @Test
    public void noEnrolledFingerOffersTheSystemSettings() {
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(0);

        turnOn();
        ((AlertDialog) dialog("CommonDialog").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(fingerSwitch.isChecked());
        assertNull(dialog("CommonDialog"));
    }

    @Test
    public void aRecognisedFingerTurnsItOnAndItIsKept() {
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);

        turnOn();
        assertFalse(fingerSwitch.isChecked());
        assertTrue(dialog("FingerIdentifyDialog").getDialog().isShowing());
        fingerprints.authenticationSucceeds();

        assertTrue(fingerSwitch.isChecked());
        assertTrue(GestureLockSettings.getInstance().isFingerIdentifyOn());
        FingerprintSettingActivity reopened = Robolectric.buildActivity(FingerprintSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_finger)).isChecked());
    }
}
