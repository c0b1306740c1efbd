package com.mm.dahua.visual.gesture;

import static com.mm.dahua.visual.gesture.LockTestSupport.draw;
import static com.mm.dahua.visual.gesture.LockTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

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

import java.time.Duration;

/** The lock at login: a gesture or a fingerprint passes, else the user goes to account login. */
@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {

    private static final int[] GESTURE = {0, 1, 2, 5, 8};
    private static final int[] WRONG = {6, 7, 8, 5};

    @Before
    public void setUp() throws Exception {
        LockTestSupport.savedLogin("owner", "10.0.0.5:8080");
    }

    /** Sets the gesture on the settings screen, as the user does. */
    private static void setGesture() {
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class).setup().get();
        draw(setting, GESTURE);
        draw(setting, GESTURE);
    }

    private static VerifyActivity open() {
        return Robolectric.buildActivity(VerifyActivity.class).setup().get();
    }

    private static ShadowFingerprintManager fingerprints(boolean enrolled) {
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(enrolled ? 1 : 0);
        return fingerprints;
    }

    private static View fingerDialog(VerifyActivity activity) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FingerIdentifyDialog")).requireView();
    }

    @Test
    public void theRightGestureReturnsTheSuccessCode() {
        setGesture();
        VerifyActivity activity = open();

        draw(activity, GESTURE);

        assertTrue(activity.isFinishing());
        assertEquals(VerifyActivity.Companion.getPatternResult(), shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongGestureCountsDownTheTriesLeftAlsoAtTheNextStart() {
        setGesture();
        VerifyActivity activity = open();

        draw(activity, WRONG);

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.pattern_check_pswd_err, 4), text(activity, R.id.tv_errorMsg));
        assertEquals(activity.getString(R.string.pattern_check_pswd_left_times, 4), text(open(), R.id.tv_errorMsg));
    }

    @Test
    public void tooManyWrongGesturesClearItAndSendTheUserToAccountLogin() {
        setGesture();
        VerifyActivity activity = open();

        for (int i = 0; i < 5; i++) {
            draw(activity, WRONG);
        }

        assertFalse(GestureLockSettings.getInstance().hasPatternLock());
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("failed dialog")).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(VerifyActivity.Companion.getAccountResult(), shadowOf(activity).getResultCode());
    }

    @Test
    public void useAccountReturnsTheAccountCode() {
        setGesture();
        VerifyActivity activity = open();

        activity.findViewById(R.id.account_verify).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(VerifyActivity.Companion.getAccountResult(), shadowOf(activity).getResultCode());
    }

    @Test
    public void aRecognisedFingerReturnsTheSuccessCode() throws Exception {
        ShadowFingerprintManager fingerprints = fingerprints(true);
        GestureLockSettings.getInstance().setFingerIdentifySwitch(true);
        VerifyActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.finger_verify_ll).getVisibility());

        fingerprints.authenticationSucceeds();
        assertEquals(activity.getString(R.string.vdp_finger_success), text(fingerDialog(activity), R.id.finger_dialog_tip));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.isFinishing());
        assertEquals(VerifyActivity.Companion.getPatternResult(), shadowOf(activity).getResultCode());
    }

    @Test
    public void fiveUnrecognisedFingersLeaveOnlyTheAccount() throws Exception {
        ShadowFingerprintManager fingerprints = fingerprints(true);
        GestureLockSettings.getInstance().setFingerIdentifySwitch(true);
        VerifyActivity activity = open();
        View dialog = fingerDialog(activity);

        fingerprints.authenticationFails();
        assertEquals(activity.getString(R.string.vdp_finger_fail, "4"), text(dialog, R.id.finger_dialog_tip));
        for (int i = 0; i < 4; i++) {
            fingerprints.authenticationFails();
        }

        assertEquals(activity.getString(R.string.vdp_finger_fail_all_tip_2), text(dialog, R.id.finger_dialog_tip));
        assertEquals(View.GONE, dialog.findViewById(R.id.finger_dialog_gesutre).getVisibility());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.finger_dialog_account).performClick();
        assertEquals(VerifyActivity.Companion.getAccountResult(), shadowOf(activity).getResultCode());
    }
}
