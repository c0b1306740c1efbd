/*
 * Turns the permission manager's result for one request into listener calls or dialogs. A full
 * grant goes straight to onAllGranted. A plain denial shows a dialog that can re-request just the
 * denied permissions through RetryRequestListener. A never-ask-again denial shows a dialog that
 * offers the settings screen through ApplySettingListener. The dialogs' button handlers reach the
 * listener through the requester and context fields.
 */
package app.common.permission;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.velvara.permission.core.RequestCallback;
import com.mm.dss.agile.vdp.cn.R;

/**
 * 权限申请过程回调.
 */
class PermissionCallback implements RequestCallback {

    final Context context;
    final PermissionRequester requester;

    PermissionCallback(PermissionRequester requester, Context context) {
        this.requester = requester;
        this.context = context;
    }

    @Override
    public void onGranted() {
        requester.listener.onAllGranted();
    }

    @Override
    public void onNeverAskAgain(String[] deniedPermissions,String[] deniedPermissionNames) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Because the dialog cannot be cancelled, back or an outside tap cannot dismiss it. The
        // user must press a button, and only the buttons produce a callback.
        builder.setCancelable(false);
        builder.setTitle(R.string.permission_title_setting);
        // The description is built from deniedPermissionNames. buildPermissionDescription only
        // recognizes full android.permission strings, so the text depends on what the manager
        // passes as names.
        builder.setMessage(String.format(context.getString(R.string.permission_request_due_to_reject_never), requester.buildPermissionDescription(deniedPermissionNames)));
        builder.setPositiveButton(R.string.permission_apply_setting, new ApplySettingListener(this));
        builder.setNegativeButton(R.string.permission_cancel, new CancelSettingListener(this));
        builder.show();
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.permission_title_description);
        builder.setMessage(String.format(context.getString(R.string.permission_request_due_to_reject), requester.buildPermissionDescription(deniedPermissions)));
        builder.setPositiveButton(R.string.permission_apply_request, new RetryRequestListener(this, deniedPermissions));
        builder.setNegativeButton(R.string.permission_cancel, new CancelRequestListener(this));
        builder.show();
    }
}
