/*
 * Huawei push service callbacks that route data to the HWPushImpl channel in DHPushManager. A
 * message is forwarded after the superclass handles it, or dropped with a warning if the channel
 * is absent. A new token is saved as the device token only when it is non-empty and the channel is
 * registered, and this happens before the superclass is told.
 */
package com.talberel.dhpush.impl.hw;

import android.text.TextUtils;
import android.util.Log;

import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.PushChannel;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HWMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        PushChannel pushChannel = DHPushManager.getInstance().getChannel(HWPushImpl.class);
        if (pushChannel != null){
            pushChannel.sendMessage(this, message);
        } else {
            Log.w("HWMessageService", "HWPushImpl not found when onMessageReceived.");
        }
    }

    @Override
    public void onNewToken(String token) {
        if (!TextUtils.isEmpty(token) &&  DHPushManager.getInstance().getChannel(HWPushImpl.class) != null){
            DHPushManager.getInstance().setDeviceToken(token);
        }
        super.onNewToken(token);
    }
}
