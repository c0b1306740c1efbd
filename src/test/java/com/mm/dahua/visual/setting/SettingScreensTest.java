package com.mm.dahua.visual.setting;

import static testsupport.Screens.waitFor;
import static testsupport.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.common.CommonModuleProxy;
import com.android.business.user.UserModuleProxy;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.home.HomeActivity;
import com.mm.dahua.visual.home.HomeFragmentAdapter;
import com.mm.dahua.visual.login.LoginActivity;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.usermanual.UserManualActivity;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.agreement.AgreementActivity;
import com.talberel.agreement.AgreementManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import modules.base.common.util.helper.PrefsHelper;
import platformserver.PlatformServerRule;

/** The settings page (the home screen's last page) and the About screen, after a login. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        AppSettings.getInstance().init(app);
        LoginManager.getInstance().init(app);
        server.logIn();
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
    }

    /** The settings page's view, on a newly opened home screen. */
    private static View settingsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        home.findViewById(R.id.rb_setting).performClick();
        return ((HomeFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void showsTheUserNameTheLastLoginTimeAndTheCallNumber() {
        View page = settingsPage();

        assertEquals("owner", ((TextView) page.findViewById(R.id.txt_username)).getText().toString());
        String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(AppSettings.getInstance().getLastLoginTime()));
        assertEquals(loginTime, ((TextView) page.findViewById(R.id.txt_logintime)).getText().toString());
        assertEquals("1#1#101#1", ((TextView) page.findViewById(R.id.txt_sip_id)).getText().toString());
    }

    @Test
    public void theSubscriptionSwitchReadsAndSetsTheServersState() throws Exception {
        SwitchCompat subscribe = settingsPage().findViewById(R.id.switch_setting_event_subscibe);
        waitFor(subscribe::isChecked);

        subscribe.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertFalse(subscribe.isChecked());
        assertEquals(app.getString(R.string.change_success), toast());
        assertEquals("0", server.await(h -> UserModuleProxy.instance().asynGetUserSubscribeStatus(h)).obj);
    }

    @Test
    public void whenTheServerRefusesTheSubscriptionSwitchSpringsBackWithTheToast() throws Exception {
        SwitchCompat subscribe = settingsPage().findViewById(R.id.switch_setting_event_subscibe);
        waitFor(subscribe::isChecked);
        // the platform ends the session (as when the account logs in elsewhere)
        DataAdapterExpressImpl.getInstance().delUserSession("owner", CommonModuleProxy.getInstance().getEnvironmentInfo().getRestToken());

        subscribe.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertTrue(subscribe.isChecked());
        assertEquals(app.getString(R.string.user_overtime), toast());
    }

    @Test
    public void theStreamEncryptionAndMessageSoundSwitchesAreKeptAcrossARestart() {
        View page = settingsPage();
        SwitchCompat encryption = page.findViewById(R.id.switch_setting_stream_encryption);
        SwitchCompat sound = page.findViewById(R.id.switch_setting_messageaudio);
        assertFalse(encryption.isChecked());
        assertTrue(sound.isChecked());

        encryption.performClick();
        sound.performClick();
        // the restart: the app reloads the logged-in user from its database
        LoginManager.getInstance().init(app);
        page = settingsPage();

        assertTrue(((SwitchCompat) page.findViewById(R.id.switch_setting_stream_encryption)).isChecked());
        assertFalse(((SwitchCompat) page.findViewById(R.id.switch_setting_messageaudio)).isChecked());
        assertTrue(PrefsHelper.getInstance(app).getBoolean("PLAY_TLS", false));
    }

    @Test
    public void theSettingsRowOpensAboutWhichShowsTheVersionAndTheUpdateDot() throws Exception {
        View page = settingsPage();
        page.findViewById(R.id.lly_setting).performClick();
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), about.getComponent().getClassName());

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, about).setup().get();
        View dot = activity.findViewById(R.id.version_dot);

        assertEquals("V2.000.0000006", ((TextView) activity.findViewById(R.id.txt_version)).getText().toString());
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.mm.dss.agile.vdp.cn", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void helpPrivacyAndTheLicencesOpenTheirPages() {
        AgreementManager.getInstance().licenseUrl = "file:///android_asset/html/dss_vdp_serviceprotocol_english.html";
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.lly_help).performClick();
        assertEquals(UserManualActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.lly_Privacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(AgreementManager.getInstance().licenseUrl, privacy.getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_open_source_license).performClick();
        assertEquals(OpenSourceLicenseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife takes clicks again only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitAsksLogsOutAndReturnsToTheLoginScreenWithThePasswordCleared() throws Exception {
        long userRow = LoginManager.getInstance().getCurrentUser().getId();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the update check at open offers the newer version first
        waitFor(() -> activity.findViewById(R.id.version_dot).getVisibility() == View.VISIBLE);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        activity.findViewById(R.id.btn_exit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.setting_exit_tip), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals("", VisualDao.DaoProvider.getInstance(app).getLoginedUser(userRow).getPassword());
        assertEquals(4, server.await(h -> UserModuleProxy.instance().asynGetUserSubscribeStatus(h)).arg1);
    }
}
