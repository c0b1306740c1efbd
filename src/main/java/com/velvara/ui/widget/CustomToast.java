package com.velvara.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.dss.agile.vdp.cn.R;

/**
 * The app's toasts, with its own toast view (the text in R.id.tv_toast): a plain message, a
 * success and a tip. The caller shows the toast.
 */
public final class CustomToast {

    private CustomToast() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
        view.setText(resId);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    public static Toast makeSuccessText(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static Toast makeTipText(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }
}
