package com.mm.dahua.visual.live;

import static testsupport.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dss.agile.vdp.cn.R;
import com.mm.sipStack.DoorStation;
import com.mm.sipStack.SipCall;
import com.talberel.videotalkmodule.sip.SipAdapterImpl;
import com.talberel.videotalkmodule.sip.SipConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

/**
 * The call-centre screen: it dials the management centre over the SIP session, and the centre
 * (a door station stand-in on number 888888) rings, answers, is busy or ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallManagerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DoorStation centre = new DoorStation("888888", 30000, 30002);
    private ActivityController<CallManagerActivity> controller;
    private CallManagerActivity screen;
    private long userId;

    @Before
    public void dialTheCentre() throws InterruptedException {
        AppSettings.getInstance().init(app);
        LoginManager.getInstance().init(app);
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
        userId = LoginManager.getInstance().getCurrentUser().getId();
        // the database stays open from test to test
        VisualDao.DaoProvider.getInstance(app).deleteCallsByUserId(userId);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        SipServerInfo server = new SipServerInfo();
        server.setSipIP("127.0.0.1");
        server.setSipPort(5090);
        server.setCallNumber("1#1#101#1");
        server.setHeartBeatDuration(30);
        SipAdapterImpl.getInstance().init(new SipConfig.Builder().setContext(app).setServerInfo(server).setMode(3).build());

        controller = Robolectric.buildActivity(CallManagerActivity.class).setup();
        screen = controller.get();
        // the screen dials on a worker thread
        for (long end = System.currentTimeMillis() + 5000; centre.getCall() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertNotNull("the centre was not dialled", centre.getCall());
    }

    @After
    public void endSession() {
        SipAdapterImpl.getInstance().uninit();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void answeredCallTalksMutesSwitchesSpeakerAndHangsUp() {
        List<Call> calls = VisualDao.DaoProvider.getInstance(app).getCallsByUserId(userId);
        assertEquals(1, calls.size());
        assertEquals("888888", calls.get(0).getDoorDeviceName());
        assertTrue(calls.get(0).getIsCallOut());

        assertTrue(centre.ring());
        assertTrue(centre.answer());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAnswer).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llDial).getVisibility());
        assertTrue(VisualDao.DaoProvider.getInstance(app).getCallsByUserId(userId).get(0).getIsReceiver());

        click(R.id.tvMute);
        assertTrue(screen.findViewById(R.id.tvMute).isSelected());
        assertEquals(app.getString(R.string.call_open_mute), toast());
        click(R.id.tvSpeaker);
        assertTrue(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
        assertEquals(app.getString(R.string.call_open_speaker), toast());

        click(R.id.tvHangUp);
        assertTrue(screen.isFinishing());
        close();
        assertEquals(SipCall.State.HUNG_UP, centre.getCall().getState());
        assertFalse(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
    }

    @Test
    public void busyCentreClosesTheScreen() {
        assertTrue(centre.busy());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.dial_called_busy), toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void centreEndingTheCallClosesTheScreen() {
        centre.answer();
        centre.hangUp();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.dial_talk_over), toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unansweredCallClosesAfterAMinuteAndIsCancelled() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(screen.isFinishing());
        // each tick of the countdown lands a frame after its second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(app.getString(R.string.dial_called_no_answer), toast());
        assertTrue(screen.isFinishing());
        close();
        assertEquals(SipCall.State.CANCELLED, centre.getCall().getState());
    }

    @Test
    public void theCountdownShowsMinutesAndSecondsInAHalfHourZoneToo() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

            assertEquals("00:59", ((TextView) screen.findViewById(R.id.tvDialTimer)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
