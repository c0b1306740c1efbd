/*
 * Maps color resource names to the int IDs that Android resource calls such as
 * ContextCompat.getColor and getColorStateList take, so views refer to colors by number rather
 * than by literal value. The class is a holder of constants with no state or call order. Every
 * field is a compile-time constant, so javac copies its number into each class that reads it, and
 * a reader compiled against an older value keeps the old number. IDs rise with the names in
 * character order and share the prefix 0x7f06, but the low half skips values, so an ID must never
 * be derived from a neighbour by arithmetic.
 */
package com.talberel.dhpush;

/**
 * Each ID may name either a plain color or a color state list. getColorStateList accepts both,
 * while getColor on a state list returns only its default color, so state-dependent entries should
 * be read through getColorStateList.
 */
public final class R$color {
    /**
     * Names sort by character code, not by number: C1 is 0x7f060002 and C10 is 0x7f060003, because
     * "C10" sorts before "C2", which gets 0x7f060005.
     */
    public static final int C0 = 0x7f060000;
    public static final int C00 = 0x7f060001;
    public static final int C1 = 0x7f060002;
    public static final int C10 = 0x7f060003;
    public static final int C11 = 0x7f060004;
    public static final int C2 = 0x7f060005;
    public static final int C3 = 0x7f060006;
    public static final int C4 = 0x7f060007;
    public static final int C5 = 0x7f060008;
    public static final int C6 = 0x7f060009;
    public static final int C7 = 0x7f06000a;
    public static final int C8 = 0x7f06000b;
    public static final int C9 = 0x7f06000c;
    /**
     * C9_1 follows C9 and precedes C_B0 because '9' sorts below '_', giving 0x7f06000d and then
     * 0x7f06000e.
     */
    public static final int C9_1 = 0x7f06000d;
    public static final int C_B0 = 0x7f06000e;
    public static final int C_B1 = 0x7f06000f;
    public static final int C_B2 = 0x7f060010;
    public static final int C_T0 = 0x7f060011;
    public static final int C_T00 = 0x7f060012;
    public static final int C_T1 = 0x7f060013;
    public static final int C_T2 = 0x7f060014;
    public static final int C_T3 = 0x7f060015;
    public static final int C_T4 = 0x7f060016;
    /**
     * Lowercase names start after every uppercase one, since 'a' sorts above 'C'; the first of
     * them, 0x7f060017, follows C_T4 at 0x7f060016 with no skip.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060017;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060018;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060019;
    public static final int abc_btn_colored_text_material = 0x7f06001a;
    public static final int abc_color_highlight_material = 0x7f06001b;
    public static final int abc_hint_foreground_material_dark = 0x7f06001c;
    public static final int abc_hint_foreground_material_light = 0x7f06001d;
    public static final int abc_input_method_navigation_guard = 0x7f06001e;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06001f;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060020;
    public static final int abc_primary_text_material_dark = 0x7f060021;
    public static final int abc_primary_text_material_light = 0x7f060022;
    public static final int abc_search_url_text = 0x7f060023;
    public static final int abc_search_url_text_normal = 0x7f060024;
    public static final int abc_search_url_text_pressed = 0x7f060025;
    public static final int abc_search_url_text_selected = 0x7f060026;
    public static final int abc_secondary_text_material_dark = 0x7f060027;
    public static final int abc_secondary_text_material_light = 0x7f060028;
    public static final int abc_tint_btn_checkable = 0x7f060029;
    public static final int abc_tint_default = 0x7f06002a;
    public static final int abc_tint_edittext = 0x7f06002b;
    public static final int abc_tint_seek_thumb = 0x7f06002c;
    public static final int abc_tint_spinner = 0x7f06002d;
    public static final int abc_tint_switch_track = 0x7f06002e;
    /**
     * accent_material_dark and accent_material_light are consecutive at 0x7f06002f and 0x7f060030;
     * most dark/light pairs in this class take adjacent IDs with dark first, as 'd' sorts below
     * 'l'.
     */
    public static final int accent_material_dark = 0x7f06002f;
    public static final int accent_material_light = 0x7f060030;
    /**
     * The numbering skips 0x7f060031 here and 0x7f060034 below, so neighbouring fields differ by
     * two, not one; code that walks IDs by incrementing would reach numbers this class does not
     * name.
     */
    public static final int background_floating_material_dark = 0x7f060032;
    public static final int background_floating_material_light = 0x7f060033;
    public static final int background_material_dark = 0x7f060035;
    public static final int background_material_light = 0x7f060036;
    /**
     * bgColor_overlay sorts ahead of the bg_color_ block because 'C' sorts below '_', which is why
     * it takes 0x7f060039 and bg_color_000000 takes 0x7f06003a.
     */
    public static final int bgColor_overlay = 0x7f060039;
    /**
     * The bg_color_ suffixes are part of the names only; the color each ID resolves to is whatever
     * the resource table holds for it, so changing one entry's value leaves the name and the other
     * entries untouched.
     */
    public static final int bg_color_000000 = 0x7f06003a;
    public static final int bg_color_007aff = 0x7f06003b;
    public static final int bg_color_333333 = 0x7f06003c;
    public static final int bg_color_3897fe = 0x7f06003d;
    public static final int bg_color_3996fe = 0x7f06003e;
    public static final int bg_color_4096fe = 0x7f06003f;
    public static final int bg_color_60000000 = 0x7f060040;
    public static final int bg_color_7f4e535c = 0x7f060041;
    public static final int bg_color_7f82868e = 0x7f060042;
    public static final int bg_color_8c8c8c = 0x7f060043;
    public static final int bg_color_aaaaaa = 0x7f060044;
    public static final int bg_color_b1b1b1 = 0x7f060045;
    public static final int bg_color_c2daf5 = 0x7f060046;
    public static final int bg_color_cccccc = 0x7f060047;
    public static final int bg_color_d0d0d0 = 0x7f060048;
    public static final int bg_color_ececec = 0x7f060049;
    public static final int bg_color_eeeeee = 0x7f06004a;
    public static final int bg_color_eff2f6 = 0x7f06004b;
    public static final int bg_color_f1f1f1 = 0x7f06004c;
    public static final int bg_color_f5f5f5 = 0x7f06004d;
    public static final int bg_color_ffc388 = 0x7f06004e;
    public static final int bg_color_ffffff = 0x7f06004f;
    /**
     * bg_item, bg_rect_toast and bg_white_light_gray_shape follow the bg_color_ run because 'i',
     * 'r' and 'w' sort above 'c', continuing at 0x7f060050.
     */
    public static final int bg_item = 0x7f060050;
    public static final int bg_rect_toast = 0x7f060051;
    public static final int bg_white_light_gray_shape = 0x7f060052;
    /**
     * After bg_white_light_gray_shape at 0x7f060052 the next ID is 0x7f060056, three values later.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f060056;
    public static final int bright_foreground_disabled_material_light = 0x7f060057;
    public static final int bright_foreground_inverse_material_dark = 0x7f060058;
    public static final int bright_foreground_inverse_material_light = 0x7f060059;
    public static final int bright_foreground_material_dark = 0x7f06005a;
    public static final int bright_foreground_material_light = 0x7f06005b;
    public static final int btn_text_white = 0x7f06005c;
    public static final int button_material_dark = 0x7f06005d;
    public static final int button_material_light = 0x7f06005e;
    /**
     * IDs jump from 0x7f06005e to 0x7f060060 here, and again from 0x7f060066 to 0x7f060068 at
     * color_cardview, so each constant must be matched by name, never by position.
     */
    public static final int cardview_dark_background = 0x7f060060;
    public static final int cardview_light_background = 0x7f060061;
    public static final int cardview_shadow_end_color = 0x7f060062;
    public static final int cardview_shadow_start_color = 0x7f060063;
    /**
     * Field values must stay unique within the class; two fields with the same number would both
     * resolve to one resource, and both used as labels in one switch would not compile.
     */
    public static final int colorAccent = 0x7f060064;
    public static final int colorPrimary = 0x7f060065;
    public static final int colorPrimaryDark = 0x7f060066;
    public static final int color_cardview = 0x7f060068;
    /**
     * common_bread_ entries come in end/node pairs, each with normal and trans fill variants,
     * occupying 0x7f06006a through 0x7f06006f.
     */
    public static final int common_bread_text_end = 0x7f06006a;
    public static final int common_bread_text_node = 0x7f06006b;
    public static final int common_bread_view_end_fill_normal = 0x7f06006c;
    public static final int common_bread_view_end_fill_trans = 0x7f06006d;
    public static final int common_bread_view_node_fill_normal = 0x7f06006e;
    public static final int common_bread_view_node_fill_trans = 0x7f06006f;
    /**
     * The common_google_signin_btn_ entries form dark and light sets, each a base name followed by
     * default, disabled, focused and pressed variants: ten IDs from 0x7f060070 to 0x7f060079, plus
     * a tint at 0x7f06007a.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f060070;
    public static final int common_google_signin_btn_text_dark_default = 0x7f060071;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060072;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060073;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060074;
    public static final int common_google_signin_btn_text_light = 0x7f060075;
    public static final int common_google_signin_btn_text_light_default = 0x7f060076;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060077;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060078;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060079;
    public static final int common_google_signin_btn_tint = 0x7f06007a;
    /**
     * Two values, 0x7f06007b and 0x7f06007c, are skipped before the customactivityoncrash_ trio.
     */
    public static final int customactivityoncrash_accent = 0x7f06007d;
    public static final int customactivityoncrash_primary = 0x7f06007e;
    public static final int customactivityoncrash_primary_dark = 0x7f06007f;
    /**
     * design_ entries run unbroken from 0x7f060080 to 0x7f06008c, followed directly by the
     * dim_foreground_ set.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060080;
    public static final int design_default_color_primary = 0x7f060081;
    public static final int design_default_color_primary_dark = 0x7f060082;
    public static final int design_error = 0x7f060083;
    public static final int design_fab_shadow_end_color = 0x7f060084;
    public static final int design_fab_shadow_mid_color = 0x7f060085;
    public static final int design_fab_shadow_start_color = 0x7f060086;
    public static final int design_fab_stroke_end_inner_color = 0x7f060087;
    public static final int design_fab_stroke_end_outer_color = 0x7f060088;
    public static final int design_fab_stroke_top_inner_color = 0x7f060089;
    public static final int design_fab_stroke_top_outer_color = 0x7f06008a;
    public static final int design_snackbar_background_color = 0x7f06008b;
    public static final int design_tint_password_toggle = 0x7f06008c;
    public static final int dim_foreground_disabled_material_dark = 0x7f06008d;
    public static final int dim_foreground_disabled_material_light = 0x7f06008e;
    public static final int dim_foreground_material_dark = 0x7f06008f;
    public static final int dim_foreground_material_light = 0x7f060090;
    /**
     * The jump from 0x7f060090 to 0x7f060095 leaves four numbers unnamed by this class before the
     * emui_ entries.
     */
    public static final int emui_color_gray_1 = 0x7f060095;
    public static final int emui_color_gray_10 = 0x7f060096;
    public static final int emui_color_gray_7 = 0x7f060097;
    public static final int error_color_material_dark = 0x7f060098;
    public static final int error_color_material_light = 0x7f060099;
    public static final int foreground_material_dark = 0x7f06009a;
    public static final int foreground_material_light = 0x7f06009b;
    public static final int highlighted_text_material_dark = 0x7f06009d;
    public static final int highlighted_text_material_light = 0x7f06009e;
    /**
     * 0x7f0600b5 is twenty-three above the previous field at 0x7f06009e, the largest skip in the
     * class, so position in this list says nothing about the distance between IDs.
     */
    public static final int material_blue_grey_800 = 0x7f0600b5;
    public static final int material_blue_grey_900 = 0x7f0600b6;
    public static final int material_blue_grey_950 = 0x7f0600b7;
    public static final int material_deep_teal_200 = 0x7f0600b8;
    public static final int material_deep_teal_500 = 0x7f0600b9;
    public static final int material_grey_100 = 0x7f0600ba;
    public static final int material_grey_300 = 0x7f0600bb;
    /**
     * Character ordering also applies to digits inside names: material_grey_50 (0x7f0600bc) sorts
     * after material_grey_300 (0x7f0600bb) because '5' sorts above '3', and before
     * material_grey_600.
     */
    public static final int material_grey_50 = 0x7f0600bc;
    public static final int material_grey_600 = 0x7f0600bd;
    public static final int material_grey_800 = 0x7f0600be;
    public static final int material_grey_850 = 0x7f0600bf;
    public static final int material_grey_900 = 0x7f0600c0;
    /**
     * The mtrl_ block runs contiguously from 0x7f0600c1 to 0x7f0600da, twenty-six IDs with no
     * skips.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600c1;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0600c2;
    public static final int mtrl_btn_bg_color_disabled = 0x7f0600c3;
    public static final int mtrl_btn_bg_color_selector = 0x7f0600c4;
    public static final int mtrl_btn_ripple_color = 0x7f0600c5;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0600c6;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600c7;
    public static final int mtrl_btn_text_color_disabled = 0x7f0600c8;
    public static final int mtrl_btn_text_color_selector = 0x7f0600c9;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0600ca;
    public static final int mtrl_chip_background_color = 0x7f0600cb;
    public static final int mtrl_chip_close_icon_tint = 0x7f0600cc;
    public static final int mtrl_chip_ripple_color = 0x7f0600cd;
    public static final int mtrl_chip_text_color = 0x7f0600ce;
    public static final int mtrl_fab_ripple_color = 0x7f0600cf;
    public static final int mtrl_scrim_color = 0x7f0600d0;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0600d1;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0600d2;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600d3;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600d4;
    public static final int mtrl_tabs_ripple_color = 0x7f0600d5;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0600d6;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600d7;
    public static final int mtrl_textinput_disabled_color = 0x7f0600d8;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600d9;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600da;
    /**
     * notification_ entries resume at 0x7f0600dd, three above 0x7f0600da.
     */
    public static final int notification_action_color_filter = 0x7f0600dd;
    public static final int notification_icon_bg_color = 0x7f0600de;
    public static final int notification_material_background_media_default_color = 0x7f0600df;

    /**
     * The pickerview_ group is set apart by blank lines and sits between skips: 0x7f0600e0 is not
     * named before it, and after its last ID, 0x7f0600e8, the next field is 0x7f0600ec.
     */
    public static final int pickerview_bg_topbar = 0x7f0600e1;
    public static final int pickerview_timebtn_black = 0x7f0600e2;
    public static final int pickerview_timebtn_nor = 0x7f0600e3;
    public static final int pickerview_timebtn_pre = 0x7f0600e4;
    public static final int pickerview_topbar_title = 0x7f0600e5;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0600e6;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0600e7;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0600e8;

    public static final int primary_btn_text_color = 0x7f0600ec;
    public static final int primary_dark_material_dark = 0x7f0600ed;
    public static final int primary_dark_material_light = 0x7f0600ee;
    public static final int primary_material_dark = 0x7f0600ef;
    public static final int primary_material_light = 0x7f0600f0;
    public static final int primary_text_default_material_dark = 0x7f0600f1;
    public static final int primary_text_default_material_light = 0x7f0600f2;
    public static final int primary_text_disabled_material_dark = 0x7f0600f3;
    public static final int primary_text_disabled_material_light = 0x7f0600f4;
    /**
     * ripple_ entries begin at 0x7f0600f8, four above 0x7f0600f4.
     */
    public static final int ripple_material_dark = 0x7f0600f8;
    public static final int ripple_material_light = 0x7f0600f9;
    public static final int secondary_text_default_material_dark = 0x7f0600fa;
    public static final int secondary_text_default_material_light = 0x7f0600fb;
    public static final int secondary_text_disabled_material_dark = 0x7f0600fc;
    public static final int secondary_text_disabled_material_light = 0x7f0600fd;
    /**
     * switch_thumb_ entries follow a skip of 0x7f0600fe and come as disabled, plain and normal
     * variants, each in dark and light.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0600ff;
    public static final int switch_thumb_disabled_material_light = 0x7f060100;
    public static final int switch_thumb_material_dark = 0x7f060101;
    public static final int switch_thumb_material_light = 0x7f060102;
    public static final int switch_thumb_normal_material_dark = 0x7f060103;
    public static final int switch_thumb_normal_material_light = 0x7f060104;
    /**
     * tab_text_selected is 0x7f060106, one past a skipped 0x7f060105, and text_color_000000 below
     * again skips one, to 0x7f060109.
     */
    public static final int tab_text_selected = 0x7f060106;
    public static final int tab_text_unselected = 0x7f060107;
    public static final int text_color_000000 = 0x7f060109;
    public static final int text_color_17a1fe = 0x7f06010a;
    public static final int text_color_212020 = 0x7f06010b;
    public static final int text_color_2b8bd3 = 0x7f06010c;
    public static final int text_color_333333 = 0x7f06010d;
    public static final int text_color_3996fe = 0x7f06010e;
    public static final int text_color_4a4a4a = 0x7f06010f;
    public static final int text_color_535353 = 0x7f060110;
    public static final int text_color_555555 = 0x7f060111;
    public static final int text_color_6a7278 = 0x7f060112;
    /**
     * text_color_8a000000 sorts between the 6a7278 and 91959b entries because suffixes compare
     * character by character, so a longer suffix has no effect on its place.
     */
    public static final int text_color_8a000000 = 0x7f060113;
    public static final int text_color_91959b = 0x7f060114;
    public static final int text_color_929292 = 0x7f060115;
    public static final int text_color_999999 = 0x7f060116;
    public static final int text_color_a5a5a5 = 0x7f060117;
    public static final int text_color_b9b9b9 = 0x7f060118;
    public static final int text_color_c9cacd = 0x7f060119;
    public static final int text_color_d1d5db = 0x7f06011a;
    public static final int text_color_ffffff = 0x7f06011b;
    /**
     * The tooltip_ pair starts at 0x7f060124, nine above text_color_ffffff at 0x7f06011b.
     */
    public static final int tooltip_background_dark = 0x7f060124;
    public static final int tooltip_background_light = 0x7f060125;
    /**
     * upsdk_ entries close the list at 0x7f06012b, with upsdk_blue_text_007dff first because 'b'
     * sorts below 'c'.
     */
    public static final int upsdk_blue_text_007dff = 0x7f060126;
    public static final int upsdk_category_button_select_pressed = 0x7f060127;
    public static final int upsdk_color_gray_1 = 0x7f060128;
    public static final int upsdk_color_gray_10 = 0x7f060129;
    public static final int upsdk_color_gray_7 = 0x7f06012a;
    public static final int upsdk_white = 0x7f06012b;

    /**
     * The private constructor blocks instances; the class serves only as a namespace for the
     * static IDs.
     */
    private R$color() {}
}
