/*
 * Shows custom-layout toasts and a reusable loading dialog for one Context, and reports the screen
 * width and density captured at construction. The context must be an Activity, because the
 * constructor casts it to read display metrics. A single ProgressDialog is created up front and
 * shared by the show and dismiss methods. One Toast is created lazily and then reused, getting a
 * freshly inflated view for each message.
 */
package com.talberel.uicommonlib.base.feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.dss.agile.vdp.cn.R;

/**
 * 显示吐司和等待对话框的帮助类,可根据具体情况定制样式
 */
public class ToastDialogHelper {
    private Context context;

    private ProgressDialog progressDialog;

    /**
     * Filled only in the constructor, so the width and density getters return values from that
     * moment.
     */
    private DisplayMetrics metrics = new DisplayMetrics();

    private Toast toast;

    public ToastDialogHelper(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context, R.style.wait_dialog_style);
        // Touches outside the dialog do not close it; only dismissLoading or the back key (while
        // cancelable) do.
        progressDialog.setCanceledOnTouchOutside(false);
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * 显示吐司,可以替换为其他样式
     */
    public void showToast(String msg) {
        // Null or empty messages are dropped without touching the toast.
        if (TextUtils.isEmpty(msg)) return;
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
        TextView tv = view.findViewById(R.id.tv_toast);
        tv.setText(msg);
        // The first call builds the toast and fixes its short duration; later calls only swap in
        // the new view on the same instance.
        if (toast == null) {
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast.setView(view);
        }
        toast.show();
    }

    public void showToastById(int msgId) {
        // A resource id of 0 is treated as "no message" and ignored.
        if (msgId == 0) return;
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
        TextView tv = view.findViewById(R.id.tv_toast);
        tv.setText(msgId);
        if (toast == null) {
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast.setView(view);
        }
        toast.show();
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public float getDensity() {
        return metrics.density;
    }

    /**
     * 显示等待对话框
     */
    public void showLoading() {
        // Calls while the dialog is already showing do nothing, so overlapping requests share one
        // dialog.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            // The custom layout is applied after show() on every display, replacing the dialog's
            // default content.
            progressDialog.setContentView(R.layout.common_request_layout);
        }
    }

    /**
     * 显示加载窗口并显示文字提示
     * @param content_text_id :要显示的字符串资源id
     */
    public void showLoadingWithText(int content_text_id) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setContentView(R.layout.common_request_layout);
            TextView tx_content = progressDialog.findViewById(R.id.tx_content);
            // The text is set only if the layout contains tx_content; otherwise the dialog shows
            // without text.
            if (tx_content != null) tx_content.setText(content_text_id);
        }
    }

    /**
     * 隐藏等待对话框
     */
    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Cancelable is set to true here and nothing in this class sets it back to false.
            progressDialog.setCancelable(true);
            progressDialog.dismiss();
        }
    }
}
