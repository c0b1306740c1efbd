/*
 * Keeps one process-wide registry of push channels and their message listeners, and stores the
 * device token and the region config. It also records activities so that offline push events can
 * be routed. setApplication must run before registerChannel and setDeviceToken, and setConfig must
 * run before getConfig. The two static handlers check whether the home activity is alive. If it
 * is, they send a broadcast with the event data; if not, they relaunch the app's launch activity
 * and kill the current process.
 */
package com.talberel.dhpush;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import modules.base.common.util.helper.PrefsHelper;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.common.BroadCase;
import com.android.business.exception.BusinessException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressLint("StaticFieldLeak")
public final class DHPushManager {

    private String deviceToken;

    /**
     * Keyed by the prefix plus the channel class's simple name. Two channel classes with the same
     * simple name in different packages therefore share one slot, and the second is ignored.
     */
    private final Map<String, PushChannel> pushChannels = new HashMap<>(4);
    /**
     * Keyed by channel class, and only the first listener for each class is kept.
     */
    private final Map<Class<? extends PushChannel>, PushMessageListener> messageListeners = new HashMap<>(4);

    private final List<String> btwActivities = new ArrayList<>();

    /**
     * Maps an activity key to weak references for each instance tracked under it. A list grows
     * with every trackActivity call.
     */
    private Map<String, List<WeakReference<Activity>>> activityRecords = new HashMap<>();

    private static Application application;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile DHPushManager instance;
    private DHPushConfig config;

    private DHPushManager() {
        // Constructing the manager also calls DataAdapterImpl.getInstance once.
        DataAdapterImpl.getInstance();
    }

    public static DHPushManager getInstance() {
        if (instance == null) {
            synchronized (DHPushManager.class) {
                if (instance == null) {
                    instance = new DHPushManager();
                }
            }
        }
        return instance;
    }

    /**
     * True while an activity tracked under exactly this name is alive; see hasActivity.
     */
    private static boolean isHomeActivityOpen() {
        return getInstance().hasActivity("com.mm.dahua.visual.home.HomeActivity");
    }

    public void setApplication(Application application) {
        DHPushManager.application = application;
    }

    public PushMessageListener getMessageListener(Class<? extends PushChannel> clazz) {
        return this.messageListeners.get(clazz);
    }

    public DHPushManager setConfig(DHPushConfig config) {
        this.config = config;
        return this;
    }

    public void setDeviceToken(String token) {
        this.deviceToken = token;
        // Also saves the token under push_deviceId through the stored Application, so
        // setApplication is expected to have run first.
        PrefsHelper.getInstance(DHPushManager.application).putString("push_deviceId", deviceToken);
    }

    public DHPushConfig getConfig() {
        // Throws NullPointerException with this message if setConfig was never called.
        return Objects.requireNonNull(config, "please init DHPushManager Config first!");
    }

    public String getDeviceToken(){
        return deviceToken;
    }

    public DHPushManager registerChannel(Class<? extends PushChannel> clazz) {
        // Throws NullPointerException at once when setApplication has not been called.
        Objects.requireNonNull(application, "please call DHPushManager#inject method first!");

        final String key = "com.talberel.dhpush_" + clazz.getSimpleName();
        final PushChannel oldChannel = pushChannels.get(key);
        // A channel already registered under this key is kept, and the call does nothing.
        if (oldChannel != null) {
            return this;
        }
        try {
            // Needs an accessible no-argument constructor. The channel is stored before init runs,
            // so an unchecked exception from init propagates and the channel stays in the map.
            PushChannel channel = clazz.newInstance();
            pushChannels.put(key, channel);
            channel.init(application);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return this;
    }

    public PushChannel getChannel(Class<? extends PushChannel> clazz) {
        final String key = "com.talberel.dhpush_" + clazz.getSimpleName();
        return pushChannels.get(key);
    }

    public DHPushManager registerMessageListener(Class<? extends PushChannel> channel, PushMessageListener listener) {
        // The first registration wins. A later listener for the same channel class is ignored, not
        // swapped in.
        if (messageListeners.containsKey(channel)) {
            return this;
        }
        this.messageListeners.put(channel, listener);
        return this;
    }

    public void trackActivity(Activity activity) {
        // Keys come from getLocalClassName. Records are never removed; hasActivity skips the
        // activities that are gone.
        String key = activity.getLocalClassName();
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        List<WeakReference<Activity>> activityList;

        if (activityRecords.containsKey(key)) {
            activityList = activityRecords.get(key);

        } else {
            activityList = new ArrayList<>();
            activityRecords.put(key, activityList);
        }

        activityList.add(activityWeakReference);
    }

    public boolean hasActivity(String className) {
        // className must be in the same form that trackActivity stored, which is the value of
        // getLocalClassName.
        List<WeakReference<Activity>> activityList = activityRecords.get(className);
        if (activityList != null) {
            for (WeakReference<Activity> reference : activityList) {
                // A record counts only if its activity is still reachable and not destroyed.
                if (reference.get() != null && !reference.get().isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void handleOfflineCallIn(Context context, String deviceCode) {
        // An empty, null or literal "null" code becomes an empty string.
        if (TextUtils.isEmpty(deviceCode) || deviceCode.equals("null")) {
            deviceCode = "";
        }
        // When the home activity is alive, the code goes out by broadcast. Otherwise the app is
        // restarted, and the code is not passed on.
        if (isHomeActivityOpen()) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_VT_CALL_DEVICE_CODE", deviceCode);
            try {
                BroadCase.send("ACTION_VT_OFFLINE_CALLIN", bundle, context);
            } catch (BusinessException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // Clears the existing task for the launch. The current process is then killed
                // right after startActivity returns.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

    public static void handleOfflineAlarm(Context context, String msgId, String createTime, String operateType) {
        if (isHomeActivityOpen()) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_ALARM_CODE", msgId);
            bundle.putString("KEY_ALARM_DATE", createTime);
            bundle.putString("KEY_ALARM_OPERATE_TYPE", operateType);
            bundle.putString("target_fragment", "MessageFragment");
            try {
                BroadCase.send("MESSAGE_ACTION_MSG_NEW_MESSAGE_OFFLINE", bundle, context);
            } catch (BusinessException e) {
                e.printStackTrace();
            }
            // After the broadcast, an Activity context is finished, and other contexts are left
            // running.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // These carry the broadcast bundle's three alarm keys.
                intent.putExtra("KEY_ALARM_CODE", msgId);
                intent.putExtra("KEY_ALARM_DATE", createTime);
                intent.putExtra("KEY_ALARM_OPERATE_TYPE", operateType);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

    public static class DHPushConfig {
        /**
         * 0 until setRegion is called. setRegion returns this so calls can be chained.
         */
        private int region;

        public int getRegion() {
            return region;
        }

        public DHPushConfig setRegion(int region) {
            this.region = region;
            return this;
        }
    }


}
