package com.mm.dahua.visual.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import platformserver.PlatformServerRule;

/** The update check against the platform server stand-in, whose test data has version 201007. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    @Test
    public void aNewerVersionOnTheServerOffersTheStorePage() throws Exception {
        server.logIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Boolean[] result = new Boolean[1];

        UpdateChecker.checkForUpdate(activity, new UpdateChecker.UpdateCallback() {
            @Override
            public void onCheckStarted() {
            }

            @Override
            public void onUpdateResult(boolean hasUpdate) {
                result[0] = hasUpdate;
            }
        });
        for (long end = System.currentTimeMillis() + 10_000; result[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Boolean.TRUE, result[0]);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mm.dss.agile.vdp.cn", store.getDataString());
    }
}
