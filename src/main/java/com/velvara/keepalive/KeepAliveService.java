/*
 * Runs a foreground service that keeps the process active. onCreate takes a partial wake lock,
 * starts the shared player, enters the foreground and starts KeepAliveSubService. Each
 * onStartCommand reschedules a restart, through JobScheduler job 101 on Lollipop and later, or a
 * repeating alarm on older releases, and resumes muted playback. onDestroy undoes the player and
 * the wake lock, while cancelKeepAlive removes the scheduled restart.
 */
package com.velvara.keepalive;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

public class KeepAliveService extends Service {
    private static final String TAG = KeepAliveService.class.getSimpleName();
    /**
     * The foreground notification's id, which KeepAliveSubService shares. An id of 0 would not
     * enter the foreground.
     */
    static final int NOTIFICATION_ID = 1001;
    private PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }


    private void acquireWakeLock() {
        // The wake lock is created once and then reused. PARTIAL_WAKE_LOCK keeps the CPU running
        // while the screen may turn off.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getCanonicalName());
        }

        if (wakeLock != null) {
            // Acquired without a timeout, so it stays held until releaseWakeLock runs.
            wakeLock.acquire();
        }

    }

    private void releaseWakeLock() {
        // The isHeld check avoids the exception that release throws on a lock that is not held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

    }

    public void scheduleKeepAlive() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                JobScheduler jobScheduler = (JobScheduler) this.getSystemService(JOB_SCHEDULER_SERVICE);
                // Cancelling first replaces any pending job 101 instead of scheduling a duplicate.
                jobScheduler.cancel(101);
                JobInfo.Builder builder = new JobInfo.Builder(101, new ComponentName(this.getPackageName(), ScheduleMainService.class.getName()));
                // The job runs ScheduleMainService between 10 and 20 seconds from now. A persisted
                // job survives a reboot, which needs the boot-completed permission.
                builder.setMinimumLatency(10000L);
                builder.setOverrideDeadline(20000L);
                builder.setPersisted(true);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                // schedule returns a positive result only on success.
                if (jobScheduler.schedule(builder.build()) <= 0) {
                    Log.e(TAG, "schedule error!");
                }
            } else {
                AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
                Intent i = new Intent(this.getApplication(), KeepAliveService.class);
                // Request code 1024 and the same intent must match in cancelKeepAlive, otherwise
                // its cancel would not find this alarm.
                PendingIntent pendingIntent = PendingIntent.getService(this.getApplicationContext(), 1024, i, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
                // Fires this service every 10 seconds of elapsed time, starting 10 seconds from
                // now, and wakes the device. The interval is inexact, so the system may batch it.
                alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10000L, 10000L, pendingIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, "e:", e);
        }

    }

    public void cancelKeepAlive() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                JobScheduler jobScheduler = (JobScheduler) this.getSystemService(JOB_SCHEDULER_SERVICE);
                jobScheduler.cancel(101);
            } else {
                AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
                Intent i = new Intent(this.getApplication(), KeepAliveService.class);
                // Rebuilt exactly like the one in scheduleKeepAlive, so that AlarmManager treats
                // them as equal and cancels the alarm.
                PendingIntent pendingIntent = PendingIntent.getService(this.getApplicationContext(), 1024, i, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, "e:", e);
        }

    }

    /**
     * The API level checks in the body guard the newer calls.
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate() {
        super.onCreate();
        // The wake lock comes before anything else, so the work that follows runs with the CPU
        // held awake.
        this.acquireWakeLock();
        KeepAliveMusicPlayer.getInstance().start(this);
        // Enters the foreground immediately on create, using the shared id so that
        // KeepAliveSubService can post under it.
        this.startForeground(NOTIFICATION_ID, foregroundNotification(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The sub service is started only on API 18 and later.
            this.startService(new Intent(this.getApplicationContext(), KeepAliveSubService.class));
        }

    }

    /**
     * From Android 8 a foreground service's notification must name a channel, or starting the
     * foreground fails.
     */
    public static Notification foregroundNotification(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before Android 8, a bare Notification is enough for startForeground.
            return new Notification();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // The channel id is TAG, the name is the app label, and the importance is the lowest.
        // Creating a channel that already exists does not create a second one.
        manager.createNotificationChannel(new NotificationChannel(TAG,
                context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_MIN));
        // Uses the app icon as the small icon required for the notification to be posted.
        return new Notification.Builder(context, TAG).setSmallIcon(context.getApplicationInfo().icon).build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // pause must run before stop, because stop clears prepared and pause would then return
        // early.
        KeepAliveMusicPlayer.getInstance().pause();
        KeepAliveMusicPlayer.getInstance().stop();
        this.releaseWakeLock();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.scheduleKeepAlive();

        // Each start request restarts playback if it has stopped. The default return keeps
        // Service's standard restart behaviour.
        KeepAliveMusicPlayer.getInstance().resume();
        return super.onStartCommand(intent, flags, startId);
    }
}
