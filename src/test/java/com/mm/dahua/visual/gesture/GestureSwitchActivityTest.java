package com.mm.dahua.visual.gesture;

import static testsupport.Screens.toast;
import static com.mm.dahua.visual.gesture.LockTestSupport.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mm.dss.agile.vdp.cn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings row's gesture screen: the switch sets a gesture or turns the lock off. */
@RunWith(RobolectricTestRunner.class)
public class GestureSwitchActivityTest {

    @Before
    public void setUp() throws Exception {
        LockTestSupport.savedLogin("owner", "10.0.0.5:8080");
    }

    private static void touch(CompoundButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    @Test
    public void turningItOnSetsAGestureAndShowsItInUse() {
        GestureSwitchActivity screen = Robolectric.buildActivity(GestureSwitchActivity.class).setup().get();
        CompoundButton gestureSwitch = screen.findViewById(R.id.switch_setting_gesture);
        assertEquals(View.GONE, screen.findViewById(R.id.lly_modify_gesture).getVisibility());

        touch(gestureSwitch);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(GestureSettingActivity.class.getName(), started.getComponent().getClassName());
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class, started).setup().get();
        draw(setting, 0, 4, 8, 7);
        draw(setting, 0, 4, 8, 7);
        shadowOf(screen).receiveResult(started, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());

        assertTrue(gestureSwitch.isChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lly_modify_gesture).getVisibility());
        assertEquals(screen.getString(R.string.vdp_gesture_setting_pattern_success), toast());
        assertTrue(GestureLockSettings.getInstance().hasPatternLock());
    }

    @Test
    public void backingOutOfTheGestureLeavesItOff() {
        GestureSwitchActivity screen = Robolectric.buildActivity(GestureSwitchActivity.class).setup().get();
        CompoundButton gestureSwitch = screen.findViewById(R.id.switch_setting_gesture);

        touch(gestureSwitch);
        Intent started = shadowOf(screen).getNextStartedActivity();
        GestureSettingActivity setting = Robolectric.buildActivity(GestureSettingActivity.class, started).setup().get();
        setting.onBackPressed();
        shadowOf(screen).receiveResult(started, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());

        assertFalse(gestureSwitch.isChecked());
        assertFalse(GestureLockSettings.getInstance().hasPatternLock());
    }

    @Test
    public void turningItOffIsKept() throws Exception {
        GestureLockSettings.getInstance().setPatternLock("[0, 4, 8, 7]");
        GestureSwitchActivity screen = Robolectric.buildActivity(GestureSwitchActivity.class).setup().get();
        CompoundButton gestureSwitch = screen.findViewById(R.id.switch_setting_gesture);
        assertTrue(gestureSwitch.isChecked());

        touch(gestureSwitch);
        screen.finish();

        assertFalse(GestureLockSettings.getInstance().hasPatternLock());
        GestureSwitchActivity reopened = Robolectric.buildActivity(GestureSwitchActivity.class).setup().get();
        assertFalse(((CompoundButton) reopened.findViewById(R.id.switch_setting_gesture)).isChecked());
        assertEquals(View.GONE, reopened.findViewById(R.id.lly_modify_gesture).getVisibility());
    }
}
