// Stands in for the picker-view library's date-time picker builder. The visitor screens call some
// setters under two names; each pair does the same.
package com.velvara.ui.pickerview.builder;

import android.content.Context;

import com.velvara.ui.pickerview.listener.OnTimeSelectListener;
import com.velvara.ui.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date;
    private String title = "";
    private int titleBackground;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute and second show. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setTitle(String title) {
        return setTitleText(title);
    }

    /** A drawable resource behind the title. */
    public TimePickerBuilder setTitleBackground(int drawableRes) {
        titleBackground = drawableRes;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int drawableRes) {
        return setTitleBackground(drawableRes);
    }

    /** Kept for the callers; the stand-in's columns keep the platform's text size. */
    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    public TimePickerBuilder setTextXOffset(int offset) {
        return setContentTextSize(offset);
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, title, titleBackground);
    }
}
