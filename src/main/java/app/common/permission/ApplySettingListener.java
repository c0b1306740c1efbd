/*
 * Handles the positive button of the never-ask-again dialog. It asks PermissionManager to open the
 * permission settings screen and shows a long toast if that fails. It then reports, as a boolean,
 * whether settings were opened.
 */
package app.common.permission;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvara.permission.core.PermissionManager;
import com.mm.dss.agile.vdp.cn.R;

/**
 * 前往权限设置界面时的点击处理
 */

class ApplySettingListener implements DialogInterface.OnClickListener {

    final PermissionCallback callback;

    ApplySettingListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean forced = PermissionManager.getInstance().openPermissionSetting(callback.context);
        if (!forced)
            Toast.makeText(callback.context, R.string.permission_failed_by_rom,
                    Toast.LENGTH_LONG).show();
        callback.requester.listener.onRequestFinished(forced);
    }

}
