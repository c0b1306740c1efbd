/*
 * Holds integer identifiers for color resources, for code to hand to Android color lookups; there
 * are no methods and no state, only constants. Each field is an ID, not a color value. Turning it
 * into an ARGB int goes through a Context or Resources call such as ContextCompat.getColor. Like
 * all constant fields, the values are copied into referencing classes at compile time, so callers
 * see a change only after recompiling.
 */
package com.velvara.dataadapterexpress;

public final class R$color {
    /**
     * The abc_ entries are consecutive, 2131099671 through 2131099694, which is 24 IDs in
     * alphabetical order.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099671;
    public static final int abc_background_cache_hint_selector_material_light = 2131099672;
    public static final int abc_btn_colored_borderless_text_material = 2131099673;
    public static final int abc_btn_colored_text_material = 2131099674;
    public static final int abc_color_highlight_material = 2131099675;
    public static final int abc_hint_foreground_material_dark = 2131099676;
    public static final int abc_hint_foreground_material_light = 2131099677;
    public static final int abc_input_method_navigation_guard = 2131099678;
    public static final int abc_primary_text_disable_only_material_dark = 2131099679;
    public static final int abc_primary_text_disable_only_material_light = 2131099680;
    public static final int abc_primary_text_material_dark = 2131099681;
    public static final int abc_primary_text_material_light = 2131099682;
    public static final int abc_search_url_text = 2131099683;
    public static final int abc_search_url_text_normal = 2131099684;
    public static final int abc_search_url_text_pressed = 2131099685;
    public static final int abc_search_url_text_selected = 2131099686;
    public static final int abc_secondary_text_material_dark = 2131099687;
    public static final int abc_secondary_text_material_light = 2131099688;
    public static final int abc_tint_btn_checkable = 2131099689;
    public static final int abc_tint_default = 2131099690;
    public static final int abc_tint_edittext = 2131099691;
    public static final int abc_tint_seek_thumb = 2131099692;
    public static final int abc_tint_spinner = 2131099693;
    public static final int abc_tint_switch_track = 2131099694;
    public static final int accent_material_dark = 2131099695;
    public static final int accent_material_light = 2131099696;
    /**
     * IDs ascend in name order but with gaps. For example, accent_material_light is 2131099696 and
     * background_floating_material_dark is 2131099698. Code must never derive one ID from another
     * by adding an offset.
     */
    public static final int background_floating_material_dark = 2131099698;
    public static final int background_floating_material_light = 2131099699;
    public static final int background_material_dark = 2131099701;
    public static final int background_material_light = 2131099702;
    /**
     * bgColor_overlay at 2131099705 sorts before bg_color_000000 at 2131099706 because names
     * compare by character code, and 'C' (67) is lower than '_' (95).
     */
    public static final int bgColor_overlay = 2131099705;
    /**
     * The suffixes in the bg_color_ names are part of the resource name only. The int stored here
     * is an ID, so read the color at runtime rather than parsing it from the name.
     */
    public static final int bg_color_000000 = 2131099706;
    public static final int bg_color_007aff = 2131099707;
    public static final int bg_color_333333 = 2131099708;
    public static final int bg_color_3897fe = 2131099709;
    public static final int bg_color_3996fe = 2131099710;
    public static final int bg_color_4096fe = 2131099711;
    /**
     * bg_color_60000000 comes right after bg_color_4096fe (2131099711, then 2131099712) because
     * the names are compared digit character by digit character, not by numeric value.
     */
    public static final int bg_color_60000000 = 2131099712;
    public static final int bg_color_7f4e535c = 2131099713;
    public static final int bg_color_7f82868e = 2131099714;
    public static final int bg_color_8c8c8c = 2131099715;
    public static final int bg_color_aaaaaa = 2131099716;
    public static final int bg_color_b1b1b1 = 2131099717;
    public static final int bg_color_c2daf5 = 2131099718;
    public static final int bg_color_cccccc = 2131099719;
    public static final int bg_color_d0d0d0 = 2131099720;
    public static final int bg_color_ececec = 2131099721;
    public static final int bg_color_eeeeee = 2131099722;
    public static final int bg_color_eff2f6 = 2131099723;
    public static final int bg_color_f1f1f1 = 2131099724;
    public static final int bg_color_f5f5f5 = 2131099725;
    public static final int bg_color_ffc388 = 2131099726;
    public static final int bg_color_ffffff = 2131099727;
    public static final int bg_item = 2131099728;
    public static final int bg_rect_toast = 2131099729;
    public static final int bg_white_light_gray_shape = 2131099730;
    /**
     * There is another gap here: bg_white_light_gray_shape is 2131099730, and the next ID, for
     * this entry, is 2131099734.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099734;
    public static final int bright_foreground_disabled_material_light = 2131099735;
    public static final int bright_foreground_inverse_material_dark = 2131099736;
    public static final int bright_foreground_inverse_material_light = 2131099737;
    public static final int bright_foreground_material_dark = 2131099738;
    public static final int bright_foreground_material_light = 2131099739;
    public static final int btn_text_white = 2131099740;
    public static final int button_material_dark = 2131099741;
    public static final int button_material_light = 2131099742;
    public static final int cardview_dark_background = 2131099744;
    public static final int cardview_light_background = 2131099745;
    public static final int cardview_shadow_end_color = 2131099746;
    public static final int cardview_shadow_start_color = 2131099747;
    /**
     * Declaration order differs from ID order. colorAccent is 2131099748, while C_B0 just below is
     * 2131099662, and C0 holds the lowest ID in the class, 2131099648. Reflective iteration over
     * the fields would not follow the numbering.
     */
    public static final int colorAccent = 2131099748;
    /**
     * C_B0 to C_B2 occupy 2131099662 to 2131099664. They sit after C9_1 at 2131099661 because '9'
     * (57) sorts before '_' (95), and before C_T0 at 2131099665 because 'B' sorts before 'T'.
     */
    public static final int C_B0 = 2131099662;
    public static final int C_B1 = 2131099663;
    public static final int C_B2 = 2131099664;
    public static final int colorPrimary = 2131099749;
    public static final int colorPrimaryDark = 2131099750;
    public static final int C0 = 2131099648;
    public static final int C00 = 2131099649;
    public static final int C1 = 2131099650;
    /**
     * C10 and C11 fall between C1 and C2 (2131099650, 2131099651, 2131099652, 2131099653).
     * Comparison goes character by character, so C1, being a prefix of C10, sorts first.
     */
    public static final int C10 = 2131099651;
    public static final int C11 = 2131099652;
    public static final int C2 = 2131099653;
    public static final int C3 = 2131099654;
    public static final int C4 = 2131099655;
    public static final int C5 = 2131099656;
    public static final int C6 = 2131099657;
    public static final int C7 = 2131099658;
    public static final int C8 = 2131099659;
    public static final int C9 = 2131099660;
    public static final int C9_1 = 2131099661;
    /**
     * The C_T0 to C_T4 run ends at 2131099670, one below the first abc_ entry at 2131099671,
     * because uppercase letters sort before lowercase ones ('C' is 67, 'a' is 97).
     */
    public static final int C_T0 = 2131099665;
    public static final int C_T00 = 2131099666;
    public static final int C_T1 = 2131099667;
    public static final int C_T2 = 2131099668;
    public static final int C_T3 = 2131099669;
    public static final int C_T4 = 2131099670;
    /**
     * color_cardview at 2131099752 follows colorPrimaryDark at 2131099750, since 'P' (80) sorts
     * before '_' (95). The single missing value in between is another gap.
     */
    public static final int color_cardview = 2131099752;
    public static final int common_bread_text_end = 2131099754;
    public static final int common_bread_text_node = 2131099755;
    public static final int common_bread_view_end_fill_normal = 2131099756;
    public static final int common_bread_view_end_fill_trans = 2131099757;
    public static final int common_bread_view_node_fill_normal = 2131099758;
    public static final int common_bread_view_node_fill_trans = 2131099759;
    /**
     * customactivityoncrash_accent jumps to 2131099773 from common_bread_view_node_fill_trans at
     * 2131099759. That is a gap of thirteen values in the middle of otherwise consecutive runs.
     */
    public static final int customactivityoncrash_accent = 2131099773;
    public static final int customactivityoncrash_primary = 2131099774;
    public static final int customactivityoncrash_primary_dark = 2131099775;
    public static final int design_bottom_navigation_shadow_color = 2131099776;
    public static final int design_default_color_primary = 2131099777;
    public static final int design_default_color_primary_dark = 2131099778;
    public static final int design_error = 2131099779;
    public static final int design_fab_shadow_end_color = 2131099780;
    public static final int design_fab_shadow_mid_color = 2131099781;
    public static final int design_fab_shadow_start_color = 2131099782;
    public static final int design_fab_stroke_end_inner_color = 2131099783;
    public static final int design_fab_stroke_end_outer_color = 2131099784;
    public static final int design_fab_stroke_top_inner_color = 2131099785;
    public static final int design_fab_stroke_top_outer_color = 2131099786;
    public static final int design_snackbar_background_color = 2131099787;
    public static final int design_tint_password_toggle = 2131099788;
    public static final int dim_foreground_disabled_material_dark = 2131099789;
    public static final int dim_foreground_disabled_material_light = 2131099790;
    public static final int dim_foreground_material_dark = 2131099791;
    public static final int dim_foreground_material_light = 2131099792;
    /**
     * error_color_material_dark at 2131099800 follows dim_foreground_material_light at 2131099792,
     * so the range between them holds no fields in this class.
     */
    public static final int error_color_material_dark = 2131099800;
    public static final int error_color_material_light = 2131099801;
    public static final int foreground_material_dark = 2131099802;
    public static final int foreground_material_light = 2131099803;
    public static final int highlighted_text_material_dark = 2131099805;
    public static final int highlighted_text_material_light = 2131099806;
    /**
     * The material_ entries are consecutive from 2131099829 to 2131099840, following
     * highlighted_text_material_light at 2131099806.
     */
    public static final int material_blue_grey_800 = 2131099829;
    public static final int material_blue_grey_900 = 2131099830;
    public static final int material_blue_grey_950 = 2131099831;
    public static final int material_deep_teal_200 = 2131099832;
    public static final int material_deep_teal_500 = 2131099833;
    public static final int material_grey_100 = 2131099834;
    public static final int material_grey_300 = 2131099835;
    /**
     * material_grey_50 (2131099836) sits between grey_300 and grey_600 because "50" is compared as
     * text. '5' is greater than '3' but less than '6', regardless of the numeric values.
     */
    public static final int material_grey_50 = 2131099836;
    public static final int material_grey_600 = 2131099837;
    public static final int material_grey_800 = 2131099838;
    public static final int material_grey_850 = 2131099839;
    public static final int material_grey_900 = 2131099840;
    /**
     * The mtrl_ entries run from 2131099841 to 2131099866 without gaps, in alphabetical order of
     * the whole name.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099841;
    public static final int mtrl_bottom_nav_item_tint = 2131099842;
    public static final int mtrl_btn_bg_color_disabled = 2131099843;
    public static final int mtrl_btn_bg_color_selector = 2131099844;
    public static final int mtrl_btn_ripple_color = 2131099845;
    public static final int mtrl_btn_stroke_color_selector = 2131099846;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099847;
    public static final int mtrl_btn_text_color_disabled = 2131099848;
    public static final int mtrl_btn_text_color_selector = 2131099849;
    public static final int mtrl_btn_transparent_bg_color = 2131099850;
    public static final int mtrl_chip_background_color = 2131099851;
    public static final int mtrl_chip_close_icon_tint = 2131099852;
    public static final int mtrl_chip_ripple_color = 2131099853;
    public static final int mtrl_chip_text_color = 2131099854;
    public static final int mtrl_fab_ripple_color = 2131099855;
    public static final int mtrl_scrim_color = 2131099856;
    public static final int mtrl_tabs_colored_ripple_color = 2131099857;
    public static final int mtrl_tabs_icon_color_selector = 2131099858;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099859;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099860;
    public static final int mtrl_tabs_ripple_color = 2131099861;
    public static final int mtrl_text_btn_text_color_selector = 2131099862;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099863;
    public static final int mtrl_textinput_disabled_color = 2131099864;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099865;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099866;
    /**
     * notification_action_color_filter at 2131099869 follows
     * mtrl_textinput_hovered_box_stroke_color at 2131099866, leaving two unused values in this
     * class.
     */
    public static final int notification_action_color_filter = 2131099869;
    public static final int notification_icon_bg_color = 2131099870;
    public static final int notification_material_background_media_default_color = 2131099871;
    public static final int pickerview_bg_topbar = 2131099873;
    public static final int pickerview_timebtn_black = 2131099874;
    public static final int pickerview_timebtn_nor = 2131099875;
    public static final int pickerview_timebtn_pre = 2131099876;
    public static final int pickerview_topbar_title = 2131099877;
    public static final int pickerview_wheelview_textcolor_center = 2131099878;
    public static final int pickerview_wheelview_textcolor_divider = 2131099879;
    public static final int pickerview_wheelview_textcolor_out = 2131099880;
    /**
     * primary_btn_text_color at 2131099884 follows pickerview_wheelview_textcolor_out at
     * 2131099880. The pickerview_ block itself is consecutive from 2131099873.
     */
    public static final int primary_btn_text_color = 2131099884;
    public static final int primary_dark_material_dark = 2131099885;
    public static final int primary_dark_material_light = 2131099886;
    public static final int primary_material_dark = 2131099887;
    public static final int primary_material_light = 2131099888;
    public static final int primary_text_default_material_dark = 2131099889;
    public static final int primary_text_default_material_light = 2131099890;
    public static final int primary_text_disabled_material_dark = 2131099891;
    public static final int primary_text_disabled_material_light = 2131099892;
    public static final int ripple_material_dark = 2131099896;
    public static final int ripple_material_light = 2131099897;
    public static final int secondary_text_default_material_dark = 2131099898;
    public static final int secondary_text_default_material_light = 2131099899;
    public static final int secondary_text_disabled_material_dark = 2131099900;
    public static final int secondary_text_disabled_material_light = 2131099901;
    public static final int switch_thumb_disabled_material_dark = 2131099903;
    public static final int switch_thumb_disabled_material_light = 2131099904;
    public static final int switch_thumb_material_dark = 2131099905;
    public static final int switch_thumb_material_light = 2131099906;
    public static final int switch_thumb_normal_material_dark = 2131099907;
    public static final int switch_thumb_normal_material_light = 2131099908;
    public static final int tab_text_selected = 2131099910;
    public static final int tab_text_unselected = 2131099911;
    /**
     * The text_color_ entries run from 2131099913 to 2131099931, in character order of their
     * suffixes. For instance, text_color_8a000000 at 2131099923 lands between text_color_6a7278
     * and text_color_91959b.
     */
    public static final int text_color_000000 = 2131099913;
    public static final int text_color_17a1fe = 2131099914;
    public static final int text_color_212020 = 2131099915;
    public static final int text_color_2b8bd3 = 2131099916;
    public static final int text_color_333333 = 2131099917;
    public static final int text_color_3996fe = 2131099918;
    public static final int text_color_4a4a4a = 2131099919;
    public static final int text_color_535353 = 2131099920;
    public static final int text_color_555555 = 2131099921;
    public static final int text_color_6a7278 = 2131099922;
    public static final int text_color_8a000000 = 2131099923;
    public static final int text_color_91959b = 2131099924;
    public static final int text_color_929292 = 2131099925;
    public static final int text_color_999999 = 2131099926;
    public static final int text_color_a5a5a5 = 2131099927;
    public static final int text_color_b9b9b9 = 2131099928;
    public static final int text_color_c9cacd = 2131099929;
    public static final int text_color_d1d5db = 2131099930;
    public static final int text_color_ffffff = 2131099931;
    /**
     * tooltip_background_dark at 2131099940 is the highest ID in the class. It comes after
     * text_color_ffffff at 2131099931, with a gap between them.
     */
    public static final int tooltip_background_dark = 2131099940;
    public static final int tooltip_background_light = 2131099941;

    /**
     * The private constructor stops instantiation, so the class serves only as a holder for the
     * static constants above.
     */
    private R$color() {
    }
}
