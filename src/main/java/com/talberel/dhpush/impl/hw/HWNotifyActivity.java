/*
 * Invisible activity opened by a Huawei notification tap; it reads the JSON in the "data" extra
 * and routes it to DHPushManager's offline handlers. With no payload, it starts the app's launch
 * intent and kills the process. Otherwise a non-empty alarm code selects the offline-alarm
 * handler, and failing that an operateType of "9" sends the device code to the offline call-in
 * handler. A parse failure only prints the stack trace.
 */
package com.talberel.dhpush.impl.hw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.talberel.dhpush.DHPushManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类名：HWNotifyActivity
 * @包名：com.talberel.dhpush.impl.hw
 * @描述：华为通知点击打开该页面
 */
public class HWNotifyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("HWNotifyActivity", "onCreate: ");
        Intent intent = getIntent();
        if (intent != null) {
            String msg = intent.getStringExtra("data");
            if (TextUtils.isEmpty(msg)) {
                // 启动app主页面
                Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(launchIntent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // optString yields "" for absent keys. So {"deviceCode":"D1","operateType":"9"}
                // has an empty alarmCode and takes the call-in branch, while any other operateType
                // without an alarm code does nothing.
                String alarmCode = jsonObject.optString("alarmCode");
                String alarmTime = jsonObject.optString("alarmDate");
                String operateType = jsonObject.optString("operateType");
                if (!TextUtils.isEmpty(alarmCode)) {
                    DHPushManager.handleOfflineAlarm(this, alarmCode, alarmTime, operateType);
                } else {
                    String deviceCode = jsonObject.optString("deviceCode");
                    if ("9".equals(operateType)) {
                        DHPushManager.handleOfflineCallIn(this, deviceCode);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The activity shows nothing, so it leaves no blank screen behind.
        finish();
    }
}
