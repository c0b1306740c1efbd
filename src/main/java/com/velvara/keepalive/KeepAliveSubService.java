package com.velvara.keepalive;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by KeepAliveService: enters the foreground with the same id, 0, and leaves it at once,
 * taking the notification with it, then stops.
 */
public class KeepAliveSubService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(0, new Notification());
        stopForeground(true);
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
