package com.mm.dahua.visual.call;

import static testsupport.Screens.click;
import static testsupport.Screens.idle;
import static testsupport.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.group.GroupModuleProxy;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.google.gson.Gson;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.entity.SCOfflineEvent;
import com.mm.dahua.visual.home.HomeActivity;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dss.agile.vdp.cn.R;
import com.mm.sipStack.DoorStation;
import com.mm.sipStack.SipCall;
import com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityProvider;
import com.velvara.ability.AbilityRouter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import platformserver.PlatformServerRule;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The ring screen of a door station's call, after a login and the SIP registration, with the
 * device tree loaded: the door station "8001" of the test data calls the app's number.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoAnswerActivityTest {

    private static final String CALL_NUMBER = "1#1#101#1";

    @Rule
    public final PlatformServerRule server = new PlatformServerRule("/platformserver/test-data.json");

    private final Application app = RuntimeEnvironment.getApplication();
    private final DoorStation door = new DoorStation("8001", 20000, 20002);
    private final TestScheduler clock = new TestScheduler();
    private long userId;
    private MediaPlayer ringtone;
    private ActivityController<AutoAnswerActivity> controller;
    private AutoAnswerActivity screen;

    @Before
    public void loggedInAndRegistered() throws Exception {
        AppSettings.getInstance().init(app);
        LoginManager.getInstance().init(app);
        LoginManager.getInstance().saveLoginUser("1001", "owner", "Owner2024");
        userId = LoginManager.getInstance().getCurrentUser().getId();
        // the database stays open from test to test
        VisualDao.DaoProvider.getInstance(app).deleteCallsByUserId(userId);
        LoginManager.getInstance().setHaveUnreadCall(false);
        AbilityRouter.init(app);
        AbilityRouter.initAbilityUnit();
        server.logIn();
        assertEquals(1, server.await(h -> GroupModuleProxy.getInstance().asynReLoadGroupList(null, h)).what);
        VideoTalkModuleAbilityProvider.getInstance().connectSCS(app, Integer.valueOf(DataAdapterExpressImpl.getInstance().getServiceStatus()));

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Uri ring = Uri.parse("content://media/internal/audio/media/1");
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, ring);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ring), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ringtone = player);
        // the countdowns' seconds
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            close();
        }
        RxJavaHooks.reset();
        EventBus.getDefault().removeAllStickyEvents();
        VideoTalkModuleAbilityProvider.getInstance().uninit();
    }

    /** The door station calls; the home screen opens the ring screen with the broadcast's extra. */
    private void ring() throws InterruptedException {
        assertTrue(door.call(CALL_NUMBER) > 0);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        open(sent.get(sent.size() - 1).getStringExtra("KEY_VT_CALL_INFO"));
    }

    /** As HomeActivity.launchAutoAnswer starts it. */
    private void open(String callInfo) throws InterruptedException {
        Intent intent = new Intent(app, AutoAnswerActivity.class)
                .putExtra("KEY_VT_CALL_INFO", callInfo)
                .putExtra("isScreenOff", false);
        controller = Robolectric.buildActivity(AutoAnswerActivity.class, intent).setup();
        screen = controller.get();
        clock.triggerActions();
        // the door lookup runs on its own thread, the media key comes from the server
        waitFor(() -> screen.txt_video_call_unlock.getVisibility() == View.VISIBLE && video() != null && video().isPlaying());
    }

    private CellWindow video() {
        return (CellWindow) screen.mPlayWindow.getWindow(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The countdowns tick, each second's tick shown before the next. */
    private void seconds(int count) {
        for (int i = 0; i < count; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
    }

    private void answer() throws Exception {
        click(screen.txt_video_call_answer);
        waitFor(() -> callState() == SipCall.State.TALKING);
        // the audio thread starts the talk, then (through the main thread) sampling, speaker off
        Field executor = AutoAnswerActivity.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ExecutorService audio = (ExecutorService) executor.get(screen);
        audio.submit(() -> { }).get();
        idle();
        audio.submit(() -> { }).get();
    }

    private SipCall.State callState() {
        return door.getCall().getState();
    }

    private Call callRow() {
        List<Call> calls = VisualDao.DaoProvider.getInstance(app).getCallsByUserId(userId);
        assertEquals(1, calls.size());
        return calls.get(0);
    }

    private void close() {
        controller.pause().stop().destroy();
        controller = null;
    }

    @Test
    public void ringScreenShowsTheCallerCountdownRingtoneMissedCallAndVideoWithUnlock() throws Exception {
        ring();

        assertEquals("8001" + app.getString(R.string.call), screen.txt_devicename.getText().toString());
        assertEquals("30", screen.txt_time.getText().toString());
        seconds(5);
        assertEquals("25", screen.txt_time.getText().toString());
        assertTrue(ringtone.isPlaying());
        assertTrue(ringtone.isLooping());
        Call row = callRow();
        assertEquals("8001", row.getDoorDeviceName());
        assertFalse(row.getIsReceiver());
        assertFalse(row.getIsCallOut());
        assertNotNull(video().getCamera());
        assertEquals(View.VISIBLE, screen.txt_video_answer_unlock.getVisibility());
        assertEquals(SipCall.State.RINGING, callState());
    }

    @Test
    public void answerAcceptsTheCallAndTalks_hangUpEndsIt() throws Exception {
        ring();
        answer();

        assertEquals(View.VISIBLE, screen.rly_video_answer.getVisibility());
        assertEquals(View.GONE, screen.rly_video_call.getVisibility());
        assertFalse(ringtone.isPlaying());
        assertTrue(callRow().getIsReceiver());

        click(screen.txt_video_answer_hangup);
        assertTrue(screen.isFinishing());
        close();
        assertEquals(SipCall.State.HUNG_UP, callState());
        assertTrue(callRow().getIsReceiver());
        assertFalse(LoginManager.getInstance().hasUnreadCall());
    }

    @Test
    public void rejectEndsTheRingingCallAndKeepsItMissed() throws Exception {
        ring();

        click(screen.txt_video_call_reject);
        assertTrue(screen.isFinishing());
        close();

        assertEquals(SipCall.State.REJECTED, callState());
        assertFalse(callRow().getIsReceiver());
        assertTrue(LoginManager.getInstance().hasUnreadCall());
    }

    @Test
    public void doorStationHangingUpClosesTheScreen() throws Exception {
        ring();
        answer();

        assertTrue(door.hangUp());
        idle();

        assertEquals(app.getString(R.string.door_machine_has_off), toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doorStationHangingUpWhileRingingShowsTheMissedCallBadgeAtOnce() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rb_live).performClick();
        home.pause();
        ring();

        assertTrue(door.hangUp());
        idle();
        assertTrue(screen.isFinishing());
        // the ring screen pauses, the home screen comes back before the ring screen is destroyed
        controller.pause();
        home.resume();

        assertEquals(View.VISIBLE, home.get().findViewById(R.id.unreaded_call_sign).getVisibility());
        controller.stop().destroy();
        controller = null;
        home.pause().stop().destroy();
    }

    @Test
    public void openDoorAsksOpensAndLocksTheButtonsFor20Seconds() throws Exception {
        ring();
        answer();

        click(screen.txt_video_answer_unlock);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !screen.txt_video_answer_unlock.isEnabled());
        // the countdown subscribes to the clock on an io thread, so its first tick can come late
        waitFor(() -> {
            clock.triggerActions();
            return !screen.txt_video_answer_unlock.getText().toString().equals(app.getString(R.string.live_opendoor));
        });
        idle();

        assertEquals(app.getString(R.string.open_door_success), toast());
        assertTrue(callRow().getIsOpened());
        assertEquals(app.getString(R.string.live_opendoor) + "(20s)", screen.txt_video_answer_unlock.getText().toString());
        seconds(20);
        assertTrue(screen.txt_video_call_unlock.isEnabled());
        assertEquals(app.getString(R.string.live_opendoor), screen.txt_video_answer_unlock.getText().toString());
    }

    @Test
    public void muteAndSpeakerSwitchDuringTheCall() throws Exception {
        ring();
        answer();

        click(screen.txt_video_answer_mute);
        assertTrue(screen.txt_video_answer_mute.isSelected());
        assertEquals(app.getString(R.string.call_open_mute), toast());

        click(screen.txt_video_answer_speaker);
        assertTrue(screen.txt_video_answer_speaker.isSelected());
        assertTrue(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
        assertEquals(app.getString(R.string.call_open_speaker), toast());
    }

    @Test
    public void phoneRingNetworkLossOrOfflineEventCloseTheScreen() throws Exception {
        ring();
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertTrue(screen.isFinishing());
        close();

        ring();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(screen.isFinishing());
        close();

        ring();
        EventBus.getDefault().postSticky(new SCOfflineEvent());
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unansweredCallClosesAfter30SecondsAsMissed() throws Exception {
        ring();

        seconds(29);
        assertFalse(screen.isFinishing());
        seconds(1);

        assertTrue(screen.isFinishing());
        assertTrue(LoginManager.getInstance().hasUnreadCall());
        close();
        assertFalse(callRow().getIsReceiver());
        assertEquals(SipCall.State.REJECTED, callState());
    }

    @Test
    public void offlineCallPushOpensTheRingScreenForThatDoorStation() throws Exception {
        // HomeActivity.launchCallScreen: the push names only the door station
        VtCallNotifyInfo offline = new VtCallNotifyInfo();
        offline.setStrDevId("8001");
        open(new Gson().toJson(offline));

        assertEquals("8001" + app.getString(R.string.call), screen.txt_devicename.getText().toString());
        assertEquals("8001", callRow().getDoorDeviceName());
        assertTrue(ringtone.isPlaying());
    }
}
