package com.mm.dahua.visual.application;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velvara.keepalive.KeepAliveService;

public class ForegroundService extends Service {

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent();
        intent.setClass(this, ForegroundService.class);
        startService(intent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both branches post notification id 101. From API 18 the inner service is started first
        // and uses that same id.
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(101, KeepAliveService.foregroundNotification(this));
        } else {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(101, KeepAliveService.foregroundNotification(this));
        }
        //服务被杀死后能否自动重启，1能重启，2不能重启
        return START_STICKY;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }


    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // A null intent means the system restarted the service with no command, so it does
            // nothing and asks for no further restart.
            if (intent == null)
                return Service.START_NOT_STICKY;
            // It enters the foreground with id 101, the outer service's id, then leaves it at
            // once, removes the notification and stops itself.
            startForeground(101, KeepAliveService.foregroundNotification(this));
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
