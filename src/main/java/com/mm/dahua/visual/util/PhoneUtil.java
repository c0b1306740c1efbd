/*
 * Gives access to the TelephonyManager only when READ_PHONE_STATE has been granted. Otherwise it
 * returns null, so every caller must check for null.
 */
package com.mm.dahua.visual.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class PhoneUtil {
    public static TelephonyManager getTelephonyManager(Context context) {
        boolean hasPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

        TelephonyManager telephonyManager;
        if (hasPermission) {
            telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } else {
            telephonyManager = null;
        }
        return telephonyManager;
    }
}
