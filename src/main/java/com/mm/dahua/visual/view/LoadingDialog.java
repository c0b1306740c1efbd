package com.mm.dahua.visual.view;

import android.app.Dialog;
import android.content.Context;

import com.mm.dss.agile.vdp.cn.R;

/**
 * The wait dialog: the loading text on a frameless window that the user cannot dismiss.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.wait_dialog_style);
        setContentView(R.layout.common_request_layout);
        setCancelable(false);
    }
}
