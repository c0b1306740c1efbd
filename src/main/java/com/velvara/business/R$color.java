/*
 * Maps color resource names to integer resource IDs, kept as compile-time constants. Every value
 * has 0x7f in its top byte and 0x06 in its type byte, and only the low 16 bits, the entry index,
 * differ between names. The fields are IDs, not ARGB colors, so they must go through a resource
 * lookup such as Resources.getColor or ContextCompat.getColor before anything is drawn. Entries
 * are listed in ASCII name order with IDs rising in step, but the indexes skip values in several
 * places, so no ID should be computed from a neighbor's. The class holds no state and has no
 * instances.
 */
package com.velvara.business;

/**
 * Uppercase letters sort before lowercase ones in ASCII, which is why the names starting with an
 * uppercase C take the lowest indexes, 0x0000 through 0x0016.
 */
public final class R$color {
	/**
	 * Each field is a static final int set from a literal, so it is inlined into every reading
	 * class at compile time, and editing a number here does not change classes that are not
	 * recompiled.
	 */
	public final static int C0 = 0x7f060000;
	public final static int C00 = 0x7f060001;
	public final static int C1 = 0x7f060002;
	public final static int C10 = 0x7f060003;
	public final static int C11 = 0x7f060004;
	public final static int C2 = 0x7f060005;
	public final static int C3 = 0x7f060006;
	public final static int C4 = 0x7f060007;
	public final static int C5 = 0x7f060008;
	public final static int C6 = 0x7f060009;
	public final static int C7 = 0x7f06000a;
	public final static int C8 = 0x7f06000b;
	public final static int C9 = 0x7f06000c;
	/**
	 * Digits sort before the underscore, so C9 (index 0x0c) comes before C9_1 (0x0d), which comes
	 * before C_B0 (0x0e).
	 */
	public final static int C9_1 = 0x7f06000d;
	public final static int C_B0 = 0x7f06000e;
	public final static int C_B1 = 0x7f06000f;
	public final static int C_B2 = 0x7f060010;
	public final static int C_T0 = 0x7f060011;
	public final static int C_T00 = 0x7f060012;
	public final static int C_T1 = 0x7f060013;
	public final static int C_T2 = 0x7f060014;
	public final static int C_T3 = 0x7f060015;
	public final static int C_T4 = 0x7f060016;
	/**
	 * The lowercase names start at index 0x17, right after C_T4 at 0x16.
	 */
	public final static int abc_background_cache_hint_selector_material_dark = 0x7f060017;
	public final static int abc_background_cache_hint_selector_material_light = 0x7f060018;
	public final static int abc_btn_colored_borderless_text_material = 0x7f060019;
	public final static int abc_btn_colored_text_material = 0x7f06001a;
	public final static int abc_color_highlight_material = 0x7f06001b;
	public final static int abc_hint_foreground_material_dark = 0x7f06001c;
	public final static int abc_hint_foreground_material_light = 0x7f06001d;
	public final static int abc_input_method_navigation_guard = 0x7f06001e;
	public final static int abc_primary_text_disable_only_material_dark = 0x7f06001f;
	public final static int abc_primary_text_disable_only_material_light = 0x7f060020;
	public final static int abc_primary_text_material_dark = 0x7f060021;
	public final static int abc_primary_text_material_light = 0x7f060022;
	public final static int abc_search_url_text = 0x7f060023;
	public final static int abc_search_url_text_normal = 0x7f060024;
	public final static int abc_search_url_text_pressed = 0x7f060025;
	public final static int abc_search_url_text_selected = 0x7f060026;
	public final static int abc_secondary_text_material_dark = 0x7f060027;
	public final static int abc_secondary_text_material_light = 0x7f060028;
	public final static int abc_tint_btn_checkable = 0x7f060029;
	public final static int abc_tint_default = 0x7f06002a;
	public final static int abc_tint_edittext = 0x7f06002b;
	public final static int abc_tint_seek_thumb = 0x7f06002c;
	public final static int abc_tint_spinner = 0x7f06002d;
	public final static int abc_tint_switch_track = 0x7f06002e;
	public final static int accent_material_dark = 0x7f06002f;
	public final static int accent_material_light = 0x7f060030;
	/**
	 * The index jumps from 0x30 to 0x32 here, so the IDs are not one dense run, and stepping from
	 * the first ID to the last would pass numbers that have no field in this class.
	 */
	public final static int background_floating_material_dark = 0x7f060032;
	public final static int background_floating_material_light = 0x7f060033;
	/**
	 * The index jumps again here, from 0x33 to 0x35.
	 */
	public final static int background_material_dark = 0x7f060035;
	public final static int background_material_light = 0x7f060036;
	/**
	 * bgColor_overlay sorts before bg_color_000000 because 'C' (0x43) is below '_' (0x5f). Its ID
	 * is 0x7f060039, three past background_material_light at 0x36.
	 */
	public final static int bgColor_overlay = 0x7f060039;
	/**
	 * The hex digits in a name are not its value: bg_color_000000 holds the ID 0x7f06003a, and the
	 * color it names comes only from a resource lookup.
	 */
	public final static int bg_color_000000 = 0x7f06003a;
	public final static int bg_color_007aff = 0x7f06003b;
	public final static int bg_color_333333 = 0x7f06003c;
	public final static int bg_color_3897fe = 0x7f06003d;
	public final static int bg_color_3996fe = 0x7f06003e;
	public final static int bg_color_4096fe = 0x7f06003f;
	/**
	 * Eight hex digits in a name sort character by character, just like six, so bg_color_60000000
	 * lands at index 0x40, between bg_color_4096fe and bg_color_7f4e535c.
	 */
	public final static int bg_color_60000000 = 0x7f060040;
	public final static int bg_color_7f4e535c = 0x7f060041;
	public final static int bg_color_7f82868e = 0x7f060042;
	public final static int bg_color_8c8c8c = 0x7f060043;
	public final static int bg_color_aaaaaa = 0x7f060044;
	public final static int bg_color_b1b1b1 = 0x7f060045;
	public final static int bg_color_c2daf5 = 0x7f060046;
	public final static int bg_color_cccccc = 0x7f060047;
	public final static int bg_color_d0d0d0 = 0x7f060048;
	public final static int bg_color_ececec = 0x7f060049;
	public final static int bg_color_eeeeee = 0x7f06004a;
	public final static int bg_color_eff2f6 = 0x7f06004b;
	public final static int bg_color_f1f1f1 = 0x7f06004c;
	public final static int bg_color_f5f5f5 = 0x7f06004d;
	public final static int bg_color_ffc388 = 0x7f06004e;
	/**
	 * bg_color_ffffff at 0x4f ends the bg_color_ run, and bg_item follows at 0x50 because 'c'
	 * sorts below 'i' after the shared bg_ prefix.
	 */
	public final static int bg_color_ffffff = 0x7f06004f;
	public final static int bg_item = 0x7f060050;
	public final static int bg_rect_toast = 0x7f060051;
	public final static int bg_white_light_gray_shape = 0x7f060052;
	/**
	 * The index jumps from 0x52 to 0x56 before this entry.
	 */
	public final static int bright_foreground_disabled_material_dark = 0x7f060056;
	public final static int bright_foreground_disabled_material_light = 0x7f060057;
	public final static int bright_foreground_inverse_material_dark = 0x7f060058;
	public final static int bright_foreground_inverse_material_light = 0x7f060059;
	public final static int bright_foreground_material_dark = 0x7f06005a;
	public final static int bright_foreground_material_light = 0x7f06005b;
	/**
	 * btn_text_white (0x5c) comes before button_material_dark (0x5d) because, at the third
	 * character, 'n' is below 'u'.
	 */
	public final static int btn_text_white = 0x7f06005c;
	public final static int button_material_dark = 0x7f06005d;
	public final static int button_material_light = 0x7f06005e;
	/**
	 * Index 0x5f is skipped, so this entry jumps from 0x5e to 0x60.
	 */
	public final static int cardview_dark_background = 0x7f060060;
	public final static int cardview_light_background = 0x7f060061;
	public final static int cardview_shadow_end_color = 0x7f060062;
	public final static int cardview_shadow_start_color = 0x7f060063;
	public final static int colorAccent = 0x7f060064;
	public final static int colorPrimary = 0x7f060065;
	public final static int colorPrimaryDark = 0x7f060066;
	/**
	 * Indexes 0x67 and 0x69 are skipped on either side of this entry.
	 */
	public final static int color_cardview = 0x7f060068;
	public final static int common_bread_text_end = 0x7f06006a;
	public final static int common_bread_text_node = 0x7f06006b;
	public final static int common_bread_view_end_fill_normal = 0x7f06006c;
	public final static int common_bread_view_end_fill_trans = 0x7f06006d;
	public final static int common_bread_view_node_fill_normal = 0x7f06006e;
	public final static int common_bread_view_node_fill_trans = 0x7f06006f;
	/**
	 * This is the largest gap so far: the index goes from 0x6f straight to 0x7d.
	 */
	public final static int customactivityoncrash_accent = 0x7f06007d;
	public final static int customactivityoncrash_primary = 0x7f06007e;
	public final static int customactivityoncrash_primary_dark = 0x7f06007f;
	public final static int design_bottom_navigation_shadow_color = 0x7f060080;
	public final static int design_default_color_primary = 0x7f060081;
	public final static int design_default_color_primary_dark = 0x7f060082;
	public final static int design_error = 0x7f060083;
	public final static int design_fab_shadow_end_color = 0x7f060084;
	public final static int design_fab_shadow_mid_color = 0x7f060085;
	public final static int design_fab_shadow_start_color = 0x7f060086;
	public final static int design_fab_stroke_end_inner_color = 0x7f060087;
	public final static int design_fab_stroke_end_outer_color = 0x7f060088;
	public final static int design_fab_stroke_top_inner_color = 0x7f060089;
	public final static int design_fab_stroke_top_outer_color = 0x7f06008a;
	public final static int design_snackbar_background_color = 0x7f06008b;
	public final static int design_tint_password_toggle = 0x7f06008c;
	public final static int dim_foreground_disabled_material_dark = 0x7f06008d;
	public final static int dim_foreground_disabled_material_light = 0x7f06008e;
	public final static int dim_foreground_material_dark = 0x7f06008f;
	public final static int dim_foreground_material_light = 0x7f060090;
	/**
	 * The index jumps from 0x90 to 0x98 before this entry.
	 */
	public final static int error_color_material_dark = 0x7f060098;
	public final static int error_color_material_light = 0x7f060099;
	public final static int foreground_material_dark = 0x7f06009a;
	public final static int foreground_material_light = 0x7f06009b;
	/**
	 * The index jumps from 0x9b to 0x9d before this entry.
	 */
	public final static int highlighted_text_material_dark = 0x7f06009d;
	public final static int highlighted_text_material_light = 0x7f06009e;
	/**
	 * The widest jump in this class is here, from 0x9e to 0xb5, so 22 index values between these
	 * two neighbors have no field.
	 */
	public final static int material_blue_grey_800 = 0x7f0600b5;
	public final static int material_blue_grey_900 = 0x7f0600b6;
	public final static int material_blue_grey_950 = 0x7f0600b7;
	public final static int material_deep_teal_200 = 0x7f0600b8;
	public final static int material_deep_teal_500 = 0x7f0600b9;
	public final static int material_grey_100 = 0x7f0600ba;
	public final static int material_grey_300 = 0x7f0600bb;
	public final static int material_grey_50 = 0x7f0600bc;
	public final static int material_grey_600 = 0x7f0600bd;
	public final static int material_grey_800 = 0x7f0600be;
	public final static int material_grey_850 = 0x7f0600bf;
	public final static int material_grey_900 = 0x7f0600c0;
	/**
	 * mtrl_bottom_nav_colored_item_tint (0xc1) sorts before mtrl_bottom_nav_item_tint (0xc2)
	 * because, after the shared prefix, 'c' is below 'i'.
	 */
	public final static int mtrl_bottom_nav_colored_item_tint = 0x7f0600c1;
	public final static int mtrl_bottom_nav_item_tint = 0x7f0600c2;
	public final static int mtrl_btn_bg_color_disabled = 0x7f0600c3;
	public final static int mtrl_btn_bg_color_selector = 0x7f0600c4;
	public final static int mtrl_btn_ripple_color = 0x7f0600c5;
	public final static int mtrl_btn_stroke_color_selector = 0x7f0600c6;
	public final static int mtrl_btn_text_btn_ripple_color = 0x7f0600c7;
	public final static int mtrl_btn_text_color_disabled = 0x7f0600c8;
	public final static int mtrl_btn_text_color_selector = 0x7f0600c9;
	public final static int mtrl_btn_transparent_bg_color = 0x7f0600ca;
	public final static int mtrl_chip_background_color = 0x7f0600cb;
	public final static int mtrl_chip_close_icon_tint = 0x7f0600cc;
	public final static int mtrl_chip_ripple_color = 0x7f0600cd;
	public final static int mtrl_chip_text_color = 0x7f0600ce;
	public final static int mtrl_fab_ripple_color = 0x7f0600cf;
	public final static int mtrl_scrim_color = 0x7f0600d0;
	public final static int mtrl_tabs_colored_ripple_color = 0x7f0600d1;
	public final static int mtrl_tabs_icon_color_selector = 0x7f0600d2;
	public final static int mtrl_tabs_icon_color_selector_colored = 0x7f0600d3;
	public final static int mtrl_tabs_legacy_text_color_selector = 0x7f0600d4;
	public final static int mtrl_tabs_ripple_color = 0x7f0600d5;
	public final static int mtrl_text_btn_text_color_selector = 0x7f0600d6;
	/**
	 * The textinput names follow text_btn_text_color_selector because '_' (0x5f) sorts below 'i'
	 * (0x69) at the fifth character after mtrl_.
	 */
	public final static int mtrl_textinput_default_box_stroke_color = 0x7f0600d7;
	public final static int mtrl_textinput_disabled_color = 0x7f0600d8;
	public final static int mtrl_textinput_filled_box_default_background_color = 0x7f0600d9;
	public final static int mtrl_textinput_hovered_box_stroke_color = 0x7f0600da;
	/**
	 * The index jumps from 0xda to 0xdd before this entry.
	 */
	public final static int notification_action_color_filter = 0x7f0600dd;
	public final static int notification_icon_bg_color = 0x7f0600de;
	public final static int notification_material_background_media_default_color = 0x7f0600df;
	/**
	 * The index jumps from 0xdf to 0xe1 before this entry.
	 */
	public final static int pickerview_bg_topbar = 0x7f0600e1;
	public final static int pickerview_timebtn_black = 0x7f0600e2;
	public final static int pickerview_timebtn_nor = 0x7f0600e3;
	public final static int pickerview_timebtn_pre = 0x7f0600e4;
	public final static int pickerview_topbar_title = 0x7f0600e5;
	public final static int pickerview_wheelview_textcolor_center = 0x7f0600e6;
	public final static int pickerview_wheelview_textcolor_divider = 0x7f0600e7;
	public final static int pickerview_wheelview_textcolor_out = 0x7f0600e8;
	/**
	 * The index jumps from 0xe8 to 0xec before this entry.
	 */
	public final static int primary_btn_text_color = 0x7f0600ec;
	public final static int primary_dark_material_dark = 0x7f0600ed;
	public final static int primary_dark_material_light = 0x7f0600ee;
	public final static int primary_material_dark = 0x7f0600ef;
	public final static int primary_material_light = 0x7f0600f0;
	public final static int primary_text_default_material_dark = 0x7f0600f1;
	public final static int primary_text_default_material_light = 0x7f0600f2;
	public final static int primary_text_disabled_material_dark = 0x7f0600f3;
	public final static int primary_text_disabled_material_light = 0x7f0600f4;
	/**
	 * The index jumps from 0xf4 to 0xf8 before this entry.
	 */
	public final static int ripple_material_dark = 0x7f0600f8;
	public final static int ripple_material_light = 0x7f0600f9;
	public final static int secondary_text_default_material_dark = 0x7f0600fa;
	public final static int secondary_text_default_material_light = 0x7f0600fb;
	public final static int secondary_text_disabled_material_dark = 0x7f0600fc;
	public final static int secondary_text_disabled_material_light = 0x7f0600fd;
	/**
	 * The index jumps from 0xfd to 0xff before this entry.
	 */
	public final static int switch_thumb_disabled_material_dark = 0x7f0600ff;
	/**
	 * The index passes 0xff at this entry, 0x7f060100, so the entry field is the full low 16 bits
	 * of the ID, not the low byte.
	 */
	public final static int switch_thumb_disabled_material_light = 0x7f060100;
	public final static int switch_thumb_material_dark = 0x7f060101;
	public final static int switch_thumb_material_light = 0x7f060102;
	public final static int switch_thumb_normal_material_dark = 0x7f060103;
	public final static int switch_thumb_normal_material_light = 0x7f060104;
	/**
	 * The index jumps from 0x104 to 0x106 before this entry.
	 */
	public final static int tab_text_selected = 0x7f060106;
	public final static int tab_text_unselected = 0x7f060107;
	/**
	 * The index jumps from 0x107 to 0x109 before this entry.
	 */
	public final static int text_color_000000 = 0x7f060109;
	public final static int text_color_17a1fe = 0x7f06010a;
	public final static int text_color_212020 = 0x7f06010b;
	public final static int text_color_2b8bd3 = 0x7f06010c;
	public final static int text_color_333333 = 0x7f06010d;
	public final static int text_color_3996fe = 0x7f06010e;
	public final static int text_color_4a4a4a = 0x7f06010f;
	public final static int text_color_535353 = 0x7f060110;
	public final static int text_color_555555 = 0x7f060111;
	public final static int text_color_6a7278 = 0x7f060112;
	public final static int text_color_8a000000 = 0x7f060113;
	public final static int text_color_91959b = 0x7f060114;
	public final static int text_color_929292 = 0x7f060115;
	public final static int text_color_999999 = 0x7f060116;
	/**
	 * Digits sort before letters, so the text_color_ names whose suffix starts with a digit take
	 * 0x109 through 0x116. Those starting with a letter follow, from 0x117 through 0x11b.
	 */
	public final static int text_color_a5a5a5 = 0x7f060117;
	public final static int text_color_b9b9b9 = 0x7f060118;
	public final static int text_color_c9cacd = 0x7f060119;
	public final static int text_color_d1d5db = 0x7f06011a;
	public final static int text_color_ffffff = 0x7f06011b;
	/**
	 * The last two entries jump from 0x11b to 0x124, which leaves tooltip_background_light at
	 * 0x7f060125 as the highest ID in this class.
	 */
	public final static int tooltip_background_dark = 0x7f060124;
	public final static int tooltip_background_light = 0x7f060125;

	/**
	 * With the constructor private, no instance can be made, and the fields are read through the
	 * class name.
	 */
	private R$color() {}

}
