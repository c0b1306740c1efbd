/*
 * Handles the negative button of the never-ask-again dialog. It reports onCancelled to the
 * requester's listener without opening the settings screen.
 */
package app.common.permission;

import android.content.DialogInterface;

class CancelSettingListener implements DialogInterface.OnClickListener {

    final PermissionCallback callback;

    CancelSettingListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.requester.listener.onCancelled();
    }
}
