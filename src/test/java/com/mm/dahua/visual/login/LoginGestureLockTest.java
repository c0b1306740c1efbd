package com.mm.dahua.visual.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.waitFor;

import android.content.Context;
import android.widget.EditText;

import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.gesture.GestureSettingActivity;
import com.mm.dahua.visual.gesture.LockTestSupport;
import com.mm.dahua.visual.gesture.VerifyActivity;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import modules.base.common.util.helper.PrefsHelper;
import platformserver.PlatformServerRule;

/** With a gesture set, the next login asks VerifyActivity first. */
@RunWith(RobolectricTestRunner.class)
public class LoginGestureLockTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private static final int[] GESTURE = {0, 1, 2, 5};

    @Before
    public void savedAccountWithAGesture() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PrefsHelper prefs = PrefsHelper.getInstance(app);
        AppSettings.getInstance().setProtocolAccepted(true);
        LoginManager.getInstance().saveServerConfig("127.0.0.1", 5090, prefs.getInt("KEY_WEB_PORT"), "");
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
        LoginManager.getInstance().resetLoggedIn(false);
        LockTestSupport.savedLogin("owner", prefs.getString("HOST_HELP"));
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class).setup().get();
        LockTestSupport.draw(setting, GESTURE);
        LockTestSupport.draw(setting, GESTURE);
    }

    private static ShadowActivity.IntentForResult askedToVerify(LoginActivity login) {
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(17, asked.requestCode);
        assertEquals(VerifyActivity.class.getName(), asked.intent.getComponent().getClassName());
        return asked;
    }

    @Test
    public void theRightGestureLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = askedToVerify(login);
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, asked.intent).setup().get();
        LockTestSupport.draw(verify, GESTURE);

        shadowOf(login).receiveResult(asked.intent, shadowOf(verify).getResultCode(), null);

        waitFor(() -> LoginManager.getInstance().isLoggedIn());
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void useAccountClearsThePasswordForAccountLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = askedToVerify(login);
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, asked.intent).setup().get();
        verify.findViewById(R.id.account_verify).performClick();

        shadowOf(login).receiveResult(asked.intent, shadowOf(verify).getResultCode(), null);
        // The logout runs on a worker and reports back on the main looper; waiting for it keeps it
        // out of the next test.
        waitFor(() -> LoginManager.getInstance().getCurrentUser().getId() == 0);

        assertEquals("", ((EditText) login.findViewById(R.id.et_password2)).getText().toString());
        assertEquals("", LoginManager.getInstance().getCurrentUser().getPassword());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }
}
