// Stands in for the picker-view library: told the option picked in an OptionsPickerView (one
// column, so options2 and options3 are 0).
package com.velvara.ui.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
