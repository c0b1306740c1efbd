package com.talberel.dhpush.impl.firebase;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.RemoteMessage;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.core.base.BasePushImpl;

/**
 * Firebase push channel: creates the notification channels, fetches the push token, and forwards
 * each message's data map to the listener registered for this class.
 */
public class FirebasePushChannel extends BasePushImpl<RemoteMessage> {

    @Override
    protected void onMessage(Context context, RemoteMessage message) {
        DHPushManager.getInstance().getMessageListener(FirebasePushChannel.class).onMessageReceived(context, message.getData());
    }

    @Override
    public void register(Application context) {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String callSoundUri = "android.resource://" + context.getPackageName() + "/" + R.raw.call;
        createNotificationChannel(notifyManager, "Call", "Call", Uri.parse(callSoundUri));
        createNotificationChannel(notifyManager, "Alarm", "Alarm", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // FirebaseApp starts from the app's google-services values; without them there is no token
        if (FirebaseApp.getApps(context).isEmpty()) {
            Log.w("FirebasePushChannel", "FirebaseApp is not initialized, no push token");
            return;
        }
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult result) {
                onTokenReceived(result.getToken());
            }
        });
    }
}
