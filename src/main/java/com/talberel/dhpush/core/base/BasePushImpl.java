package com.talberel.dhpush.core.base;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.PushChannel;
import com.talberel.dhpush.impl.firebase.NotificationClickReceiver;

/**
 * Base of the push channels: init registers the channel with its push service, sendMessage hands
 * a delivered message to onMessage, and a token the service gives is kept by DHPushManager.
 */
public abstract class BasePushImpl<M> implements PushChannel<M> {

    @Override
    public void init(Application application) {
        register(application);
    }

    @Override
    public void sendMessage(Context context, M message) {
        onMessage(context, message);
    }

    public abstract void register(Application application);

    protected abstract void onMessage(Context context, M message);

    protected void onTokenReceived(String token) {
        DHPushManager.getInstance().setDeviceToken(token);
    }

    protected void createNotificationChannel(NotificationManager manager, String id, String name, Uri sound) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts a message on the "Alarm" channel with the config's icon. Tapping it sends the extras,
     * with NOTIFICATION_ID added, to NotificationClickReceiver.
     */
    public static void showNotification(Context context, String title, String text, Bundle extras) {
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        Intent clickIntent = new Intent(context, NotificationClickReceiver.class);
        clickIntent.putExtras(extras);
        clickIntent.putExtra("NOTIFICATION_ID", notificationId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context, "Alarm")
                .setSmallIcon(DHPushManager.getInstance().getConfig().getRegion())
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notificationId, notification);
    }
}
