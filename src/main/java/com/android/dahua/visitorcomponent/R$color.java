package com.android.dahua.visitorcomponent;

/**
 * Holds the integer IDs of this module's colour resources read through this class. Both are
 * colour state lists (res/color). The values are pinned in res/values/public.xml.
 */
public final class R$color {
    public static final int color_face_preview_text = 2131100160;
    public static final int visitor_home_tab_text_color = 2131100161;

    private R$color() {
    }
}
