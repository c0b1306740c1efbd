/*
 * Maps every color resource of the package to a fixed int identifier that callers pass to calls
 * such as Resources.getColor, ContextCompat.getColor or getColorStateList to obtain the resolved
 * value. The class carries only constants and no state, so there is no setup or call order. All
 * identifiers share the upper bytes 0x7f06 and differ in the low 16-bit entry index, which rises
 * in ascending name order.
 */
package com.talberel.videotalkmodule;

/**
 * Final with a private constructor, so it acts purely as a namespace; because the fields are
 * static final int, they can serve as switch case labels, and javac inlines them into each caller.
 */
public final class R$color {
  /**
   * Uppercase names come first because entries are numbered in character-code order of their
   * names, where capitals sort before lowercase; C0 gets entry 0, C00 follows at entry 1 since a
   * longer name with the same prefix sorts after it, and C10 comes before C2.
   */
  public static final int C0=0x7f060000;
  public static final int C00=0x7f060001;
  public static final int C1=0x7f060002;
  public static final int C10=0x7f060003;
  public static final int C11=0x7f060004;
  public static final int C2=0x7f060005;
  public static final int C3=0x7f060006;
  public static final int C4=0x7f060007;
  public static final int C5=0x7f060008;
  public static final int C6=0x7f060009;
  public static final int C7=0x7f06000a;
  public static final int C8=0x7f06000b;
  public static final int C9=0x7f06000c;
  public static final int C9_1=0x7f06000d;
  /**
   * Names with an underscore after the C sort behind every C-digit name because the underscore's
   * character code is above the digits, which is why C_B0 follows C9_1.
   */
  public static final int C_B0=0x7f06000e;
  public static final int C_B1=0x7f06000f;
  public static final int C_B2=0x7f060010;
  public static final int C_T0=0x7f060011;
  public static final int C_T00=0x7f060012;
  public static final int C_T1=0x7f060013;
  public static final int C_T2=0x7f060014;
  public static final int C_T3=0x7f060015;
  public static final int C_T4=0x7f060016;
  /**
   * An identifier says only which resource is meant, not its kind: the entry may resolve to a
   * single color or to a selector-based color state list, so the caller must pick the lookup that
   * matches the resource behind it.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060017;
  public static final int abc_background_cache_hint_selector_material_light=0x7f060018;
  public static final int abc_btn_colored_borderless_text_material=0x7f060019;
  public static final int abc_btn_colored_text_material=0x7f06001a;
  public static final int abc_color_highlight_material=0x7f06001b;
  public static final int abc_hint_foreground_material_dark=0x7f06001c;
  public static final int abc_hint_foreground_material_light=0x7f06001d;
  public static final int abc_input_method_navigation_guard=0x7f06001e;
  public static final int abc_primary_text_disable_only_material_dark=0x7f06001f;
  public static final int abc_primary_text_disable_only_material_light=0x7f060020;
  public static final int abc_primary_text_material_dark=0x7f060021;
  public static final int abc_primary_text_material_light=0x7f060022;
  public static final int abc_search_url_text=0x7f060023;
  public static final int abc_search_url_text_normal=0x7f060024;
  public static final int abc_search_url_text_pressed=0x7f060025;
  public static final int abc_search_url_text_selected=0x7f060026;
  public static final int abc_secondary_text_material_dark=0x7f060027;
  public static final int abc_secondary_text_material_light=0x7f060028;
  public static final int abc_tint_btn_checkable=0x7f060029;
  public static final int abc_tint_default=0x7f06002a;
  public static final int abc_tint_edittext=0x7f06002b;
  public static final int abc_tint_seek_thumb=0x7f06002c;
  public static final int abc_tint_spinner=0x7f06002d;
  public static final int abc_tint_switch_track=0x7f06002e;
  /**
   * Numbering is not contiguous: after entry 0x30 the next one listed is 0x32, so ids must be
   * taken from these names and never computed by adding an offset to a neighbor.
   */
  public static final int accent_material_dark=0x7f06002f;
  public static final int accent_material_light=0x7f060030;
  public static final int background_floating_material_dark=0x7f060032;
  public static final int background_floating_material_light=0x7f060033;
  /**
   * Dark and light variants sit on adjacent entries only because their names differ in the last
   * word and sort together; code must not derive one from the other by adding one.
   */
  public static final int background_material_dark=0x7f060035;
  public static final int background_material_light=0x7f060036;
  /**
   * The hex digits inside names such as bg_color_000000 are part of the name only; the color a
   * name resolves to comes from the resource data, so it should be read through the identifier
   * rather than parsed from the name.
   */
  public static final int bgColor_overlay=0x7f060039;
  public static final int bg_color_000000=0x7f06003a;
  public static final int bg_color_007aff=0x7f06003b;
  public static final int bg_color_333333=0x7f06003c;
  public static final int bg_color_3897fe=0x7f06003d;
  public static final int bg_color_3996fe=0x7f06003e;
  public static final int bg_color_4096fe=0x7f06003f;
  /**
   * Suffixes sort by character, not by numeric value or length, so bg_color_60000000 lands between
   * bg_color_4096fe and bg_color_7f4e535c.
   */
  public static final int bg_color_60000000=0x7f060040;
  public static final int bg_color_7f4e535c=0x7f060041;
  public static final int bg_color_7f82868e=0x7f060042;
  public static final int bg_color_8c8c8c=0x7f060043;
  public static final int bg_color_aaaaaa=0x7f060044;
  public static final int bg_color_b1b1b1=0x7f060045;
  public static final int bg_color_c2daf5=0x7f060046;
  public static final int bg_color_cccccc=0x7f060047;
  public static final int bg_color_d0d0d0=0x7f060048;
  public static final int bg_color_ececec=0x7f060049;
  public static final int bg_color_eeeeee=0x7f06004a;
  public static final int bg_color_eff2f6=0x7f06004b;
  public static final int bg_color_f1f1f1=0x7f06004c;
  public static final int bg_color_f5f5f5=0x7f06004d;
  public static final int bg_color_ffc388=0x7f06004e;
  public static final int bg_color_ffffff=0x7f06004f;
  public static final int bg_item=0x7f060050;
  public static final int bg_rect_toast=0x7f060051;
  public static final int bg_white_light_gray_shape=0x7f060052;
  /**
   * The entry index jumps from 0x52 to 0x56 here; ids are assigned at build time and can shift
   * when resources are added or removed, so they should not be stored and reused across builds.
   */
  public static final int bright_foreground_disabled_material_dark=0x7f060056;
  public static final int bright_foreground_disabled_material_light=0x7f060057;
  public static final int bright_foreground_inverse_material_dark=0x7f060058;
  public static final int bright_foreground_inverse_material_light=0x7f060059;
  public static final int bright_foreground_material_dark=0x7f06005a;
  public static final int bright_foreground_material_light=0x7f06005b;
  public static final int btn_text_white=0x7f06005c;
  public static final int button_material_dark=0x7f06005d;
  public static final int button_material_light=0x7f06005e;
  /**
   * Identifiers are plain ints, so two of them can be compared with ==; within one build, equal
   * values always mean the same resource.
   */
  public static final int cardview_dark_background=0x7f060060;
  public static final int cardview_light_background=0x7f060061;
  public static final int cardview_shadow_end_color=0x7f060062;
  public static final int cardview_shadow_start_color=0x7f060063;
  public static final int colorAccent=0x7f060064;
  public static final int colorPrimary=0x7f060065;
  public static final int colorPrimaryDark=0x7f060066;
  public static final int color_cardview=0x7f060068;
  public static final int common_bread_text_end=0x7f06006a;
  public static final int common_bread_text_node=0x7f06006b;
  public static final int common_bread_view_end_fill_normal=0x7f06006c;
  public static final int common_bread_view_end_fill_trans=0x7f06006d;
  public static final int common_bread_view_node_fill_normal=0x7f06006e;
  public static final int common_bread_view_node_fill_trans=0x7f06006f;
  /**
   * Resolving any of these through Resources throws Resources.NotFoundException when the running
   * package holds no entry for the id, as with a stale identifier.
   */
  public static final int customactivityoncrash_accent=0x7f06007d;
  public static final int customactivityoncrash_primary=0x7f06007e;
  public static final int customactivityoncrash_primary_dark=0x7f06007f;
  public static final int design_bottom_navigation_shadow_color=0x7f060080;
  public static final int design_default_color_primary=0x7f060081;
  public static final int design_default_color_primary_dark=0x7f060082;
  public static final int design_error=0x7f060083;
  public static final int design_fab_shadow_end_color=0x7f060084;
  public static final int design_fab_shadow_mid_color=0x7f060085;
  public static final int design_fab_shadow_start_color=0x7f060086;
  public static final int design_fab_stroke_end_inner_color=0x7f060087;
  public static final int design_fab_stroke_end_outer_color=0x7f060088;
  public static final int design_fab_stroke_top_inner_color=0x7f060089;
  public static final int design_fab_stroke_top_outer_color=0x7f06008a;
  public static final int design_snackbar_background_color=0x7f06008b;
  public static final int design_tint_password_toggle=0x7f06008c;
  public static final int dim_foreground_disabled_material_dark=0x7f06008d;
  public static final int dim_foreground_disabled_material_light=0x7f06008e;
  public static final int dim_foreground_material_dark=0x7f06008f;
  public static final int dim_foreground_material_light=0x7f060090;
  public static final int error_color_material_dark=0x7f060098;
  public static final int error_color_material_light=0x7f060099;
  public static final int foreground_material_dark=0x7f06009a;
  public static final int foreground_material_light=0x7f06009b;
  public static final int highlighted_text_material_dark=0x7f06009d;
  public static final int highlighted_text_material_light=0x7f06009e;
  /**
   * Numbered names sort by characters, so material_grey_50 follows material_grey_300 and precedes
   * material_grey_600; entry order is alphabetical, not numeric.
   */
  public static final int material_blue_grey_800=0x7f0600b5;
  public static final int material_blue_grey_900=0x7f0600b6;
  public static final int material_blue_grey_950=0x7f0600b7;
  public static final int material_deep_teal_200=0x7f0600b8;
  public static final int material_deep_teal_500=0x7f0600b9;
  public static final int material_grey_100=0x7f0600ba;
  public static final int material_grey_300=0x7f0600bb;
  public static final int material_grey_50=0x7f0600bc;
  public static final int material_grey_600=0x7f0600bd;
  public static final int material_grey_800=0x7f0600be;
  public static final int material_grey_850=0x7f0600bf;
  public static final int material_grey_900=0x7f0600c0;
  /**
   * Resources.getColor without a Theme argument is deprecated from API 23; ContextCompat.getColor
   * resolves these ids through the Context on every API level.
   */
  public static final int mtrl_bottom_nav_colored_item_tint=0x7f0600c1;
  public static final int mtrl_bottom_nav_item_tint=0x7f0600c2;
  public static final int mtrl_btn_bg_color_disabled=0x7f0600c3;
  public static final int mtrl_btn_bg_color_selector=0x7f0600c4;
  public static final int mtrl_btn_ripple_color=0x7f0600c5;
  public static final int mtrl_btn_stroke_color_selector=0x7f0600c6;
  public static final int mtrl_btn_text_btn_ripple_color=0x7f0600c7;
  public static final int mtrl_btn_text_color_disabled=0x7f0600c8;
  public static final int mtrl_btn_text_color_selector=0x7f0600c9;
  public static final int mtrl_btn_transparent_bg_color=0x7f0600ca;
  public static final int mtrl_chip_background_color=0x7f0600cb;
  public static final int mtrl_chip_close_icon_tint=0x7f0600cc;
  public static final int mtrl_chip_ripple_color=0x7f0600cd;
  public static final int mtrl_chip_text_color=0x7f0600ce;
  public static final int mtrl_fab_ripple_color=0x7f0600cf;
  public static final int mtrl_scrim_color=0x7f0600d0;
  public static final int mtrl_tabs_colored_ripple_color=0x7f0600d1;
  public static final int mtrl_tabs_icon_color_selector=0x7f0600d2;
  public static final int mtrl_tabs_icon_color_selector_colored=0x7f0600d3;
  public static final int mtrl_tabs_legacy_text_color_selector=0x7f0600d4;
  public static final int mtrl_tabs_ripple_color=0x7f0600d5;
  public static final int mtrl_text_btn_text_color_selector=0x7f0600d6;
  public static final int mtrl_textinput_default_box_stroke_color=0x7f0600d7;
  public static final int mtrl_textinput_disabled_color=0x7f0600d8;
  public static final int mtrl_textinput_filled_box_default_background_color=0x7f0600d9;
  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f0600da;
  /**
   * Reading one of these fields costs nothing at run time because the value is inlined; work
   * happens only when the id is resolved through Resources.
   */
  public static final int notification_action_color_filter=0x7f0600dd;
  public static final int notification_icon_bg_color=0x7f0600de;
  public static final int notification_material_background_media_default_color=0x7f0600df;
  public static final int pickerview_bg_topbar=0x7f0600e1;
  public static final int pickerview_timebtn_black=0x7f0600e2;
  public static final int pickerview_timebtn_nor=0x7f0600e3;
  public static final int pickerview_timebtn_pre=0x7f0600e4;
  public static final int pickerview_topbar_title=0x7f0600e5;
  public static final int pickerview_wheelview_textcolor_center=0x7f0600e6;
  public static final int pickerview_wheelview_textcolor_divider=0x7f0600e7;
  public static final int pickerview_wheelview_textcolor_out=0x7f0600e8;
  /**
   * Entry 0xec follows 0xe8 with a gap, so the highest entry index in this class does not equal
   * the number of colors it lists.
   */
  public static final int primary_btn_text_color=0x7f0600ec;
  public static final int primary_dark_material_dark=0x7f0600ed;
  public static final int primary_dark_material_light=0x7f0600ee;
  public static final int primary_material_dark=0x7f0600ef;
  public static final int primary_material_light=0x7f0600f0;
  public static final int primary_text_default_material_dark=0x7f0600f1;
  public static final int primary_text_default_material_light=0x7f0600f2;
  public static final int primary_text_disabled_material_dark=0x7f0600f3;
  public static final int primary_text_disabled_material_light=0x7f0600f4;
  public static final int ripple_material_dark=0x7f0600f8;
  public static final int ripple_material_light=0x7f0600f9;
  public static final int secondary_text_default_material_dark=0x7f0600fa;
  public static final int secondary_text_default_material_light=0x7f0600fb;
  public static final int secondary_text_disabled_material_dark=0x7f0600fc;
  public static final int secondary_text_disabled_material_light=0x7f0600fd;
  public static final int switch_thumb_disabled_material_dark=0x7f0600ff;
  public static final int switch_thumb_disabled_material_light=0x7f060100;
  public static final int switch_thumb_material_dark=0x7f060101;
  public static final int switch_thumb_material_light=0x7f060102;
  public static final int switch_thumb_normal_material_dark=0x7f060103;
  public static final int switch_thumb_normal_material_light=0x7f060104;
  public static final int tab_text_selected=0x7f060106;
  public static final int tab_text_unselected=0x7f060107;
  /**
   * The text_color_ group uses the same hex-suffix naming as bg_color_; text_color_8a000000 sorts
   * after text_color_6a7278 because the character 8 follows 6, whatever the digit count.
   */
  public static final int text_color_000000=0x7f060109;
  public static final int text_color_17a1fe=0x7f06010a;
  public static final int text_color_212020=0x7f06010b;
  public static final int text_color_2b8bd3=0x7f06010c;
  public static final int text_color_333333=0x7f06010d;
  public static final int text_color_3996fe=0x7f06010e;
  public static final int text_color_4a4a4a=0x7f06010f;
  public static final int text_color_535353=0x7f060110;
  public static final int text_color_555555=0x7f060111;
  public static final int text_color_6a7278=0x7f060112;
  public static final int text_color_8a000000=0x7f060113;
  public static final int text_color_91959b=0x7f060114;
  public static final int text_color_929292=0x7f060115;
  public static final int text_color_999999=0x7f060116;
  public static final int text_color_a5a5a5=0x7f060117;
  public static final int text_color_b9b9b9=0x7f060118;
  public static final int text_color_c9cacd=0x7f060119;
  public static final int text_color_d1d5db=0x7f06011a;
  public static final int text_color_ffffff=0x7f06011b;
  /**
   * tooltip_background_light holds the highest entry listed, 0x125, well inside the 16-bit entry
   * field, which allows indices up to 0xffff per type.
   */
  public static final int tooltip_background_dark=0x7f060124;
  public static final int tooltip_background_light=0x7f060125;

  /**
   * Private so no instance can be made; the class exists only for its static fields.
   */
  private R$color() {}
}
