// Stands in for the picker-view library's date-time picker: up to six columns (year, month 1-12,
// day, hour, minute, second; setType says which show), starting at the date set.
package com.velvara.ui.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.velvara.ui.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          String title, int titleBackground) {
        super(context, title, titleBackground);
        this.listener = listener;
        this.type = type;
        if (date != null) {
            this.date.setTimeInMillis(date.getTimeInMillis());
        }
    }

    @Override
    View createColumns() {
        LinearLayout row = new LinearLayout(context);
        NumberPicker.OnValueChangeListener keepDayInMonth = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                if (columns[2] != null) {
                    columns[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            columns[i] = null;
            if (!type[i]) {
                continue;
            }
            columns[i] = new NumberPicker(context);
            columns[i].setMinValue(MIN[i]);
            columns[i].setMaxValue(MAX[i]);
            columns[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (i < 2) {
                columns[i].setOnValueChangedListener(keepDayInMonth);
            }
            row.addView(columns[i]);
        }
        if (columns[2] != null) {
            columns[2].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return row;
    }

    @Override
    void returnData() {
        date.setTimeInMillis(picked().getTimeInMillis());
        listener.onTimeSelect(date.getTime(), null);
    }

    /** The shown columns' values over the start date, the day kept within its month. */
    private Calendar picked() {
        Calendar picked = (Calendar) date.clone();
        int day = value(2, picked);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2) {
                picked.set(FIELDS[i], value(i, picked));
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        picked.set(Calendar.MILLISECOND, 0);
        return picked;
    }

    private int value(int i, Calendar fallback) {
        return columns[i] == null ? fallback.get(FIELDS[i]) : columns[i].getValue() - (i == 1 ? 1 : 0);
    }
}
