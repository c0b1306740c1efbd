package com.talberel.dhpush.impl.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Process;

import com.google.firebase.messaging.RemoteMessage;
import com.mm.dahua.visual.entity.FCMAlarmMsg;
import com.mm.dahua.visual.util.ActivityTracker;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.dhpush.DHPushManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

import modules.base.common.util.helper.PrefsHelper;
import modules.push.service.core.message.PushMessageListener;

/** A Firebase push as the push service delivers it, its notification and its tap; a new token. */
@RunWith(RobolectricTestRunner.class)
public class FirebasePushTest {

    /** Tracked under the home screen's name, as the running app's home screen is. */
    public static class RunningHome extends Activity {
        @Override
        public String getLocalClassName() {
            return "com.mm.dahua.visual.home.HomeActivity";
        }
    }

    private final List<FCMAlarmMsg> alarms = new ArrayList<>();
    private Application app;
    private DHFirebaseService service;

    @Subscribe
    public void onAlarm(FCMAlarmMsg msg) {
        alarms.add(msg);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what MyApplication.initPush does; the manager lives for the process, so its channel is
        // brought up again on this test's application
        DHPushManager manager = DHPushManager.getInstance();
        manager.setApplication(app);
        manager.registerChannel(FirebasePushChannel.class);
        manager.registerMessageListener(FirebasePushChannel.class, new PushMessageListener());
        manager.setConfig(new DHPushManager.DHPushConfig().setRegion(R.mipmap.icons));
        manager.getChannel(FirebasePushChannel.class).init(app);
        service = Robolectric.buildService(DHFirebaseService.class).create().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private Notification deliverAlarm() {
        Bundle extras = new Bundle();
        extras.putString("from", "103953800507");
        extras.putString("google.message_id", "0:1700000000000000%0");
        extras.putString("alarmCode", "A-1001");
        extras.putString("alarmDate", "1700000000");
        extras.putString("alarmType", "101");
        extras.putString("deviceCode", "2000001");
        extras.putString("title", "Alarm input");
        extras.putString("body", "Main entrance");
        service.onMessageReceived(new RemoteMessage(extras));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void pushReachesTheListenerAndIsNotifiedOnTheAlarmChannel() {
        Notification notification = deliverAlarm();

        assertEquals(1, alarms.size());
        assertEquals("A-1001", alarms.get(0).getAlarmCode());
        assertEquals(101, alarms.get(0).getAlarmType());
        assertEquals("Alarm", notification.getChannelId());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("Alarm"));
        assertEquals("Alarm input", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Main entrance", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void tapStartsTheAppOrOpensTheMessageInTheRunningOne() {
        Intent tap = shadowOf(deliverAlarm().contentIntent).getSavedIntent();
        ComponentName launcher = new ComponentName(app, "com.mm.dahua.visual.login.LoginActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);

        // not running: the app starts afresh with the message
        new NotificationClickReceiver().onReceive(app, tap);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
        assertEquals("A-1001", started.getStringExtra("alarmCode"));
        assertEquals("MessageFragment", started.getStringExtra("target_fragment"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // running: the home screen gets the message by broadcast
        ShadowProcess.clearKilledProcesses();
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        ActivityController<RunningHome> home = Robolectric.buildActivity(RunningHome.class).create();
        new NotificationClickReceiver().onReceive(app, tap);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent offline = broadcasts.get(broadcasts.size() - 1);
        assertEquals("MESSAGE_ACTION_MSG_NEW_MESSAGE_OFFLINE", offline.getAction());
        assertEquals("MessageFragment", offline.getStringExtra("target_fragment"));
        assertEquals(1, offline.getIntExtra("MESSAGE_TYPE", 0));
        assertEquals(tap.getIntExtra("NOTIFICATION_ID", 0), offline.getIntExtra("NOTIFICATION_ID", -1));
        assertNull(shadowOf(app).getNextStartedActivity());
        home.destroy();
    }

    @Test
    public void newTokenIsKeptForTheLogin() {
        service.onNewToken("fcm-token-1");

        assertEquals("fcm-token-1", DHPushManager.getInstance().getDeviceToken());
        assertEquals("fcm-token-1", PrefsHelper.getInstance(app).getString("push_deviceId"));
    }
}
