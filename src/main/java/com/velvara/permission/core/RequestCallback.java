package com.velvara.permission.core;

/**
 * The outcome of one permission request.
 */
public interface RequestCallback {

    void onGranted();

    /**
     * Some permissions were refused and the system will ask for them again.
     */
    void onDenied(String[] deniedPermissions);

    /**
     * Some permissions were refused with "don't ask again": only the settings page can grant them.
     */
    void onNeverAskAgain(String[] deniedPermissions, String[] deniedPermissionNames);
}
