// Stands in for the original picker-view library's date-time picker (its older constructor
// API, which the message search screen uses); it shows the picker-view stand-in's dialog.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {
        /** Year, month, day, hour and minute. */
        ALL
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Calendar time = Calendar.getInstance();
    private OnTimeSelectListener listener;
    private String title = "";

    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The time the next showing starts at, in whole minutes as the picker shows it. */
    public void setTime(Date date) {
        time.setTime(date);
        time.set(Calendar.SECOND, 0);
    }

    public void show() {
        new com.velvara.ui.pickerview.view.TimePickerView(context, new com.velvara.ui.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date);
            }
        }, new boolean[]{true, true, true, true, true, false}, time, title, 0).show();
    }
}
