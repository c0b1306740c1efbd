package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.dss.agile.vdp.cn.R;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the screen tests do again and again: run the main looper, click, read the app's toast. */
public final class Screens {

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (for up to 10 s): the server answers on other threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Clicks and lets the main looper run, which also lets ButterKnife take the next click. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The text of the latest toast of ToastDialogHelper (a custom view), or null when none showed. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
