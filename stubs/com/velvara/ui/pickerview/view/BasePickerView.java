// Stands in for the picker-view library: a picker is an AlertDialog with a title, the picker
// columns (NumberPickers) and OK / cancel; OK hands the picked value to the select listener.
package com.velvara.ui.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final String title;
    private final int titleBackground;

    BasePickerView(Context context, String title, int titleBackground) {
        this.context = context;
        this.title = title;
        this.titleBackground = titleBackground;
    }

    /** The columns, made anew for each showing, at the value to start from. */
    abstract View createColumns();

    /** OK was pressed: hands the columns' value to the listener. */
    abstract void returnData();

    public void show() {
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        if (titleBackground != 0) {
            titleView.setBackgroundResource(titleBackground);
        }
        new AlertDialog.Builder(context)
                .setCustomTitle(titleView)
                .setView(createColumns())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        returnData();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
