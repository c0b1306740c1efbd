package com.velvara.keepalive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by KeepAliveService: enters the foreground with the same id and leaves it at once,
 * taking the notification with it, then stops.
 */
public class KeepAliveSubService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(KeepAliveService.NOTIFICATION_ID, KeepAliveService.foregroundNotification(this));
        stopForeground(true);
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
