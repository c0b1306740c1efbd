package com.mm.dahua.visual.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.mm.dahua.visual.login.LoginActivity;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.impl.firebase.FirebasePushChannel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import modules.push.service.core.message.UserEventType;
import platformserver.PlatformServerRule;

/** An account-status push shows its dialog on the screen in front; OK logs out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class UserStatusNotifierTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    @Test
    public void accountStatusPushShowsItsDialogAndOkLogsOut() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        server.logIn();
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // the push as the Firebase channel hands it on
        DHPushManager.getInstance().getMessageListener(FirebasePushChannel.class).onMessageReceived(app,
                Collections.singletonMap("operateType", String.valueOf(UserEventType.EventCode.USER_FROZEN.getCode())));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.user_freeze), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }
}
