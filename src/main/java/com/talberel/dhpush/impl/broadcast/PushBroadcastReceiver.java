/*
 * Forwards in-app group new-message broadcasts to the registered BroadcastPushImpl channel.
 * onReceive re-checks the action, looks the channel up in the DHPushManager singleton and passes
 * the intent extras to its sendMessage. When no such channel is registered, the broadcast is
 * dropped with a warning.
 */
package com.talberel.dhpush.impl.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.PushChannel;

public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals("MESSAGE_ACTION_MSG_GROUP_NEW_MESSAGE", intent.getAction())) {
            PushChannel pushChannel = DHPushManager.getInstance().getChannel(BroadcastPushImpl.class);
            if (pushChannel != null){
                pushChannel.sendMessage(context,intent.getExtras());
            } else {
                Log.w("PushBroadcastReceiver","BroadcastPushImpl not found when onReceive.");
            }
        }
    }
}
