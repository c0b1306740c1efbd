// Stands in for the vendor push kit's open device id client: the id is made on first request and
// kept with the app's data.
package com.huawei.hms.opendevice;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.opendevice.OdidResult;

import java.util.UUID;

public class OpenDevice {
    private final Context context;

    private OpenDevice(Context context) {
        this.context = context;
    }

    public static OpenDevice getOpenDeviceClient(Context context) {
        return new OpenDevice(context.getApplicationContext());
    }

    public Task<OdidResult> getOdid() {
        SharedPreferences prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
        String odid = prefs.getString("odid", null);
        if (odid == null) {
            odid = UUID.randomUUID().toString();
            prefs.edit().putString("odid", odid).apply();
        }
        return new Task<>(new OdidResult(odid), null);
    }
}
