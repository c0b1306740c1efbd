package com.mm.dahua.visual.keepservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.mm.dahua.visual.application.ForegroundService;
import com.mm.dahua.visual.application.RestHeartbeatService;
import com.mm.dahua.visual.application.RestReceiver;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

/** The keep-alive services, once something has started them. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keepAliveServiceHoldsAWakeLockAndKeepsOneJobScheduled() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.msg),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        ServiceController<VTSKeepAliveService> service = Robolectric.buildService(VTSKeepAliveService.class).create().startCommand(0, 1);
        assertNotEquals(0, shadowOf(service.get()).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification().getChannelId());
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        JobInfo job = jobs.getPendingJob(101);
        assertEquals(VTSScheduleMainService.class.getName(), job.getService().getClassName());
        assertEquals(10000L, job.getMinLatencyMillis());

        service.startCommand(0, 2);
        assertEquals(1, jobs.getAllPendingJobs().size());

        service.destroy();
        assertFalse(wakeLock.isHeld());
        assertNull(jobs.getPendingJob(101));
    }

    @Test
    public void theJobStartsTheKeepAliveServiceAgain() {
        VTSScheduleMainService job = Robolectric.buildService(VTSScheduleMainService.class).create().get();

        assertFalse(job.onStartJob(null));
        assertTrue(shadowOf(job).getIsJobFinished());
        assertEquals(VTSKeepAliveService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void foregroundServiceGoesForegroundAndItsGrayServiceRunsAndStops() {
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().startCommand(0, 1).get();
        assertEquals(101, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification().getChannelId());
        Intent gray = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.GrayInnerService.class.getName(), gray.getComponent().getClassName());

        ForegroundService.GrayInnerService grayService = Robolectric.buildService(ForegroundService.GrayInnerService.class, gray)
                .create().startCommand(0, 1).get();
        assertTrue(shadowOf(grayService).isForegroundStopped());
        assertTrue(shadowOf(grayService).isStoppedBySelf());
    }

    @Test
    public void heartbeatSetsItsAlarmAndTheReceiverStartsItAgain() {
        long before = System.currentTimeMillis();
        Robolectric.buildService(RestHeartbeatService.class, new Intent(app, RestHeartbeatService.class)).create().startCommand(0, 1);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 120_000);

        new RestReceiver().onReceive(app, new Intent("com.mm.rest.heartbeat.receiver"));
        assertEquals(RestHeartbeatService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
