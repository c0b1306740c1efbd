package com.mm.dahua.visual.home;

import static testsupport.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.android.business.common.BroadCase;
import com.android.business.user.UserModuleProxy;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.call.AutoAnswerActivity;
import com.mm.dahua.visual.entity.FCMAlarmMsg;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.message.MessageFragment;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.dhpush.impl.hw.HWNotifyActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import platformserver.PlatformServerRule;

/** The home screen after a login against the platform server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        AppSettings.getInstance().init(app);
        LoginManager.getInstance().init(app);
        server.logIn();
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
    }

    private static boolean checked(HomeActivity home, int tab) {
        return ((RadioButton) home.findViewById(tab)).isChecked();
    }

    private static int visibility(HomeActivity home, int badge) {
        return home.findViewById(badge).getVisibility();
    }

    @Test
    public void showsItsPagesAndTheTabsAndASwipeSwitchThem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpager);

        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(checked(home, R.id.rb_call));

        home.findViewById(R.id.rb_live).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(checked(home, R.id.rb_live));
        assertFalse(checked(home, R.id.rb_call));

        pager.setCurrentItem(4);
        assertTrue(checked(home, R.id.rb_setting));
        assertFalse(checked(home, R.id.rb_live));
    }

    @Test
    public void backSendsTheAppToTheBackground() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.onBackPressed();

        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aNewMessageShowsTheBadgeUntilTheMessagePageIsViewed() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        EventBus.getDefault().post(new FCMAlarmMsg());
        assertEquals(View.VISIBLE, visibility(home, R.id.new_message_sign));

        home.findViewById(R.id.rb_message).performClick();
        assertEquals(View.INVISIBLE, visibility(home, R.id.new_message_sign));
        EventBus.getDefault().post(new FCMAlarmMsg());
        assertEquals(View.INVISIBLE, visibility(home, R.id.new_message_sign));
    }

    @Test
    public void viewingTheCallPageClearsTheUnreadCallBadge() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.rb_live).performClick();
        LoginManager.getInstance().setHaveUnreadCall(true);

        controller.pause().resume();
        assertEquals(View.VISIBLE, visibility(home, R.id.unreaded_call_sign));

        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(0);
        assertEquals(View.INVISIBLE, visibility(home, R.id.unreaded_call_sign));
        assertFalse(LoginManager.getInstance().hasUnreadCall());
    }

    @Test
    public void anAlarmLaunchOpensTheMessagePageWithTheBadgeWhenThereIsNoVisitorPage() {
        UserModuleProxy.instance().getPlatformInfo().setSoftwareVersion("");
        Intent launch = new Intent(app, HomeActivity.class).putExtra("KEY_ALARM_CODE", "A1").putExtra("KEY_ALARM_OPERATE_TYPE", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, home.findViewById(R.id.rb_visitor).getVisibility());
        assertTrue(((HomeFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof MessageFragment);
        assertTrue(checked(home, R.id.rb_message));
        assertEquals(View.VISIBLE, visibility(home, R.id.new_message_sign));
    }

    @Test
    public void aTargetFragmentIntentOpensTheMessagePageOnTheAskedTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();

        controller.newIntent(new Intent(app, HomeActivity.class).putExtra("target_fragment", "MessageFragment").putExtra("MESSAGE_TYPE", 1));

        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(checked(home, R.id.rb_message));
        assertFalse(checked(home, R.id.rb_setting));
        assertTrue(checked(home, R.id.rb_alarm)); // MessageFragment.showMessageTab(1): the alarm tab
    }

    @Test
    public void aHuaweiNotificationTapOpensTheMessagePageOfTheOpenHomeScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent tap = new Intent(app, HWNotifyActivity.class)
                .putExtra("data", "{\"alarmCode\":\"H1\",\"alarmDate\":\"1700000000\",\"operateType\":\"2\"}");

        Robolectric.buildActivity(HWNotifyActivity.class, tap).setup();
        idle();

        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(checked(home, R.id.rb_message));
        assertTrue(checked(home, R.id.rb_opendoor)); // as a launch with operate type 2 opens it
    }

    @Test
    public void aHuaweiCallTapOrABrokenPayloadLeavesNoBlankScreen() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        for (String data : new String[] {"{\"deviceCode\":\"1000001\",\"operateType\":\"9\"}", "{"}) {
            HWNotifyActivity tap = Robolectric.buildActivity(HWNotifyActivity.class,
                    new Intent(app, HWNotifyActivity.class).putExtra("data", data)).setup().get();
            assertTrue(data, tap.isFinishing());
        }
    }

    @Test
    public void anIncomingCallOpensTheAnswerScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bundle call = new Bundle();
        call.putString("KEY_VT_CALL_INFO", "{\"strDevId\":\"1000001\"}");

        BroadCase.send("ACTION_VT_CALLIN", call, app);
        idle();

        Intent answer = shadowOf(home).getNextStartedActivity();
        assertEquals(AutoAnswerActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("{\"strDevId\":\"1000001\"}", answer.getStringExtra("KEY_VT_CALL_INFO"));
    }
}
