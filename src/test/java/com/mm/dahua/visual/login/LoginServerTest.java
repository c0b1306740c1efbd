package com.mm.dahua.visual.login;

import static testsupport.Screens.click;
import static testsupport.Screens.toast;
import static testsupport.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.business.common.CommonModuleProxy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.activity.CaptureActivity;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.home.HomeActivity;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import modules.base.common.util.helper.PrefsHelper;
import platformserver.PlatformServerRule;

/** Login, registration and the server settings against the platform server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginServerTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void termsAccepted() {
        AppSettings.getInstance().setProtocolAccepted(true);
    }

    private int port() {
        return PrefsHelper.getInstance(app).getInt("KEY_WEB_PORT");
    }

    private LoginActivity configuredLogin() {
        LoginManager.getInstance().saveServerConfig("127.0.0.1", 9000, port(), "1#1#101");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void logIn(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_username2)).setText(name);
        ((EditText) login.findViewById(R.id.et_password2)).setText(password);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void theScannedServerIsSavedFromTheSettingsScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "owner", "Owner2024");
        AlertDialog notConfigured = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.regist_no_config), shadowOf(notConfigured).getMessage().toString());
        click(notConfigured.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent scan = shadowOf(login).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        capture.handleDecode(new Result("http://127.0.0.1:" + port() + ":1#1#101", null, null, BarcodeFormat.QR_CODE), null);
        LoginConfigActivity config = Robolectric.buildActivity(LoginConfigActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();
        assertEquals(String.valueOf(port()), ((EditText) config.findViewById(R.id.et_port)).getText().toString());
        click(config.findViewById(R.id.btn_confirm));

        assertTrue(config.isFinishing());
        assertTrue(LoginManager.getInstance().isConfigured());
        assertEquals("1#1#101", LoginManager.getInstance().getRoomId());
        assertEquals(1001, PrefsHelper.getInstance(app).getInt("Protocel"));
        assertFalse(CommonModuleProxy.getInstance().getEnvironmentInfo().isHttps());
        logIn(login, "owner", "Owner2024");
        waitFor(LoginManager.getInstance()::isLoggedIn);
    }

    @Test
    public void theRightPasswordOpensHomeAndKeepsTheAccount() throws Exception {
        LoginActivity login = configuredLogin();

        logIn(login, "owner", "Owner2024");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("owner", VisualDao.DaoProvider.getInstance(app).getLoginedUsers().get(0).getUserName());
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndRepeatedFailuresLockLogin() throws Exception {
        LoginActivity login = configuredLogin();
        for (int attempt = 1; attempt <= 6; attempt++) {
            ShadowToast.reset();
            logIn(login, "owner", "wrong" + attempt);
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(app.getString(R.string.username_password_error), toast());
        }

        ShadowToast.reset();
        logIn(login, "owner", "Owner2024");

        assertEquals(app.getString(R.string.user_freezing), toast());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aNewUserRegistersThenLogsIn() throws Exception {
        LoginActivity login = configuredLogin();
        click(login.findViewById(R.id.rb_register));
        ((EditText) login.findViewById(R.id.et_username)).setText("tenant");
        ((EditText) login.findViewById(R.id.et_password)).setText("Tenant2024");
        ((EditText) login.findViewById(R.id.et_password_again)).setText("Tenant2024");

        click(login.findViewById(R.id.btn_register));
        waitFor(() -> login.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        assertEquals("tenant", ((EditText) login.findViewById(R.id.et_username2)).getText().toString());

        logIn(login, "tenant", "Tenant2024");
        waitFor(LoginManager.getInstance()::isLoggedIn);
        assertEquals("tenant", LoginManager.getInstance().getUserName());
    }

    @Test
    public void aStoredPasswordLogsInAgainAtTheNextStart() throws Exception {
        LoginManager.getInstance().saveServerConfig("127.0.0.1", 9000, port(), "1#1#101");
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
        LoginManager.getInstance().resetLoggedIn(false);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }
}
