package com.mm.dahua.visual.message;

import static com.android.dahua.visitorcomponent.VisitorTests.text;
import static testsupport.Screens.toast;
import static testsupport.Screens.waitFor;
import static com.mm.dahua.visual.message.MessageTests.child;
import static com.mm.dahua.visual.message.MessageTests.pick;
import static com.mm.dahua.visual.message.MessageTests.refresh;
import static com.mm.dahua.visual.message.MessageTests.row;
import static com.mm.dahua.visual.message.MessageTests.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.business.group.GroupModuleImpl;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import platformserver.PlatformServerRule;

/** The message search on a V8 platform and its history screen, over 14 November 2023 (UTC). */
@RunWith(RobolectricTestRunner.class)
public class MessageSearchTest {

    /** 2023-11-14 00:00 and 2023-11-15 00:00 UTC */
    static final long DAY_START = 1699920000L;
    static final long DAY_END = 1700006400L;

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server.logIn();
        GroupModuleImpl.getInstance().reLoadGroupList(null);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRangeEndingBeforeItsStartOrOverSevenDaysIsRefused_aGoodOneOpensTheHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("MESSAGE_TYPE", 1)).setup().get();
        pick(search.lly_starttime, 2023, 11, 14, 0, 0);
        pick(search.lly_overtime, 2023, 11, 13, 23, 0);
        assertEquals("2023/11/14 00:00", search.txt_starttime.getText().toString());
        assertEquals("2023/11/13 23:00", search.txt_overtime.getText().toString());

        tap(search.btn_search);
        assertEquals(text(R.string.message_time_error), toast());
        assertNull(shadowOf(search).getNextStartedActivity());

        pick(search.lly_overtime, 2023, 11, 21, 0, 1);
        tap(search.btn_search);
        assertEquals(text(R.string.message_time_large), toast());
        assertNull(shadowOf(search).getNextStartedActivity());

        pick(search.lly_overtime, 2023, 11, 15, 0, 0);
        tap(search.btn_search);
        Intent history = shadowOf(search).getNextStartedActivity();
        assertEquals(HistoryMessageActivityV8.class.getName(), history.getComponent().getClassName());
        Bundle param = history.getBundleExtra("SEARCH_PARAM");
        assertEquals(DAY_START, param.getLong("START_TIME"));
        assertEquals(DAY_END + 59, param.getLong("END_TIME"));
        assertTrue(param.getBoolean("LOAD_ALL"));
        assertEquals(1, param.getInt("MESSAGE_TYPE"));
    }

    @Test
    public void theHistoryShowsTheRecordsOfTheRangeInItsTabs() throws Exception {
        Bundle param = new Bundle();
        param.putLong("START_TIME", DAY_START);
        param.putLong("END_TIME", DAY_END + 59);
        param.putBoolean("LOAD_ALL", true);
        param.putInt("MESSAGE_TYPE", 1);
        HistoryMessageActivityV8 history = Robolectric.buildActivity(HistoryMessageActivityV8.class,
                new Intent().putExtra("SEARCH_PARAM", param)).setup().get();

        assertTrue(history.mRbOpendoor.isChecked());
        DoorFragment door = child(history, DoorFragment.class);
        waitFor(() -> rows(door) == 1);
        assertEquals("Li Wei opened Side door lock by card", row(door, 0, R.id.txt_message));
        assertEquals("2023-11-14 23:21:40", row(door, 0, R.id.txt_time));
        assertEquals("1 messages found", ((TextView) door.requireView().findViewById(R.id.tv_message_num)).getText().toString());

        tap(history.mRbAlarm);
        AlarmFragment alarms = child(history, AlarmFragment.class);
        waitFor(() -> rows(alarms) == 1);
        assertEquals("Entrance camera  Tamper alarm", row(alarms, 0, R.id.txt_message));

        tap(history.mRbArrivedNews);
        ArrivedNewsFragment visits = child(history, ArrivedNewsFragment.class);
        waitFor(() -> rows(visits) == 1);
        assertEquals("Li Wei has arrived", row(visits, 0, R.id.txt_message));
        assertTrue(alarms.isHidden());

        tap(history.mTxtTitleLeft);
        assertTrue(history.isFinishing());
    }

    @Test
    public void aSearchOverMoreThanAPageOfDoorRecordsLoadsTheRestOnPullUp() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        Bundle param = new Bundle();
        param.putLong("START_TIME", now - 2 * 86400);
        param.putLong("END_TIME", now);
        param.putBoolean("LOAD_ALL", true);
        param.putInt("MESSAGE_TYPE", 1);
        HistoryMessageActivityV8 history = Robolectric.buildActivity(HistoryMessageActivityV8.class,
                new Intent().putExtra("SEARCH_PARAM", param)).setup().get();
        DoorFragment door = child(history, DoorFragment.class);
        waitFor(() -> rows(door) == 30);

        assertTrue(refresh(door).autoLoadMore());
        waitFor(() -> rows(door) == 31);
        assertEquals("31 messages found", ((TextView) door.requireView().findViewById(R.id.tv_message_num)).getText().toString());
    }
}
