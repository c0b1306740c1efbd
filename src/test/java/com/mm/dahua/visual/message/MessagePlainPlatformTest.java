package com.mm.dahua.visual.message;

import static com.android.dahua.visitorcomponent.VisitorTests.closePages;
import static com.android.dahua.visitorcomponent.VisitorTests.show;
import static testsupport.Screens.waitFor;
import static com.mm.dahua.visual.message.MessageTests.child;
import static com.mm.dahua.visual.message.MessageTests.pick;
import static com.mm.dahua.visual.message.MessageTests.row;
import static com.mm.dahua.visual.message.MessageTests.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** The message page, search and history on a platform before V8: no visit tab, the plain history. */
@RunWith(RobolectricTestRunner.class)
public class MessagePlainPlatformTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/message-plain-data.json");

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
        closePages();
        TimeZone.setDefault(zone);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageOpensOnTheDoorListWithoutAVisitTab() throws Exception {
        MessageFragment page = show(MessageFragment.newInstance(-1));
        assertEquals(View.GONE, page.rb_visit_news.getVisibility());
        assertTrue(page.rb_opendoor.isChecked());
        assertNull(child(page.requireActivity(), ArrivedNewsFragment.class));
        DoorFragment door = child(page.requireActivity(), DoorFragment.class);
        waitFor(() -> rows(door) == 4);
        assertEquals("Li Wei opened Gate by card", row(door, 0, R.id.txt_message));

        tap(page.txt_historymessage);
        assertEquals(0, shadowOf(page.requireActivity()).getNextStartedActivity().getIntExtra("MESSAGE_TYPE", -1));
    }

    @Test
    public void theSearchOpensThePlainHistory_itsDoorListComesAtOnce() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("MESSAGE_TYPE", 0)).setup().get();
        pick(search.lly_starttime, 2023, 11, 14, 0, 0);
        pick(search.lly_overtime, 2023, 11, 15, 0, 0);
        tap(search.btn_search);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(HistoryMessageActivity.class.getName(), next.getComponent().getClassName());

        HistoryMessageActivity history = Robolectric.buildActivity(HistoryMessageActivity.class, next).setup().get();
        assertTrue(history.mRbOpendoor.isChecked());
        DoorFragment door = child(history, DoorFragment.class);
        waitFor(() -> rows(door) == 2);
        assertEquals("Li Wei opened Gate by card", row(door, 0, R.id.txt_message));
        assertFalse(MessageTests.refresh(door).autoLoadMore());

        tap(history.mRbAlarm);
        AlarmFragment alarms = child(history, AlarmFragment.class);
        waitFor(() -> rows(alarms) == 1);
        assertEquals("Gate camera  Door forced open", row(alarms, 0, R.id.txt_message));
        assertTrue(door.isHidden());
    }
}
