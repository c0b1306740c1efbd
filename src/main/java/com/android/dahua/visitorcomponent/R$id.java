package com.android.dahua.visitorcomponent;

/**
 * Holds the integer IDs of this module's views read through this class. The values are pinned in
 * res/values/public.xml.
 */
public final class R$id {
    public static final int fl_content = 2131296443;
    public static final int tab_radio_btn = 2131296790;
    public static final int tablayout = 2131296792;

    private R$id() {
    }
}
