/*
 * Holds permission arrays for the camera, audio and storage features, filled once when the class
 * loads. Below Android M each array is empty, so requests made with them have nothing to ask for.
 */
package app.common.permission.groups;

import android.Manifest;
import android.os.Build;

public class PermissionGroups {
    public static String[] CAMERA_PERMISSIONS;
    public static String[] AUDIO_PERMISSIONS;
    public static String[] STORAGE_PERMISSIONS;

    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            CAMERA_PERMISSIONS = new String[]{};
            AUDIO_PERMISSIONS = new String[]{};
            STORAGE_PERMISSIONS = new String[]{};
        } else {
            CAMERA_PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA
            };
            AUDIO_PERMISSIONS = new String[]{
                    Manifest.permission.RECORD_AUDIO
            };
            // The storage group holds both read and write, and either one maps to the storage text
            // in buildPermissionDescription.
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }
}
