/*
 * Huawei push channel. register stores the application context, creates the Call and Alarm
 * notification channels, requests the open device ID, and fetches the push token on a background
 * thread, passing a non-empty token to onTokenReceived. Incoming messages are handed, as their
 * data map, to the message listener DHPushManager keeps for this class. The context field is set
 * only in register, so createChannels and fetchToken depend on register running first.
 */
package com.talberel.dhpush.impl.hw;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.talberel.dhpush.DHPushManager;
import com.mm.dss.agile.vdp.cn.R;
import com.talberel.dhpush.core.base.BasePushImpl;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.opendevice.OpenDevice;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.support.api.opendevice.OdidResult;

public class HWPushImpl extends BasePushImpl<RemoteMessage> {

    /**
     * Application context saved by register; it is null until then.
     */
    private Context context;
    
    @Override
    protected void onMessage(Context context, RemoteMessage message) {
        DHPushManager.getInstance().getMessageListener(HWPushImpl.class).onMessageReceived(context, message.getDataOfMap());
    }

    @Override
    public void register(Application context) {
        this.context = context;
        createChannels();
        OpenDevice.getOpenDeviceClient(this.context).getOdid().addOnSuccessListener(new OnSuccessListener<OdidResult>() {
            @Override
            public void onSuccess(OdidResult odidResult) {
                odidResult.getId();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });

        fetchToken();
    }

    private void createChannels() {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String callSoundUri = "android.resource://" + context.getPackageName() + "/" + R.raw.call;
        createNotificationChannel(notifyManager,"Call","Call", Uri.parse(callSoundUri));

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        createNotificationChannel(notifyManager,"Alarm","Alarm", soundUri);
    }

    private void fetchToken() {
        // 通过AppGallery Connect服务获取app_id
        new Thread() {
            @Override
            public void run() {
                try {
                    AGConnectServicesConfig agConnectConfig = AGConnectServicesConfig.fromContext(context);
                    String appId = agConnectConfig.getString("client/app_id");
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    if (!TextUtils.isEmpty(token)) {
                        onTokenReceived(token);
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    Log.w("HWPushImpl", "getToken failed", e);
                }
            }
        }.start();
    }

}
