package com.mm.dahua.visual.live;

import static testsupport.Screens.click;
import static testsupport.Screens.toast;
import static testsupport.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.business.device.DeviceModuleProxy;
import com.android.business.entity.VictoryKey;
import com.android.business.group.GroupModuleProxy;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCameraParam;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.google.gson.JsonObject;
import com.mm.dahua.visual.util.PayloadBuilder;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;

import platformserver.PlatformServerRule;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** The Live page against the platform server stand-in: play, stop, talk and open the door. */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewFragmentTest {

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private LivePreviewFragment page;

    @Before
    public void setUp() throws Exception {
        server.logIn();
        assertEquals(1, server.await(h -> GroupModuleProxy.getInstance().asynReLoadGroupList(null, h)).what);
        // the entrance camera, chosen as the device list chooses it
        LiveSettings chosen = LiveSettings.getInstance();
        chosen.setDeviceSnCode("2000001");
        chosen.setDeviceName("Main entrance");
        chosen.setVideoChannelId("2000001$1$0$0");
        chosen.setDoorChannelId("2000001$7$0$0");
        chosen.setEnabled(true);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new LivePreviewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> cell() != null && cell().isPlaying());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private CellWindow cell() {
        return (CellWindow) page.mPlayWindow.getWindow(0);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Lets the countdown's seconds pass one by one, as they do on the device. */
    private static void tick(TestScheduler clock, int seconds) {
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsTheChosenCameraInWindow0WithTheServersKey_stopEndsPlayAndClearsTheChoice() throws Exception {
        ExpressRTCameraParam param = (ExpressRTCameraParam) ((ExpressRTCamera) cell().getCamera()).getCameraParam();
        assertEquals("2000001$1$0$0", param.getCameraID());
        Message key = server.await(h -> DeviceModuleProxy.getInstance().asynGetCurrentMediaVK("2000001", h));
        VictoryKey vk = (VictoryKey) key.obj;
        assertEquals(PayloadBuilder.buildPayload(vk.getVkId(), vk.getVkValue()), param.getPsk());
        assertEquals(View.GONE, page.rly_hide.getVisibility());
        assertEquals("Main entrance", page.txt_title_left.getText().toString());

        click(page.iv_stop_play);

        assertFalse(cell().isPlaying());
        assertEquals(View.VISIBLE, page.rly_hide.getVisibility());
        assertFalse(LiveSettings.getInstance().isEnabled());
        assertEquals("", LiveSettings.getInstance().getVideoChannelId());
        assertFalse(page.txt_live_hanhua.isEnabled());
    }

    @Test
    public void talkStartsAndStopsWithItsToasts() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        click(page.txt_live_hanhua);

        assertTrue(page.txt_live_hanhua.isSelected());
        assertEquals(text(R.string.dpstalk_success), toast());

        click(page.txt_live_hanhua);

        assertFalse(page.txt_live_hanhua.isSelected());
    }

    @Test
    public void openDoorAsksSendsTheDoorChannelAndWaits20Seconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(s -> clock);

        click(page.txt_live_opendoor);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !page.txt_live_opendoor.isEnabled());

        JsonObject sent = server.doorCommands().get(0);
        assertEquals("2000001$7$0$0", sent.get("channelId").getAsString());
        assertEquals(5, sent.get("cmd").getAsInt());
        assertEquals(text(R.string.open_door_success), toast());
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.live_opendoor) + "(20s)", page.txt_live_opendoor.getText().toString());

        tick(clock, 19);
        assertFalse(page.txt_live_opendoor.isEnabled());
        assertEquals(text(R.string.live_opendoor) + "(1s)", page.txt_live_opendoor.getText().toString());

        tick(clock, 1);
        assertTrue(page.txt_live_opendoor.isEnabled());
        assertEquals(text(R.string.live_opendoor), page.txt_live_opendoor.getText().toString());
    }
}
