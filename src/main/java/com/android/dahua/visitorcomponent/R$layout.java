package com.android.dahua.visitorcomponent;

/**
 * Holds the integer IDs of this module's layouts read through this class. The values are pinned
 * in res/values/public.xml.
 */
public final class R$layout {
    public static final int activity_scan_main = 2131493376;
    public static final int c_radio_button_layout = 2131493377;

    private R$layout() {
    }
}
