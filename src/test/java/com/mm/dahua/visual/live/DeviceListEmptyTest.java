package com.mm.dahua.visual.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mm.dss.agile.vdp.cn.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import platformserver.PlatformServerRule;

/** The device list of a platform whose devices have no camera. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListEmptyTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data-nocameras.json");

    @Test
    public void emptyLoadEndsTheSpinnerWithItsMessage() throws Exception {
        server.logIn();
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 10_000; activity.listView.getExpandableListAdapter() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, activity.listView.getExpandableListAdapter().getGroupCount());
        assertEquals(View.VISIBLE, activity.fl_empty.getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.query_channels_empty), toast.getText().toString());
        assertFalse(activity.refreshLayout.isRefreshing());
    }
}
