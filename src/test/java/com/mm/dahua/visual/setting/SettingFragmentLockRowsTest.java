package com.mm.dahua.visual.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.dahua.visual.gesture.FingerprintSettingActivity;
import com.mm.dahua.visual.gesture.GestureLockSettings;
import com.mm.dahua.visual.gesture.GestureSwitchActivity;
import com.mm.dahua.visual.gesture.LockTestSupport;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import modules.base.common.util.helper.PrefsHelper;
import platformserver.PlatformServerRule;

/** The settings tab's gesture and fingerprint rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentLockRowsTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    @Test
    public void theRowsOpenTheLockScreensAndShowASetGestureInUse() throws Exception {
        LockTestSupport.savedLogin("owner", PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).getString("HOST_HELP"));
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SettingFragment fragment = new SettingFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.requireView();
        TextView gestureState = view.findViewById(R.id.tv_enable_gesture);
        assertEquals(host.get().getString(R.string.vdp_setting_not_use), gestureState.getText().toString());

        view.findViewById(R.id.lly_gesture).performClick();
        assertEquals(GestureSwitchActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.lly_finger).performClick();
        assertEquals(FingerprintSettingActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());

        GestureLockSettings.getInstance().setPatternLock("[0, 1, 2, 5]");
        host.pause().resume();
        assertEquals(host.get().getString(R.string.vdp_setting_in_use), gestureState.getText().toString());
    }
}
