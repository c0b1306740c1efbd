// Stands in for the picker-view library: told the date and time picked in a TimePickerView.
package com.velvara.ui.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
