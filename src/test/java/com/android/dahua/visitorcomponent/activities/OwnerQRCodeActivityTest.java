package com.android.dahua.visitorcomponent.activities;

import static com.android.dahua.visitorcomponent.VisitorTests.qrCode;
import static com.android.dahua.visitorcomponent.VisitorTests.text;
import static testsupport.Screens.toast;
import static testsupport.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.dss.agile.vdp.cn.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import platformserver.PlatformServerRule;

/** The owner's door QR code, as the settings page opens it. */
@RunWith(RobolectricTestRunner.class)
public class OwnerQRCodeActivityTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private static OwnerQRCodeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerQRCodeActivity.class)
                .putExtra("userName", "owner").putExtra("loginTime", "2026-12-01 08:00:00");
        return Robolectric.buildActivity(OwnerQRCodeActivity.class, intent).setup().get();
    }

    @Test
    public void fetchesShowsAndRefreshesTheCodeAfterTenMinutes() throws Exception {
        server.logIn();
        OwnerQRCodeActivity activity = open();
        ImageView code = activity.findViewById(R.id.iv_qr_code);
        View refresh = activity.findViewById(R.id.iv_refresh_qr_code);
        waitFor(() -> code.getDrawable() != null);
        String first = qrCode(code);
        assertEquals("owner", ((TextView) activity.findViewById(R.id.tv_owner_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(View.VISIBLE, refresh.getVisibility());

        refresh.performClick();
        waitFor(() -> refresh.getVisibility() == View.GONE);
        assertNotEquals(first, qrCode(code));
    }

    @Test
    public void anAccountWithNoRoomGetsTheToastAndNoCode() throws Exception {
        server.logIn("lodger", "Lodger2024");
        OwnerQRCodeActivity activity = open();

        waitFor(() -> toast() != null);
        assertEquals(text(R.string.visitor_not_bind_person), toast());
        assertNull(((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable());
    }
}
