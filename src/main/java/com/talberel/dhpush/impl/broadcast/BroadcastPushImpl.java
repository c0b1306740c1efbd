/*
 * Turns push messages that arrive as in-app local broadcasts into notifications when they carry an
 * alarm type. register subscribes a PushBroadcastReceiver to the group new-message action. That
 * receiver hands each broadcast's extras to this channel through DHPushManager. onMessage builds
 * the notification text from the bundle.
 */
package com.talberel.dhpush.impl.broadcast;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velvara.business.util.AlarmTypeUtil;
import com.talberel.dhpush.core.base.BasePushImpl;

public class BroadcastPushImpl extends BasePushImpl<Bundle> {
    private LocalBroadcastManager broadcastManager;
    private PushBroadcastReceiver receiver;

    @Override
    public void register(Application context) {
        IntentFilter mGroupIntentFilter = new IntentFilter();
        mGroupIntentFilter.addAction("MESSAGE_ACTION_MSG_GROUP_NEW_MESSAGE");
        broadcastManager = LocalBroadcastManager.getInstance(context);
        receiver = new PushBroadcastReceiver();
        broadcastManager.registerReceiver(receiver, mGroupIntentFilter);
    }

    @Override
    public void onMessage(Context context, Bundle data) {
        // The warning is logged both when data is null and when the bundle lacks Key_ALARM_TYPE.
        // getInt falls back to -1 only if the stored value is not an int, and alarmName may be
        // null.
        if (data != null && data.containsKey("Key_ALARM_TYPE")) {
            int alarmType = data.getInt("Key_ALARM_TYPE", -1);
            String alarmTypeName = AlarmTypeUtil.getTypeName(context, alarmType);
            String alarmName = data.getString("Key_ALARM_NAME");
            showNotification(context, alarmTypeName, alarmName, data);
        } else {
            Log.w("BroadcastPushImpl", "onMessageReceived: data == null");
        }
    }
}
