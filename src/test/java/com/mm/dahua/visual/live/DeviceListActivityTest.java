package com.mm.dahua.visual.live;

import static testsupport.Screens.toast;
import static testsupport.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.business.common.ErrorCodeParser;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import platformserver.PlatformServerRule;

/** The device list against the platform server stand-in: loading, refresh, and choosing a camera. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    @Before
    public void setUp() {
        LiveSettings.getInstance().setEnabled(false);
        LiveSettings.getInstance().setVideoChannelId(null);
    }

    /** The loaded list: the spinner and the wait dialog are down and a message was toasted or not. */
    private static DeviceListActivity loaded() throws InterruptedException {
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        waitFor(() -> activity.listView.getExpandableListAdapter() != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void loadsTheDevicesWithCamerasAndTheirCameras_pullToRefreshReloads() throws Exception {
        server.logIn();
        DeviceListActivity activity = loaded();

        ExpandableListAdapter adapter = activity.listView.getExpandableListAdapter();
        // the door lock has no camera and is left out; the door channel is no camera either
        assertEquals(1, adapter.getGroupCount());
        assertEquals("Main entrance", ((DeviceExpandableAdapter) adapter).getDeviceList().get(0).getName());
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(View.GONE, activity.fl_empty.getVisibility());

        SwipeRefreshLayout refresh = activity.refreshLayout;
        refresh.setRefreshing(true);
        activity.onRefresh();
        waitFor(() -> activity.listView.getExpandableListAdapter() != adapter);

        assertFalse(refresh.isRefreshing());
        assertEquals(1, activity.listView.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void failedLoadEndsTheSpinnerWithItsMessage() throws Exception {
        // not logged in: the platform refuses the first call of the load
        DeviceListActivity activity = loaded();

        assertEquals(ErrorCodeParser.getErrorDesc(4), toast());
        assertEquals(null, activity.listView.getExpandableListAdapter());
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void offlineCameraGivesItsToast() throws Exception {
        server.logIn();
        DeviceListActivity activity = loaded();
        activity.listView.expandGroup(0);

        // the entrance's side camera is offline
        activity.onChildClick(activity.listView, null, 0, 1, 0);

        assertEquals(text(R.string.channel_offline), toast());
        assertFalse(activity.isFinishing());
        assertFalse(LiveSettings.getInstance().isEnabled());
    }

    @Test
    public void onlineCameraIsChosenForTheLivePage() throws Exception {
        server.logIn();
        DeviceListActivity activity = loaded();

        activity.onChildClick(activity.listView, null, 0, 0, 0);

        LiveSettings chosen = LiveSettings.getInstance();
        assertTrue(chosen.isEnabled());
        assertEquals("2000001", chosen.getDeviceSnCode());
        assertEquals("Main entrance", chosen.getDeviceName());
        assertEquals("2000001$1$0$0", chosen.getVideoChannelId());
        assertEquals("2000001$7$0$0", chosen.getDoorChannelId());
        assertTrue(activity.isFinishing());
    }
}
