package com.mm.dahua.visual.login;

import static testsupport.Screens.click;
import static testsupport.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.EditText;

import com.mm.dahua.visual.application.AppSettings;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older server-settings and terms screens, which the app no longer opens, do what their code says. */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingsScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void configRefusesAnInvalidAddressWithItsToast() {
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        ((EditText) config.findViewById(R.id.ip_edit)).setText("300.1.1.1");

        config.findViewById(R.id.config_finish_btn).performClick();

        assertEquals(app.getString(R.string.ip_error), toast());
        assertFalse(config.isFinishing());
    }

    @Test
    public void acceptingTheProtocolKeepsItAndOpensTheLogin() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();

        click(protocol.findViewById(R.id.btn_accept));

        assertTrue(AppSettings.getInstance().isProtocolAccepted());
        assertEquals(LoginActivity.class.getName(), shadowOf(protocol).getNextStartedActivity().getComponent().getClassName());
        assertTrue(protocol.isFinishing());
    }
}
