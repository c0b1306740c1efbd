package com.mm.dahua.visual.application;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.android.business.common.BaseHandler;
import com.android.business.device.ChannelFactory;
import com.android.business.device.DeviceModuleProxy;
import com.android.business.group.GroupModuleImpl;
import com.android.business.user.UserModuleProxy;
import com.talberel.videotalkmodule.ability.VideoTalkModuleAbilityProvider;
import com.mm.dahua.visual.entity.FCMUserInfoMsg;
import com.mm.dahua.visual.login.LoginActivity;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dahua.visual.message.MessagePushWatcher;
import com.mm.dahua.visual.util.ActivityTracker;
import com.mm.dss.agile.vdp.cn.R;

import java.util.HashMap;

import modules.push.service.core.message.UserEventType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:监听用户状态，密码更改后，删除后，冻结后消息提示，登录其他设备，绑定关联的房间等发生变化
 */
public class UserStatusNotifier {

    /**
     * Holder idiom: class initialisation creates the single instance on the first getInstance
     * call, and it is thread-safe.
     */
    private static class Holder {
        static UserStatusNotifier INSTANCE = new UserStatusNotifier();
    }

    public static UserStatusNotifier getInstance() {
        return UserStatusNotifier.Holder.INSTANCE;
    }

    private UserStatusNotifier() {
    }

    /**
     * Maps a user event code to the string resource shown for it. register fills it, and codes not
     * in the map are ignored.
     */
    private final HashMap<Integer, Integer> messageResIds = new HashMap<>();

    // 在当前Activity显示消息提示，对话框显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(FCMUserInfoMsg msg) {
        // Nothing is shown unless an activity is current and a user is logged in.
        if (ActivityTracker.getInstance().getCurrentActivity() == null) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) return;
        int operateType = msg.getOperateType();
        Integer resId = messageResIds.get(operateType);
        if (resId == null) return;
        // The dialog cannot be cancelled. Its only button logs the user out.
        AlertDialog dialog = new AlertDialog.Builder(ActivityTracker.getInstance().getCurrentActivity())
                .setMessage(messageResIds.get(operateType)).setCancelable(false).setPositiveButton(R.string.sure,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        }).create();
        dialog.show();
    }

    @SuppressLint("HandlerLeak")
    private void logout() {
        // The logout call is asynchronous. The cleanup below runs on the main looper when the
        // business call reports back.
        UserModuleProxy.instance().asynLogoutClearPswd(new BaseHandler(Looper.getMainLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                VideoTalkModuleAbilityProvider.getInstance().uninit();
                MessagePushWatcher.getInstance().unregister();
                LoginManager.getInstance().logout();
                GroupModuleImpl.getInstance().clearCacheGroups();
                DeviceModuleProxy.getInstance().clearCacheDevices();
                ChannelFactory.getInstance().deleteAllChannelList();
                Intent i = new Intent(MyApplication.getInstance(), LoginActivity.class);
                // NEW_TASK is required because the start comes from the application context rather
                // than from an activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(i);
                MyApplication.finishAllActivities();
            }
        });
    }

    public void register() {
        // Call this once, because EventBus throws when the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        messageResIds.put(UserEventType.EventCode.USER_DELETED.getCode(), R.string.user_deleted);
        messageResIds.put(UserEventType.EventCode.USER_FROZEN.getCode(), R.string.user_freeze);
        messageResIds.put(UserEventType.EventCode.USER_PWD_CHANGED.getCode(), R.string.user_pwd_changed);
        messageResIds.put(UserEventType.EventCode.LOGIN_ON_OTHER_DEVICE.getCode(), R.string.user_logined_other_device);
        messageResIds.put(UserEventType.EventCode.BIND_ROOM_INFO_CHANGE.getCode(), R.string.bind_room_info_change);
        messageResIds.put(UserEventType.EventCode.USER_TOKEN_INVALUED.getCode(), R.string.authorization_out_date);
    }
}
