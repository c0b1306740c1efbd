package com.velvara.permission.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. What is granted already is reported at once; the rest is asked
 * through PermissionActivity, which reports the user's answer to the request's callback.
 */
public class PermissionManager {

    private static final PermissionManager instance = new PermissionManager();

    private RequestCallback pendingCallback;

    public static PermissionManager getInstance() {
        return instance;
    }

    public void request(Context context, String[] permissions, int requestCode, RequestCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        pendingCallback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        intent.putExtra(PermissionActivity.EXTRA_REQUEST_CODE, requestCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens this app's page in the system settings, where the user can grant what was refused.
     *
     * @return false when no settings page could be opened
     */
    public boolean openPermissionSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    void onResult(String[] denied, String[] neverAskAgain) {
        RequestCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        if (neverAskAgain.length > 0) {
            callback.onNeverAskAgain(neverAskAgain, neverAskAgain);
        } else if (denied.length > 0) {
            callback.onDenied(denied);
        } else {
            callback.onGranted();
        }
    }
}
