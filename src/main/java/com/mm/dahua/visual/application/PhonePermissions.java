package com.mm.dahua.visual.application;

import android.Manifest;
import android.os.Build;

/**
 * Description:读取电话信息所需的权限
 */
public class PhonePermissions {

    public static String[] requiredPermissions;

    static {
        // Below API 23 permissions are granted at install, so none are requested at runtime.
        if (Build.VERSION.SDK_INT < 23) {
            requiredPermissions = new String[0];
        } else {
            requiredPermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        }
    }
}
