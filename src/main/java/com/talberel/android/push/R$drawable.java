/*
 * Holds compile-time int constants, one per drawable resource name, which Android code passes to
 * resource lookups in place of the name itself. Nothing here runs logic: callers only read the
 * fields. Each field is a static final int with a constant initializer, so Java copies its value
 * into every class that reads it when that class is compiled. All values share the upper half
 * 0x7f08, and they rise strictly from each field to the next, so no two names share an ID. There
 * is no state to set up and no call order to keep.
 */
package com.talberel.android.push;

public final class R$drawable {
  /**
   * This is the lowest value in the list. 0x7f080006 is 0x7f000000 plus 0x00080000 plus 6, which
   * is 2131230726 in decimal, the form such an ID takes when printed with Integer.toString or in a
   * log line. From here through calendar_dialog_week_bg_shape the values run without gaps, each
   * one above the last: 113 fields covering 0x7f080006 to 0x7f080076.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

  public static final int abc_action_bar_item_background_material = 0x7f080007;

  public static final int abc_btn_borderless_material = 0x7f080008;

  public static final int abc_btn_check_material = 0x7f080009;

  /**
   * Constants that differ only in a numeric suffix are still separate IDs. Here _000 and _015 sit
   * one apart, at 0x7f08000a and 0x7f08000b, so the suffix carries no arithmetic meaning for the
   * value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

  public static final int abc_btn_colored_material = 0x7f08000c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

  public static final int abc_btn_radio_material = 0x7f08000e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

  public static final int abc_cab_background_internal_bg = 0x7f080013;

  public static final int abc_cab_background_top_material = 0x7f080014;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

  public static final int abc_control_background_material = 0x7f080016;

  public static final int abc_dialog_material_background = 0x7f080017;

  public static final int abc_edit_text_material = 0x7f080018;

  public static final int abc_ic_ab_back_material = 0x7f080019;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

  public static final int abc_ic_clear_material = 0x7f08001b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

  public static final int abc_ic_go_search_api_material = 0x7f08001d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_menu_overflow_material = 0x7f080020;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_search_api_material = 0x7f080024;

  public static final int abc_ic_star_black_16dp = 0x7f080025;

  public static final int abc_ic_star_black_36dp = 0x7f080026;

  public static final int abc_ic_star_black_48dp = 0x7f080027;

  public static final int abc_ic_star_half_black_16dp = 0x7f080028;

  public static final int abc_ic_star_half_black_36dp = 0x7f080029;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

  public static final int abc_ic_voice_search_api_material = 0x7f08002b;

  public static final int abc_item_background_holo_dark = 0x7f08002c;

  public static final int abc_item_background_holo_light = 0x7f08002d;

  public static final int abc_list_divider_material = 0x7f08002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

  public static final int abc_list_focused_holo = 0x7f080030;

  public static final int abc_list_longpressed_holo = 0x7f080031;

  public static final int abc_list_pressed_holo_dark = 0x7f080032;

  public static final int abc_list_pressed_holo_light = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

  public static final int abc_list_selector_holo_dark = 0x7f080038;

  public static final int abc_list_selector_holo_light = 0x7f080039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

  public static final int abc_ratingbar_indicator_material = 0x7f08003c;

  public static final int abc_ratingbar_material = 0x7f08003d;

  public static final int abc_ratingbar_small_material = 0x7f08003e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

  public static final int abc_seekbar_thumb_material = 0x7f080044;

  public static final int abc_seekbar_tick_mark_material = 0x7f080045;

  public static final int abc_seekbar_track_material = 0x7f080046;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

  public static final int abc_spinner_textfield_background_material = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  public static final int abc_vector_test = 0x7f080059;

  /**
   * The abc_ entries end at 0x7f080059, and the next name continues directly at 0x7f08005a. No
   * break in numbering separates one name prefix from the next.
   */
  public static final int alarm_handle_choice_n = 0x7f08005a;

  public static final int alarm_handle_choice_p = 0x7f08005b;

  public static final int avd_hide_password = 0x7f08005c;

  public static final int avd_show_password = 0x7f08005d;

  public static final int bg_key_corner_grey = 0x7f08005e;

  public static final int bg_keybord_btn = 0x7f08005f;

  public static final int bs_ic_clear = 0x7f080060;

  public static final int bs_ic_clear_light = 0x7f080061;

  public static final int bs_ic_more = 0x7f080062;

  public static final int bs_ic_more_light = 0x7f080063;

  public static final int bs_list_dark_selector = 0x7f080064;

  public static final int bs_list_selector = 0x7f080065;

  /**
   * Like every field here, this is a constant expression, so a class that reads btn_delete stores
   * 0x7f080066 itself when compiled. Editing the number here has no effect on that class until it
   * is compiled again.
   */
  public static final int btn_delete = 0x7f080066;

  public static final int btn_primary_ellipse_bg = 0x7f080067;

  public static final int calandar_view_border_top_bottom = 0x7f080068;

  public static final int calandar_view_ic_chevron_left_gray = 0x7f080069;

  public static final int calandar_view_ic_chevron_right_gray = 0x7f08006a;

  public static final int calandar_view_ic_close_gray = 0x7f08006b;

  public static final int calandar_view_ic_done_gray = 0x7f08006c;

  public static final int calandar_view_ic_highlight_off_white_24dp = 0x7f08006d;

  public static final int calendar_dialog_item_bg_select_shape_normal = 0x7f08006e;

  public static final int calendar_dialog_item_bg_select_shape_today = 0x7f08006f;

  public static final int calendar_dialog_item_bg_select_shape_weekend = 0x7f080070;

  public static final int calendar_dialog_item_bg_selector_normal = 0x7f080071;

  public static final int calendar_dialog_item_bg_selector_today = 0x7f080072;

  public static final int calendar_dialog_item_bg_selector_weekend = 0x7f080073;

  public static final int calendar_dialog_left_selector = 0x7f080074;

  public static final int calendar_dialog_right_selector = 0x7f080075;

  public static final int calendar_dialog_week_bg_shape = 0x7f080076;

  /**
   * This is the first gap: the value jumps from 0x7f080076 to 0x7f080087, a difference of 0x11, so
   * the 16 values in between belong to no field in this class. Stepping from one ID to the next by
   * adding 1, or sizing a table as last minus first plus one, would reach numbers with no name
   * here.
   */
  public static final int chat_load_error = 0x7f080087;

  public static final int chat_load_placeholder = 0x7f080088;

  public static final int common_back_gray_selector = 0x7f08008f;

  public static final int common_back_white_selector = 0x7f080090;

  public static final int common_progress_loading = 0x7f0800a4;

  public static final int common_request_loading_background = 0x7f0800a5;

  public static final int common_select_dialog_item_bg = 0x7f0800a6;

  public static final int common_view_alertdialog_notitle_background = 0x7f0800a8;

  public static final int customactivityoncrash_error_image = 0x7f0800a9;

  public static final int default_ptr_flip = 0x7f0800ab;

  public static final int default_ptr_rotate = 0x7f0800ac;

  public static final int design_bottom_navigation_item_background = 0x7f0800ae;

  public static final int design_fab_background = 0x7f0800af;

  public static final int design_ic_visibility = 0x7f0800b0;

  public static final int design_ic_visibility_off = 0x7f0800b1;

  public static final int design_password_eye = 0x7f0800b2;

  public static final int design_snackbar_background = 0x7f0800b3;

  /**
   * Another break, from 0x7f0800b3 to 0x7f0800d7. From this point gaps are frequent, so a field's
   * position in the list does not tell its value.
   */
  public static final int ic_launcher = 0x7f0800d7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800d8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800d9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800da;

  public static final int ic_triangle_green = 0x7f0800db;

  public static final int ic_triangle_white = 0x7f0800dc;

  public static final int icon_arrow_right = 0x7f0800dd;

  public static final int icon_comm_empty = 0x7f0800e1;

  public static final int icon_common_right_arrow = 0x7f0800e2;

  public static final int icon_default_loading = 0x7f0800e5;

  public static final int icon_default_photo_bg = 0x7f0800e6;

  public static final int icon_download_n = 0x7f0800e7;

  public static final int icon_download_p = 0x7f0800e8;

  public static final int icon_switch_on = 0x7f0800f6;

  public static final int indicator_arrow = 0x7f0800f8;

  public static final int indicator_bg_bottom = 0x7f0800f9;

  public static final int indicator_bg_top = 0x7f0800fa;

  /**
   * The low part passes 0xff here: 0x7f0800fa is followed by 0x7f080101. Only the low 16 bits
   * change across all fields, so the carry goes into the third hex digit and the 0x7f08 upper half
   * stays the same.
   */
  public static final int keyboard_item_number_bg_n = 0x7f080101;

  public static final int keyboard_item_number_bg_p = 0x7f080102;

  public static final int keyboard_item_number_special_bg_n = 0x7f080103;

  public static final int keyboard_item_number_special_bg_p = 0x7f080104;

  public static final int keyboard_item_selector_alphabet_bg = 0x7f080105;

  public static final int keyboard_item_selector_alphabet_change_number_bg = 0x7f080106;

  public static final int keyboard_item_selector_alphabet_delete_bg = 0x7f080107;

  public static final int keyboard_item_selector_number_bg = 0x7f080108;

  public static final int keyboard_item_selector_number_delete_bg = 0x7f080109;

  public static final int keyboard_item_selector_number_special_bg = 0x7f08010a;

  public static final int login_edittext_close_icon_gray = 0x7f080114;

  public static final int mtrl_snackbar_background = 0x7f080128;

  public static final int mtrl_tabs_default_indicator = 0x7f080129;

  /**
   * navigation_empty_icon through notify_panel_notification_icon_bg form one unbroken run of 13
   * values, 0x7f080130 to 0x7f08013c.
   */
  public static final int navigation_empty_icon = 0x7f080130;

  public static final int notification_action_background = 0x7f080131;

  public static final int notification_bg = 0x7f080132;

  public static final int notification_bg_low = 0x7f080133;

  public static final int notification_bg_low_normal = 0x7f080134;

  public static final int notification_bg_low_pressed = 0x7f080135;

  public static final int notification_bg_normal = 0x7f080136;

  public static final int notification_bg_normal_pressed = 0x7f080137;

  public static final int notification_icon_background = 0x7f080138;

  public static final int notification_template_icon_bg = 0x7f080139;

  public static final int notification_template_icon_low_bg = 0x7f08013a;

  public static final int notification_tile_bg = 0x7f08013b;

  public static final int notify_panel_notification_icon_bg = 0x7f08013c;

  public static final int pager_dialog_white_radius = 0x7f08013f;

  public static final int search_cursor_drawable = 0x7f080147;

  public static final int selecter_photo_viewpager_point = 0x7f080148;

  public static final int selector_cancelview_btn = 0x7f08014a;

  /**
   * Values keep rising down the whole list with no repeats. A number seen in a log, such as
   * 0x7f08014c, can therefore be matched by scanning for that hex value, and it belongs to exactly
   * one field.
   */
  public static final int selector_common_check_status = 0x7f08014c;

  public static final int selector_pickerview_btn = 0x7f08014e;

  public static final int selector_save_icon = 0x7f08014f;

  public static final int selector_update_check_bg = 0x7f080150;

  public static final int shape_common_bottom_dialog_bg = 0x7f080154;

  public static final int shape_common_bottom_title_bg = 0x7f080155;

  public static final int shape_common_clear_bg = 0x7f080156;

  public static final int shape_default_tab_select_bg = 0x7f080157;

  public static final int shape_dialog_common = 0x7f080158;

  public static final int shape_dialog_edit = 0x7f080159;

  public static final int shape_file_dash_line = 0x7f08015a;

  public static final int shape_search_history_bg = 0x7f08015c;

  public static final int shape_update_btn_cancel_bg = 0x7f08015d;

  public static final int shape_update_btn_sure_bg = 0x7f08015e;

  public static final int shape_ver_layout_half_bg = 0x7f08015f;

  /**
   * This gap goes from 0x7f08015f to 0x7f080170, leaving 16 values unused between
   * shape_ver_layout_half_bg and tab_bg.
   */
  public static final int tab_bg = 0x7f080170;

  public static final int tab_selected_bg = 0x7f080171;

  public static final int tip_icon_error = 0x7f080172;

  public static final int tip_icon_ok = 0x7f080173;

  /**
   * Another jump, from 0x7f080173 to 0x7f080183. The last few fields are spread out rather than
   * consecutive.
   */
  public static final int toast_shape_corner = 0x7f080183;

  public static final int tooltip_frame_dark = 0x7f080186;

  public static final int tooltip_frame_light = 0x7f080187;

  /**
   * This is the highest value: 0x7f080188, or 2131231112 in decimal. It lies 0x182 (386) above the
   * first field, so the range spans 387 possible values, while only 200 fields are declared.
   */
  public static final int uiframe_pop_bg = 0x7f080188;

  /**
   * The constructor is private and empty, so no instance can be created. With the class final and
   * every field static, the type is only ever used to read constants such as
   * R$drawable.tip_icon_ok.
   */
  private R$drawable() {}
}
