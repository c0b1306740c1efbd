// Stands in for the picker-view library's option picker: one column of items.
package com.velvara.ui.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.velvara.ui.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;
    private NumberPicker column;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleBackground) {
        super(context, title, titleBackground);
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    /** The item the next showing starts at. */
    public void setSelectOptions(int option1) {
        selected = option1;
    }

    @Override
    View createColumns() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        column = new NumberPicker(context);
        column.setMinValue(0);
        column.setMaxValue(names.length - 1);
        column.setDisplayedValues(names);
        column.setValue(selected);
        return column;
    }

    @Override
    void returnData() {
        selected = column.getValue();
        listener.onOptionsSelect(selected, 0, 0, null);
    }
}
