/*
 * The public entry point for runtime permission requests. requestPermissions hands the request to
 * PermissionManager, with a PermissionCallback that turns the result into dialogs and calls on
 * PermissionResultListener. requestPermissionsWithRationale first explains the not-yet-granted
 * permissions in a dialog, then makes the same request. Both store the application context that
 * buildPermissionDescription later reads. buildPermissionDescription maps permission strings to
 * localized group names.
 */
package app.common.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velvara.permission.core.PermissionManager;
import com.mm.dss.agile.vdp.cn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提供一系列的权限申请对外接口
 */
public class PermissionRequester {
    /**
     * This is set only by the two request methods, so buildPermissionDescription needs one of them
     * to have run first.
     */
    private Context context;
    /**
     * The listener has package access so that the dialog listener classes can reach it through
     * PermissionCallback.requester.
     */
    PermissionResultListener listener;

    public PermissionRequester(PermissionResultListener listener) {
        this.listener = listener;
    }

    /**
     * 申请权限
     * @param context 当前上下文
     * @param permissions 权限列表
     */
    public void requestPermissions(Context context, final String[] permissions) {
        // The application context is kept for reading strings. The context that was passed in is
        // what the manager and the callback's dialogs receive.
        this.context = context.getApplicationContext();
        PermissionManager.getInstance().request(context, permissions, 6, new PermissionCallback(this, context));
    }

    /**
     * 申请权限，在真正申请权限前提供对话框的显示
     * @param context 当前上下文
     * @param funcName 功能名称
     * @param permissions 权限列表
     */
    public void requestPermissionsWithRationale(final Context context, String funcName,
                                                      final String[] permissions) {
        // Below Android M there are no runtime permission prompts, so the rationale dialog is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            requestPermissions(context, permissions);
            return;
        }

        // With nothing to request, this returns without calling any listener method.
        if (permissions == null ||  permissions.length == 0){
            return;
        }

        this.context = context.getApplicationContext();
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions){
            // Only permissions that are not yet granted go into the dialog text.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                permissionsToRequest.add(permission);
        }

        String[] permissionsArray = new String[permissionsToRequest.size()];
        permissionsToRequest.toArray(permissionsArray);

        if (permissionsArray.length > 0) {
            // The format string receives funcName first, then the group description.
            String description = String.format(context.getString(R.string.permission_request_description), funcName,
                    buildPermissionDescription(permissionsArray));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setTitle(R.string.permission_title_setting);
            builder.setMessage(description);
            builder.setPositiveButton(R.string.permission_got_it, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The full original array is requested here, not just the filtered one.
                    requestPermissions(context, permissions);
                }
            });
            builder.show();
        } else {
            // If every permission is already granted, no dialog is shown, and the full list is
            // still passed to the manager.
            requestPermissions(context, permissions);
        }
    }

    /**
     * 根据申请的权限构造描述语句
     * @param permissions 权限列表
     * @return 构造出的描述语句
     */
    final String buildPermissionDescription(String[] permissions) {
        // Each group's string is appended at most once, in the fixed order calendar through
        // storage, whatever the input order. For example, RECORD_AUDIO followed by CAMERA yields
        // the camera string and then the microphone string. Unknown permissions add nothing, so
        // the result can be empty.
        List<String> permissionsList = Arrays.asList(permissions);
        StringBuilder sb = new StringBuilder();
        if (permissionsList.contains("android.permission.READ_CALENDAR")
                || permissionsList.contains("android.permission.WRITE_CALENDAR")) {
            sb.append(context.getString(R.string.permission_calendar));
        }
        if (permissionsList.contains("android.permission.CAMERA")) {
            sb.append(context.getString(R.string.permission_camera));
        }
        if (permissionsList.contains("android.permission.READ_CONTACTS")
                || permissionsList.contains("android.permission.WRITE_CONTACTS")
                || permissionsList.contains("android.permission.GET_ACCOUNTS")) {
            sb.append(context.getString(R.string.permission_contacts));
        }
        if (permissionsList.contains("android.permission.ACCESS_FINE_LOCATION")
                || permissionsList.contains(
                "android.permission.ACCESS_COARSE_LOCATION")) {
            sb.append(context.getString(R.string.permission_location));
        }
        if (permissionsList.contains("android.permission.RECORD_AUDIO")) {
            sb.append(context.getString(R.string.permission_microphone));
        }
        if (permissionsList.contains("android.permission.READ_PHONE_STATE")
                || permissionsList.contains("android.permission.CALL_PHONE")
                || permissionsList.contains("android.permission.READ_CALL_LOG")
                || permissionsList.contains("android.permission.WRITE_CALL_LOG")
                || permissionsList.contains("android.permission.USE_SIP")
                || permissionsList.contains("android.permission.PROCESS_OUTGOING_CALLS")) {
            sb.append(context.getString(R.string.permission_phone));
        }
        if (permissionsList.contains("android.permission.BODY_SENSORS")) {
            sb.append(context.getString(R.string.permission_sensors));
        }
        if (permissionsList.contains("android.permission.SEND_SMS")
                || permissionsList.contains("android.permission.RECEIVE_SMS")
                || permissionsList.contains("android.permission.READ_SMS")
                || permissionsList.contains("android.permission.RECEIVE_WAP_PUSH")
                || permissionsList.contains("android.permission.RECEIVE_MMS")) {
            sb.append(context.getString(R.string.permission_sms));
        }
        if (permissionsList.contains("android.permission.READ_EXTERNAL_STORAGE")
                || permissionsList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            sb.append(context.getString(R.string.permission_storage));
        }
        // 去掉末尾的分隔符
        int separatorIndex = sb.lastIndexOf("、");
        if (separatorIndex >= 0) {
            sb.deleteCharAt(separatorIndex);
        }
        return sb.toString();
    }

    /**
     * 权限申请结果监听.
     */
    public interface PermissionResultListener {
        /**
         * 用户同意所有权限
         */
        void onAllGranted();

        /**
         * 用户选择前往权限设置界面后回调
         * @param isForceToSetting 是否成功打开权限设置界面
         */
        void onRequestFinished(boolean isForceToSetting);

        /**
         * 取消权限申请
         */
        void onCancelled();
    }
}
