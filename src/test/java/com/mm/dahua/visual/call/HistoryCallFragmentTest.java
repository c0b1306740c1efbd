package com.mm.dahua.visual.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The call page: the current user's missed or all calls, deleting one, clearing. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCallFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private VisualDao dao;
    private long userId;
    private HistoryCallFragment page;

    @Before
    public void loggedInUserWithCalls() {
        AppSettings.getInstance().init(app);
        LoginManager.getInstance().init(app);
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
        userId = LoginManager.getInstance().getCurrentUser().getId();
        dao = VisualDao.DaoProvider.getInstance(app);
        // the database stays open from test to test
        dao.deleteCallsByUserId(userId);
        dao.deleteCallsByUserId(userId + 1);
        saveCall(userId, "8001", false);
        saveCall(userId, "8002", true);
        saveCall(userId, "8003", false);
        saveCall(userId + 1, "8004", false);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new HistoryCallFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    private void saveCall(long owner, String door, boolean answered) {
        saveCall(owner, door, answered, System.currentTimeMillis());
    }

    private void saveCall(long owner, String door, boolean answered, long time) {
        Call call = new Call();
        call.setUserId(owner);
        call.setDoorDeviceName(door);
        call.setIsReceiver(answered);
        call.setTime(time);
        dao.saveCall(call);
    }

    private ListView list() {
        return page.getView().findViewById(R.id.listview);
    }

    private void click(int id) {
        page.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsMissedOrAllCallsOfTheUserAndDeletesOne() {
        assertEquals(2, list().getAdapter().getCount());
        assertEquals(View.GONE, page.getView().findViewById(R.id.txt_tips).getVisibility());

        click(R.id.rb_allcall);
        assertEquals(3, list().getAdapter().getCount());

        click(R.id.txt_edit);
        View row = list().getAdapter().getView(0, null, list());
        row.findViewById(R.id.iv_delete).performClick();

        assertEquals(2, list().getAdapter().getCount());
        assertEquals(2, dao.getCallsByUserId(userId).size());
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingTheMissedViewKeepsAnsweredCallsAndTheAllViewClearsTheRest() {
        click(R.id.txt_edit);
        click(R.id.txt_clear);
        confirm();

        assertEquals(0, list().getAdapter().getCount());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.txt_tips).getVisibility());
        assertEquals(1, dao.getCallsByUserId(userId).size());

        click(R.id.rb_allcall);
        assertEquals(1, list().getAdapter().getCount());
        click(R.id.txt_clear);
        confirm();

        assertEquals(0, dao.getCallsByUserId(userId).size());
        assertEquals(1, dao.getCallsByUserId(userId + 1).size());
    }

    @Test
    public void aLoginKeepsTheNewestThousandCalls() {
        long hourAgo = System.currentTimeMillis() - 3_600_000L;
        for (int i = 0; i < 1000; i++) {
            saveCall(userId, "old", false, hourAgo + i);
        }
        saveCall(userId, "newest", false, System.currentTimeMillis() + 1000);

        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");

        assertEquals("newest", dao.getCallsByUserId(userId).get(0).getDoorDeviceName());
    }
}
