package modules.push.service.core.message;

import android.content.Context;
import android.os.Bundle;

import com.mm.dahua.visual.entity.FCMAlarmMsg;
import com.mm.dahua.visual.entity.FCMUserInfoMsg;
import com.talberel.dhpush.core.base.BasePushImpl;

import common.extension.business.base.alarm.AlarmTypeHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Turns a push payload into the app's events: an account-status push becomes FCMUserInfoMsg, any
 * other an FCMAlarmMsg for the message lists and the home badge, shown as a notification whose tap
 * opens the message page.
 */
public class PushMessageListener implements com.talberel.dhpush.PushMessageListener {

    @Override
    public void onMessageReceived(Context context, Map<String, String> message) {
        FCMUserInfoMsg userInfoMsg = new FCMUserInfoMsg(message);
        if (UserEventType.isUserEvent(userInfoMsg.getOperateType())) {
            EventBus.getDefault().post(userInfoMsg);
            return;
        }
        FCMAlarmMsg alarmMsg = new FCMAlarmMsg(message);
        EventBus.getDefault().post(alarmMsg);

        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : message.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        extras.putString("target_fragment", "MessageFragment");
        // the message page's tab: 0 door, 1 alarm
        extras.putInt("MESSAGE_TYPE", AlarmTypeHelper.getMessageType(alarmMsg.getAlarmType()) == 2 ? 1 : 0);
        BasePushImpl.showNotification(context, alarmMsg.getTitle(), alarmMsg.getBody(), extras);
    }
}
