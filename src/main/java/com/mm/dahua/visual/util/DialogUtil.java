/*
 * Builds confirm/cancel AlertDialog builders with an HTML-formatted message. The builder is
 * returned, so the caller must still call show().
 */
package com.mm.dahua.visual.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import com.mm.dss.agile.vdp.cn.R;

public class DialogUtil {
    public static AlertDialog.Builder createAlertBuilder(Context context){
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog.Builder createConfirmDialog(Context context, String message, DialogInterface.OnClickListener onPositiveClickListener){
        AlertDialog.Builder builder = createAlertBuilder(context);
        // The message is parsed as HTML, so tags such as <b> are rendered and a literal '<' must
        // be escaped.
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton(context.getString(R.string.sure), onPositiveClickListener);
        // With a null listener, the cancel button just dismisses the dialog.
        builder.setNegativeButton(context.getString(R.string.cancel), null);
        return builder;
    }
}
