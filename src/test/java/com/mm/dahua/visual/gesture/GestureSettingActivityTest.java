package com.mm.dahua.visual.gesture;

import static com.mm.dahua.visual.gesture.LockTestSupport.draw;
import static com.mm.dahua.visual.gesture.LockTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mm.dss.agile.vdp.cn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Setting a gesture: draw it, draw it again to confirm. */
@RunWith(RobolectricTestRunner.class)
public class GestureSettingActivityTest {

    private GestureSettingActivity activity;

    @Before
    public void setUp() throws Exception {
        LockTestSupport.savedLogin("owner", "10.0.0.5:8080");
        activity = Robolectric.buildActivity(GestureSettingActivity.class).setup().get();
    }

    @Test
    public void aConfirmedGestureIsStoredAndReturned() throws Exception {
        draw(activity, 0, 1, 2, 5);
        assertEquals(activity.getString(R.string.confirm_pattern), text(activity, R.id.tv_information));
        assertFalse(activity.isFinishing());

        draw(activity, 0, 1, 2, 5);

        assertTrue(activity.isFinishing());
        assertEquals(GestureSettingActivity.Companion.getResultCode(), shadowOf(activity).getResultCode());
        assertEquals("[0, 1, 2, 5]", shadowOf(activity).getResultIntent().getStringExtra("password"));
        assertEquals("[0, 1, 2, 5]", GestureLockSettings.getInstance().getPatternLock());
    }

    @Test
    public void underFourDotsOrAMismatchSaySoAndStoreNothing() {
        draw(activity, 0, 1, 2);
        assertEquals(activity.getString(R.string.pattern_min_dot_notify, 4), text(activity, R.id.tv_errorMsg));

        draw(activity, 0, 1, 2, 5);
        draw(activity, 0, 3, 6, 7);
        assertEquals(activity.getString(R.string.pattern_error_redraw), text(activity, R.id.tv_errorMsg));
        // the mismatch starts over: the next gesture is a new first one
        draw(activity, 0, 3, 6, 7);
        assertEquals(activity.getString(R.string.confirm_pattern), text(activity, R.id.tv_information));

        assertFalse(activity.isFinishing());
        assertFalse(GestureLockSettings.getInstance().hasPatternLock());
    }
}
