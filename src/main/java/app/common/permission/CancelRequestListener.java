/*
 * Handles the negative button of the plain-denial dialog. It ends the request by calling
 * onCancelled on the requester's listener.
 */
package app.common.permission;

import android.content.DialogInterface;

class CancelRequestListener implements DialogInterface.OnClickListener{

    final PermissionCallback callback;

    CancelRequestListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.requester.listener.onCancelled();
    }
}
