package com.mm.dahua.visual.usermanual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.dss.agile.vdp.cn.R;

import common.ui.dialog.photo.PhotoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Help: the manual's pages from the assets, the page counter, and a tapped page full screen. */
@RunWith(RobolectricTestRunner.class)
public class UserManualActivityTest {

    @Test
    public void showsThePagesWithTheCounterAndOpensATappedPageFullScreen() {
        UserManualActivity activity = Robolectric.buildActivity(UserManualActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = activity.findViewById(R.id.recycler_manual);
        TextView counter = activity.findViewById(R.id.tx_page_number);

        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals("1/3", counter.getText().toString());

        pages.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2/3", counter.getText().toString());

        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PhotoDialog);
        assertTrue(dialog.isShowing());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
    }
}
