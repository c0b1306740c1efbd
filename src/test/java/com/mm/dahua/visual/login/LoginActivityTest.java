package com.mm.dahua.visual.login;

import static testsupport.Screens.click;
import static testsupport.Screens.idle;
import static testsupport.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.db.LoginedUser;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.agreement.AgreementActivity;
import com.talberel.agreement.AgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The login screen as the launcher starts it, before any server is reached. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static LoginActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        idle();
        return login;
    }

    private static AgreementDialog terms(LoginActivity login) {
        return (AgreementDialog) login.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
    }

    @Test
    public void firstStartShowsTheLoginFormAndTheTerms_agreeingIsKept() {
        LoginActivity login = launch();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());
        AgreementDialog terms = terms(login);
        TextView content = terms.getDialog().findViewById(R.id.tv_agreement_content);
        assertTrue(content.getText().toString().contains(app.getString(R.string.privacy_policy)));

        click(terms.getDialog().findViewById(R.id.tv_agreement_agree));

        assertTrue(AppSettings.getInstance().isProtocolAccepted());
        assertNull(terms(launch()));
    }

    @Test
    public void turningTheScreenWhileTheTermsShowKeepsOneWorkingTermsDialog() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        idle();

        controller.recreate();
        idle();

        LoginActivity login = controller.get();
        assertEquals(1, login.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AgreementDialog).count());
        click(terms(login).getDialog().findViewById(R.id.tv_agreement_agree));
        assertTrue(AppSettings.getInstance().isProtocolAccepted());
    }

    @Test
    public void rejectingClosesTheTermsAndLoginAsksForThemAgain_theirLinksOpenThePages() {
        LoginActivity login = launch();
        AgreementDialog terms = terms(login);
        click(terms.getDialog().findViewById(R.id.tv_agreement_reject));
        assertFalse(AppSettings.getInstance().isProtocolAccepted());
        assertNull(terms(login));

        click(login.findViewById(R.id.btn_login));
        terms = terms(login);
        TextView content = terms.getDialog().findViewById(R.id.tv_agreement_content);
        String text = content.getText().toString();
        int privacy = text.indexOf(app.getString(R.string.privacy_policy));
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) content.getText())
                .getSpans(privacy, privacy + 1, android.text.style.ClickableSpan.class);
        links[0].onClick(content);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/html/dss_vdp_privacy_policy_english.html", page.getStringExtra("url"));
    }

    @Test
    public void theDropDownListsTheSavedAccountsAndPickingOneFillsTheName() {
        AppSettings.getInstance().setProtocolAccepted(true);
        LoginManager.getInstance().saveServerConfig("127.0.0.1", 9000, 8080, "1#1#101");
        LoginManager.getInstance().saveLoginUser("1001", "owner", "");
        LoginedUser other = new LoginedUser();
        other.setIp("127.0.0.1");
        other.setRoomId("1#1#101");
        other.setUserId("1002");
        other.setUserName("tenant");
        VisualDao.DaoProvider.getInstance(app).saveLoginedUser(other);
        LoginActivity login = launch();

        click(login.findViewById(R.id.iv_xiala));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView accounts = popup.getContentView().findViewById(R.id.listview);
        assertEquals(2, accounts.getAdapter().getCount());
        int tenant = ((LoginedUser) accounts.getAdapter().getItem(0)).getUserName().equals("tenant") ? 0 : 1;
        accounts.performItemClick(accounts.getAdapter().getView(tenant, null, accounts), tenant, tenant);

        assertEquals("tenant", ((EditText) login.findViewById(R.id.et_username2)).getText().toString());
    }

    @Test
    public void theEyeShowsAndHidesThePassword_theSwitchChangesTheForm() {
        AppSettings.getInstance().setProtocolAccepted(true);
        LoginActivity login = launch();
        EditText password = login.findViewById(R.id.et_password2);

        click(login.findViewById(R.id.iv_eye));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login.findViewById(R.id.iv_eye));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(login.findViewById(R.id.rb_register));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_register).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_login).getVisibility());
        click(login.findViewById(R.id.rb_login));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void anEmptyNameOrPasswordIsRefusedWithItsTip() {
        AppSettings.getInstance().setProtocolAccepted(true);
        LoginManager.getInstance().saveServerConfig("127.0.0.1", 9000, 8080, "1#1#101");
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.et_username2)).setText("owner");

        click(login.findViewById(R.id.btn_login));

        assertEquals(app.getString(R.string.login_name_pwd_tip), toast());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
