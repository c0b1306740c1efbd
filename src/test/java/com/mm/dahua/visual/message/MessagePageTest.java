package com.mm.dahua.visual.message;

import static com.android.dahua.visitorcomponent.VisitorTests.closePages;
import static com.android.dahua.visitorcomponent.VisitorTests.show;
import static testsupport.Screens.waitFor;
import static com.mm.dahua.visual.message.MessageTests.child;
import static com.mm.dahua.visual.message.MessageTests.refresh;
import static com.mm.dahua.visual.message.MessageTests.row;
import static com.mm.dahua.visual.message.MessageTests.rows;
import static com.mm.dahua.visual.message.MessageTests.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.business.group.GroupModuleImpl;
import com.mm.dahua.visual.entity.FCMAlarmMsg;
import com.mm.dss.agile.vdp.cn.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platformserver.PlatformServerRule;

/**
 * The message page on a V8 platform (visit, door and alarm tabs) against the server's 33 door records
 * and its last week's 31 alarms of the user's channels (and one of a channel not theirs).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePageTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private MessageFragment page;

    @Before
    public void openThePage() throws Exception {
        server.logIn();
        // the channels, as the login's group load brings them
        GroupModuleImpl.getInstance().reLoadGroupList(null);
        page = show(MessageFragment.newInstance(-1));
    }

    @After
    public void closeThePage() {
        closePages();
    }

    private void tap(View tab) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchTheListsFromTheServer_withRefreshAndLoadMore() throws Exception {
        // no visitor arrived last week: the visit list shows its tip
        assertTrue(page.rb_visit_news.isChecked());
        ArrivedNewsFragment visits = child(page.requireActivity(), ArrivedNewsFragment.class);
        waitFor(() -> visibility(visits, R.id.txt_tips) == View.VISIBLE);
        assertEquals(0, rows(visits));

        tap(page.rb_opendoor);
        DoorFragment door = child(page.requireActivity(), DoorFragment.class);
        assertTrue(visits.isHidden());
        waitFor(() -> rows(door) == 30);
        assertEquals("Wang Mei opened Main entrance by password", row(door, 0, R.id.txt_message));
        assertEquals("Main entrance opened by the app", row(door, 1, R.id.txt_message));
        assertEquals("Opened", row(door, 0, R.id.txt_result));
        assertTrue(refresh(door).autoLoadMore());
        waitFor(() -> rows(door) == 33);
        assertFalse("a short page ends the loading", refresh(door).autoLoadMore());
        assertTrue(refresh(door).autoRefresh());
        waitFor(() -> rows(door) == 30);

        tap(page.rb_alarm);
        AlarmFragment alarms = child(page.requireActivity(), AlarmFragment.class);
        assertTrue(door.isHidden());
        waitFor(() -> rows(alarms) == 30);
        assertEquals("Entrance camera  Tamper alarm", row(alarms, 0, R.id.txt_message));
        assertTrue(refresh(alarms).autoLoadMore());
        waitFor(() -> rows(alarms) == 31);
        assertFalse(refresh(alarms).autoLoadMore());
        assertTrue(refresh(alarms).autoRefresh());
        waitFor(() -> rows(alarms) == 30);

        // the search is for the tab shown: its place among visit, door and alarm
        tap(page.txt_historymessage);
        Intent search = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("MESSAGE_TYPE", -1));
    }

    @Test
    public void aPushReloadsTheDoorOrAlarmList() throws Exception {
        tap(page.rb_opendoor);
        DoorFragment door = child(page.requireActivity(), DoorFragment.class);
        waitFor(() -> rows(door) == 30);
        refresh(door).autoLoadMore();
        waitFor(() -> rows(door) == 33);
        FCMAlarmMsg doorOpened = new FCMAlarmMsg();
        doorOpened.setAlarmType(1);
        EventBus.getDefault().post(doorOpened);
        waitFor(() -> rows(door) == 30);

        tap(page.rb_alarm);
        AlarmFragment alarms = child(page.requireActivity(), AlarmFragment.class);
        waitFor(() -> rows(alarms) == 30);
        refresh(alarms).autoLoadMore();
        waitFor(() -> rows(alarms) == 31);
        FCMAlarmMsg alarm = new FCMAlarmMsg();
        alarm.setAlarmType(102);
        EventBus.getDefault().post(alarm);
        waitFor(() -> rows(alarms) != 31);
        assertEquals("the reload replaces the list", 30, rows(alarms));
    }

    @Test
    public void homeJumpsToTheAlarmOrDoorTab() throws Exception {
        // as a tapped notification has the home screen do, before the alarm list was ever shown
        page.showMessageTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.rb_alarm.isChecked());
        assertFalse(page.rb_visit_news.isChecked());
        AlarmFragment alarms = child(page.requireActivity(), AlarmFragment.class);
        waitFor(() -> rows(alarms) == 30);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, rows(alarms));

        page.showMessageTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.rb_opendoor.isChecked());
        assertTrue(alarms.isHidden());
        waitFor(() -> rows(child(page.requireActivity(), DoorFragment.class)) == 30);
    }
}
