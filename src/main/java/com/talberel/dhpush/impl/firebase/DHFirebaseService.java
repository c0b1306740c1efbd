/*
 * Routes Firebase Cloud Messaging callbacks to the FirebasePushChannel registered in
 * DHPushManager. Each incoming RemoteMessage is passed whole to that channel's sendMessage. A
 * refreshed token is stored as the device token only while that channel is registered. Otherwise
 * messages are logged and dropped, and tokens are ignored.
 */
package com.talberel.dhpush.impl.firebase;

import android.util.Log;

import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.PushChannel;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class DHFirebaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushChannel pushChannel = DHPushManager.getInstance().getChannel(FirebasePushChannel.class);
        if (pushChannel != null) {
            pushChannel.sendMessage(this, remoteMessage);
        } else {
            Log.w("DHFirebaseService", "FirebasePushImpl not found when onMessageReceived.");
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if (DHPushManager.getInstance().getChannel(FirebasePushChannel.class) != null){
            DHPushManager.getInstance().setDeviceToken(token);
        }
    }
}
