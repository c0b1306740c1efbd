/*
 * Handles taps on offline push notifications. If DHPushManager reports the home activity has been
 * started, the tap's extras are re-sent as an offline new-message broadcast. Otherwise the app's
 * launch intent is started with those extras and a cleared task, and then this process is killed.
 */
package com.talberel.dhpush.impl.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.business.common.BroadCase;
import com.android.business.exception.BusinessException;
import com.talberel.dhpush.DHPushManager;

/**
 * @类名：NotificationClickReceiver
 * @描述：离线通知消息点击广播接收
 */
public class NotificationClickReceiver extends BroadcastReceiver  {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (DHPushManager.getInstance().hasActivity("com.mm.dahua.visual.home.HomeActivity")) {
            // 启动过主界面，由该界面处理离线消息
            try {
                BroadCase.send("MESSAGE_ACTION_MSG_NEW_MESSAGE_OFFLINE", intent.getExtras(), context);
            } catch (BusinessException e) {
                e.printStackTrace();
            }
        } else {
            // 未启动过主界面，启动主界面
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // If the package has no launcher activity, the tap is ignored.
            if (launchIntent != null) {
                launchIntent.putExtras(intent.getExtras());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(launchIntent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
