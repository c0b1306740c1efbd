/*
 * Handles the positive button of the plain-denial dialog. It calls requestPermissions again with
 * only the denied permissions and the callback's context, which starts a new PermissionCallback
 * cycle.
 */
package app.common.permission;

import android.content.DialogInterface;

class RetryRequestListener implements DialogInterface.OnClickListener {

    final PermissionCallback callback;
    final String[] permissions;

    RetryRequestListener(PermissionCallback callback, String[] permissions) {
        this.callback = callback;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.requester.requestPermissions(callback.context, permissions);
    }
}
