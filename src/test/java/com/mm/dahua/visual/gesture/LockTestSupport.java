package com.mm.dahua.visual.gesture;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.business.common.CommonModuleProxy;
import com.mm.dss.agile.vdp.cn.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import modules.base.common.util.helper.PrefsHelper;

/** What the lock tests share: a saved user and server, drawing on the pattern grid, the toast. */
public final class LockTestSupport {

    private LockTestSupport() {
    }

    /** The saved login the settings are kept under, as a login leaves it; no lock set for it. */
    public static void savedLogin(String userName, String host) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CommonModuleProxy.getInstance().initEnvironment(app);
        PrefsHelper.getInstance(app).putString("USER_NAME_HELP", userName);
        PrefsHelper.getInstance(app).putString("HOST_HELP", host);
        GestureLockSettings.getInstance().clearPatternLock();
        GestureLockSettings.getInstance().setFingerIdentifySwitch(false);
    }

    /** Draws through the cells (0-8, row by row) and waits until the grid has cleared itself. */
    public static void draw(Activity activity, int... cells) {
        View grid = activity.findViewById(R.id.patternLockerView);
        assertTrue(grid.getWidth() > 0);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(touch(grid, time, action, cells[i]));
        }
        grid.dispatchTouchEvent(touch(grid, time, MotionEvent.ACTION_UP, cells[cells.length - 1]));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MotionEvent touch(View grid, long time, int action, int cell) {
        float x = (cell % 3 + 0.5f) * grid.getWidth() / 3;
        float y = (cell / 3 + 0.5f) * grid.getHeight() / 3;
        return MotionEvent.obtain(time, time, action, x, y, 0);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

}
