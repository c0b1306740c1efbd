/*
 * Sets up a recurring wake-up that restarts the keep-alive service whenever scheduleKeepAlive is
 * called. On Lollipop and later it replaces job 101 with a persisted job for
 * VTSScheduleMainService that needs any network and runs between 10 and 20 seconds later. On older
 * releases it replaces a repeating elapsed-time alarm that starts KeepAliveService about every 10
 * seconds. Any failure is logged, not thrown, and onDestroy cancels the keep-alive through the
 * base class.
 */
package com.mm.dahua.visual.keepservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.velvara.keepalive.KeepAliveService;
import com.velvara.logmodule.LogManager;

public class VTSKeepAliveService extends KeepAliveService {
    private static final String TAG = VTSKeepAliveService.class.getSimpleName();

    @Override
    public void scheduleKeepAlive() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // Cancelling id 101 first means repeated calls leave a single pending job rather
                // than stacking new ones.
                scheduler.cancel(101);
                JobInfo.Builder builder = new JobInfo.Builder(101,
                    new ComponentName(getPackageName(), VTSScheduleMainService.class.getName()));
                builder.setMinimumLatency(10000L); // 定时执行时间10s
                builder.setOverrideDeadline(20000L); // 最大延迟20s
                // A persisted job survives a reboot; the platform accepts this only if the app
                // holds the boot-completed permission, and otherwise the resulting exception ends
                // up in the catch below.
                builder.setPersisted(true);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                int ret = scheduler.schedule(builder.build());
                // schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0), so a value of 0 or
                // less means the job was rejected.
                if (ret <= 0) {
                    LogManager.error(TAG, "schedule error!");
                }
            } else {
                AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent i = new Intent(getApplication(), KeepAliveService.class);
                PendingIntent pi = PendingIntent
                    .getService(getApplicationContext(), 1024, i, PendingIntent.FLAG_UPDATE_CURRENT);
                // Cancelling with an equal PendingIntent (same request code 1024 and intent) drops
                // any earlier alarm, so only one repeating alarm remains.
                manager.cancel(pi);
                // An inexact repeat lets the system batch deliveries, so the 10-second interval is
                // approximate; ELAPSED_REALTIME_WAKEUP counts time since boot and wakes the
                // device.
                manager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 10000L, 10000L, pi);
            }
        } catch (Exception e) {
            LogManager.error(TAG, "e:\n" + Log.getStackTraceString(e));
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Login", "VTSKeepAliveService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelKeepAlive();
    }
}
