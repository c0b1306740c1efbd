// Stands in for the picker-view library's option picker builder. The visitor screens call the
// title setters under two names; each pair does the same.
package com.velvara.ui.pickerview.builder;

import android.content.Context;

import com.velvara.ui.pickerview.listener.OnOptionsSelectListener;
import com.velvara.ui.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private int titleBackground;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setTitle(String title) {
        return setTitleText(title);
    }

    /** A drawable resource behind the title. */
    public OptionsPickerBuilder setTitleBackground(int drawableRes) {
        titleBackground = drawableRes;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int drawableRes) {
        return setTitleBackground(drawableRes);
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, titleBackground);
    }
}
