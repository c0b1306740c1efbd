/*
 * Maps each drawable name to a fixed int resource identifier, so that code can refer to a drawable
 * by a readable constant instead of a raw number. Every member is a public static final int set to
 * a literal, which makes it a compile-time constant. The class keeps no state and has no behaviour
 * beyond these values. The values rise strictly as the names go in alphabetical order, but they
 * skip numbers in places, so a caller must look each identifier up by its own name and never
 * derive one from a neighbour by arithmetic.
 */
package com.android.dahua.visitorcomponent;

/**
 * Being final with only a private constructor, the class cannot be instantiated or subclassed, so
 * its fields are read statically, as R$drawable.name. An int of this kind is the argument type
 * that Android calls such as Resources.getDrawable or View.setBackgroundResource expect.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class, 2131230726. Each later field holds a larger value
   * than the one before it, so a field added in name order has to keep that rise or the ordering
   * rule breaks.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
  
  public static final int abc_action_bar_item_background_material = 2131230727;
  
  public static final int abc_btn_borderless_material = 2131230728;
  
  public static final int abc_btn_check_material = 2131230729;
  
  /**
   * The 000 and 015 suffixes on this pair are only part of the names. Their values are adjacent,
   * 2131230730 and 2131230731, so the suffix is no offset and cannot be added to any id.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
  
  public static final int abc_btn_colored_material = 2131230732;
  
  public static final int abc_btn_default_mtrl_shape = 2131230733;
  
  public static final int abc_btn_radio_material = 2131230734;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
  
  /**
   * The same holds for this pair: the suffixes 00001 and 00012 differ by eleven, yet the values
   * 2131230737 and 2131230738 differ by one.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
  
  public static final int abc_cab_background_internal_bg = 2131230739;
  
  public static final int abc_cab_background_top_material = 2131230740;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
  
  public static final int abc_control_background_material = 2131230742;
  
  public static final int abc_dialog_material_background = 2131230743;
  
  public static final int abc_edit_text_material = 2131230744;
  
  public static final int abc_ic_ab_back_material = 2131230745;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
  
  public static final int abc_ic_clear_material = 2131230747;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
  
  public static final int abc_ic_go_search_api_material = 2131230749;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_menu_overflow_material = 2131230752;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
  
  public static final int abc_ic_search_api_material = 2131230756;
  
  /**
   * The six star entries run from 2131230757 to 2131230762 in name order, 16dp, 36dp and 48dp for
   * the full star, then the same sizes for the half star. The size in a name does not select a
   * value, so code that picks a star by size needs an explicit mapping to these constants.
   */
  public static final int abc_ic_star_black_16dp = 2131230757;
  
  public static final int abc_ic_star_black_36dp = 2131230758;
  
  public static final int abc_ic_star_black_48dp = 2131230759;
  
  public static final int abc_ic_star_half_black_16dp = 2131230760;
  
  public static final int abc_ic_star_half_black_36dp = 2131230761;
  
  public static final int abc_ic_star_half_black_48dp = 2131230762;
  
  public static final int abc_ic_voice_search_api_material = 2131230763;
  
  public static final int abc_item_background_holo_dark = 2131230764;
  
  public static final int abc_item_background_holo_light = 2131230765;
  
  public static final int abc_list_divider_material = 2131230766;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230767;
  
  public static final int abc_list_focused_holo = 2131230768;
  
  public static final int abc_list_longpressed_holo = 2131230769;
  
  public static final int abc_list_pressed_holo_dark = 2131230770;
  
  public static final int abc_list_pressed_holo_light = 2131230771;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230773;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230774;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230775;
  
  public static final int abc_list_selector_holo_dark = 2131230776;
  
  public static final int abc_list_selector_holo_light = 2131230777;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
  
  public static final int abc_popup_background_mtrl_mult = 2131230779;
  
  public static final int abc_ratingbar_indicator_material = 2131230780;
  
  public static final int abc_ratingbar_material = 2131230781;
  
  public static final int abc_ratingbar_small_material = 2131230782;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
  
  public static final int abc_seekbar_thumb_material = 2131230788;
  
  public static final int abc_seekbar_tick_mark_material = 2131230789;
  
  public static final int abc_seekbar_track_material = 2131230790;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230791;
  
  public static final int abc_spinner_textfield_background_material = 2131230792;
  
  public static final int abc_switch_thumb_material = 2131230793;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230794;
  
  public static final int abc_tab_indicator_material = 2131230795;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
  
  public static final int abc_text_cursor_material = 2131230797;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230805;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
  
  public static final int abc_textfield_search_material = 2131230808;
  
  /**
   * The value 2131230809 continues the unbroken run of the abc_ entries, which runs from
   * 2131230726 up to here with no gaps.
   */
  public static final int abc_vector_test = 2131230809;
  
  /**
   * This pair has adjacent values, 2131230810 and 2131230811. A caller that switches between the
   * two should name both constants rather than add one to the first.
   */
  public static final int alarm_handle_choice_n = 2131230810;
  
  public static final int alarm_handle_choice_p = 2131230811;
  
  public static final int avd_hide_password = 2131230812;
  
  public static final int avd_show_password = 2131230813;
  
  public static final int bg_key_corner_grey = 2131230814;
  
  public static final int bg_keybord_btn = 2131230815;
  
  public static final int bs_ic_clear = 2131230816;
  
  public static final int bs_ic_clear_light = 2131230817;
  
  public static final int bs_ic_more = 2131230818;
  
  public static final int bs_ic_more_light = 2131230819;
  
  public static final int bs_list_dark_selector = 2131230820;
  
  public static final int bs_list_selector = 2131230821;
  
  public static final int btn_delete = 2131230822;
  
  public static final int btn_primary_ellipse_bg = 2131230823;
  
  /**
   * The calandar_ prefix must be matched exactly as spelled. It sorts before calendar_, which is
   * why its six values, 2131230824 to 2131230829, come just before the calendar_dialog_ run that
   * starts at 2131230830.
   */
  public static final int calandar_view_border_top_bottom = 2131230824;
  
  public static final int calandar_view_ic_chevron_left_gray = 2131230825;
  
  public static final int calandar_view_ic_chevron_right_gray = 2131230826;
  
  public static final int calandar_view_ic_close_gray = 2131230827;
  
  public static final int calandar_view_ic_done_gray = 2131230828;
  
  public static final int calandar_view_ic_highlight_off_white_24dp = 2131230829;
  
  public static final int calendar_dialog_item_bg_select_shape_normal = 2131230830;
  
  public static final int calendar_dialog_item_bg_select_shape_today = 2131230831;
  
  public static final int calendar_dialog_item_bg_select_shape_weekend = 2131230832;
  
  public static final int calendar_dialog_item_bg_selector_normal = 2131230833;
  
  public static final int calendar_dialog_item_bg_selector_today = 2131230834;
  
  public static final int calendar_dialog_item_bg_selector_weekend = 2131230835;
  
  public static final int calendar_dialog_left_selector = 2131230836;
  
  public static final int calendar_dialog_right_selector = 2131230837;
  
  public static final int calendar_dialog_week_bg_shape = 2131230838;
  
  /**
   * The value jumps from 2131230838 on the previous field to 2131230855 here, a gap of 17. This is
   * why a position in the list and an identifier cannot be converted into each other.
   */
  public static final int chat_load_error = 2131230855;
  
  public static final int chat_load_placeholder = 2131230856;
  
  public static final int common_back_gray_selector = 2131230863;
  
  public static final int common_back_white_selector = 2131230864;
  
  /**
   * Because the initializer is a literal, javac copies 2131230884 into every class that reads this
   * field. Changing a value here therefore has no effect on such classes until they are compiled
   * again.
   */
  public static final int common_progress_loading = 2131230884;
  
  public static final int common_request_loading_background = 2131230885;
  
  public static final int common_select_dialog_item_bg = 2131230886;
  
  public static final int common_view_alertdialog_notitle_background = 2131230888;
  
  public static final int customactivityoncrash_error_image = 2131230889;
  
  /**
   * These two neighbours, 2131230890 and 2131230891, share no prefix but are still consecutive.
   * Adjacency follows only from alphabetical position.
   */
  public static final int default_draw = 2131230890;
  
  public static final int default_ptr_flip = 2131230891;
  
  public static final int default_ptr_rotate = 2131230892;
  
  /**
   * Here 2131230894 follows 2131230892, skipping 2131230893. The six design_ entries after it are
   * consecutive, 2131230894 to 2131230899.
   */
  public static final int design_bottom_navigation_item_background = 2131230894;
  
  public static final int design_fab_background = 2131230895;
  
  public static final int design_ic_visibility = 2131230896;
  
  public static final int design_ic_visibility_off = 2131230897;
  
  public static final int design_password_eye = 2131230898;
  
  public static final int design_snackbar_background = 2131230899;
  
  /**
   * The value 2131230914 sits 15 above the previous field's 2131230899. Any table keyed by these
   * ids must hold each one explicitly rather than assume a dense range.
   */
  public static final int head_01 = 2131230914;
  
  public static final int ic_launcher = 2131230935;
  
  public static final int ic_mtrl_chip_checked_black = 2131230936;
  
  public static final int ic_mtrl_chip_checked_circle = 2131230937;
  
  public static final int ic_mtrl_chip_close_circle = 2131230938;
  
  public static final int ic_triangle_green = 2131230939;
  
  public static final int ic_triangle_white = 2131230940;
  
  public static final int icon_arrow_right = 2131230941;
  
  /**
   * Since each field is a constant expression, it can be used as a case label in a switch over a
   * drawable id. A non-final or computed field could not.
   */
  public static final int icon_capture_face = 2131230942;
  
  public static final int icon_capture_n = 2131230943;
  
  public static final int icon_capture_p = 2131230944;
  
  public static final int icon_comm_empty = 2131230945;
  
  public static final int icon_common_right_arrow = 2131230946;
  
  public static final int icon_crop_cancel = 2131230947;
  
  public static final int icon_crop_ok = 2131230948;
  
  public static final int icon_default_loading = 2131230949;
  
  public static final int icon_default_photo_bg = 2131230950;
  
  public static final int icon_download_n = 2131230951;
  
  public static final int icon_download_p = 2131230952;
  
  /**
   * The five numbered head icons happen to be consecutive, 2131230953 to 2131230957. An array of
   * these five constants indexes them by number without relying on that spacing.
   */
  public static final int icon_head_01 = 2131230953;
  
  public static final int icon_head_02 = 2131230954;
  
  public static final int icon_head_03 = 2131230955;
  
  public static final int icon_head_04 = 2131230956;
  
  public static final int icon_head_05 = 2131230957;
  
  public static final int icon_owner_default_head = 2131230958;
  
  /**
   * The three position heads, 2131230959 to 2131230961, follow icon_owner_default_head at
   * 2131230958. Their names sort after it because "p" sorts after "o".
   */
  public static final int icon_position_head_01 = 2131230959;
  
  public static final int icon_position_head_02 = 2131230960;
  
  public static final int icon_position_head_03 = 2131230961;
  
  public static final int icon_refresh = 2131230962;
  
  public static final int icon_scan_face_n = 2131230963;
  
  public static final int icon_scan_face_p = 2131230964;
  
  public static final int icon_scan_nav_change = 2131230965;
  
  public static final int icon_switch_on = 2131230966;
  
  /**
   * Here 2131230968 follows icon_switch_on at 2131230966, leaving 2131230967 without a field in
   * this class.
   */
  public static final int indicator_arrow = 2131230968;
  
  public static final int indicator_bg_bottom = 2131230969;
  
  public static final int indicator_bg_top = 2131230970;
  
  /**
   * The ten keyboard_item_ entries run without a gap from 2131230977 to 2131230986. This run sits
   * 7 above the previous field's 2131230970.
   */
  public static final int keyboard_item_number_bg_n = 2131230977;
  
  public static final int keyboard_item_number_bg_p = 2131230978;
  
  public static final int keyboard_item_number_special_bg_n = 2131230979;
  
  public static final int keyboard_item_number_special_bg_p = 2131230980;
  
  public static final int keyboard_item_selector_alphabet_bg = 2131230981;
  
  public static final int keyboard_item_selector_alphabet_change_number_bg = 2131230982;
  
  public static final int keyboard_item_selector_alphabet_delete_bg = 2131230983;
  
  public static final int keyboard_item_selector_number_bg = 2131230984;
  
  public static final int keyboard_item_selector_number_delete_bg = 2131230985;
  
  public static final int keyboard_item_selector_number_special_bg = 2131230986;
  
  /**
   * The value 2131230996 is 10 above the last keyboard entry, 2131230986.
   */
  public static final int login_edittext_close_icon_gray = 2131230996;
  
  /**
   * The two mtrl_ entries, 2131231016 and 2131231017, sit 20 above the previous field.
   */
  public static final int mtrl_snackbar_background = 2131231016;
  
  public static final int mtrl_tabs_default_indicator = 2131231017;
  
  public static final int navigation_empty_icon = 2131231024;
  
  /**
   * The notification_ run and notify_panel_notification_icon_bg after it cover 2131231025 to
   * 2131231036 without a gap. The run starts one above navigation_empty_icon at 2131231024.
   */
  public static final int notification_action_background = 2131231025;
  
  public static final int notification_bg = 2131231026;
  
  public static final int notification_bg_low = 2131231027;
  
  public static final int notification_bg_low_normal = 2131231028;
  
  public static final int notification_bg_low_pressed = 2131231029;
  
  public static final int notification_bg_normal = 2131231030;
  
  public static final int notification_bg_normal_pressed = 2131231031;
  
  public static final int notification_icon_background = 2131231032;
  
  public static final int notification_template_icon_bg = 2131231033;
  
  public static final int notification_template_icon_low_bg = 2131231034;
  
  public static final int notification_tile_bg = 2131231035;
  
  public static final int notify_panel_notification_icon_bg = 2131231036;
  
  /**
   * This value is 2131231039, three above the previous field's 2131231036.
   */
  public static final int pager_dialog_white_radius = 2131231039;
  
  public static final int search_cursor_drawable = 2131231047;
  
  /**
   * The selecter_ prefix is used exactly as spelled and sorts before selector_, because "e"
   * precedes "o". That order gives it 2131231048 and puts the selector_ run at 2131231050 to
   * 2131231056.
   */
  public static final int selecter_photo_viewpager_point = 2131231048;
  
  public static final int selector_cancelview_btn = 2131231050;
  
  public static final int selector_capture_button = 2131231051;
  
  public static final int selector_common_check_status = 2131231052;
  
  public static final int selector_face_preview = 2131231053;
  
  public static final int selector_pickerview_btn = 2131231054;
  
  public static final int selector_save_icon = 2131231055;
  
  public static final int selector_update_check_bg = 2131231056;
  
  /**
   * The twelve shape_ entries cover 2131231060 to 2131231071 with no gap between them.
   */
  public static final int shape_common_bottom_dialog_bg = 2131231060;
  
  public static final int shape_common_bottom_title_bg = 2131231061;
  
  public static final int shape_common_clear_bg = 2131231062;
  
  public static final int shape_default_tab_select_bg = 2131231063;
  
  public static final int shape_dialog_common = 2131231064;
  
  public static final int shape_dialog_edit = 2131231065;
  
  public static final int shape_file_dash_line = 2131231066;
  
  public static final int shape_radius_bg_blue = 2131231067;
  
  public static final int shape_search_history_bg = 2131231068;
  
  public static final int shape_update_btn_cancel_bg = 2131231069;
  
  public static final int shape_update_btn_sure_bg = 2131231070;
  
  public static final int shape_ver_layout_half_bg = 2131231071;
  
  /**
   * After the shape_ run the values jump to 2131231088, then continue consecutively through
   * 2131231091.
   */
  public static final int tab_bg = 2131231088;
  
  public static final int tab_selected_bg = 2131231089;
  
  public static final int tip_icon_error = 2131231090;
  
  public static final int tip_icon_ok = 2131231091;
  
  /**
   * This value is 2131231107, 16 above the previous field's 2131231091, with the tooltip_ pair
   * following at 2131231110 and 2131231111.
   */
  public static final int toast_shape_corner = 2131231107;
  
  public static final int tooltip_frame_dark = 2131231110;
  
  public static final int tooltip_frame_light = 2131231111;
  
  public static final int uiframe_pop_bg = 2131231112;
  
  /**
   * The visitor_ entries are the last run and hold nineteen consecutive values, 2131231124 to
   * 2131231142. Each is still fixed to its name, so renaming or adding a visitor_ entry can shift
   * where values fall but does not make any of them computable from a base.
   */
  public static final int visitor_back_white = 2131231124;
  
  public static final int visitor_home_tab = 2131231125;
  
  public static final int visitor_menu_h = 2131231126;
  
  public static final int visitor_menu_n = 2131231127;
  
  public static final int visitor_no_records = 2131231128;
  
  /**
   * The selector, shape and switch entries in this run are adjacent only by alphabetical position.
   * For example, visitor_selector_right_corner is 2131231131 and visitor_shape_corner_blue is
   * 2131231132.
   */
  public static final int visitor_selector_blue_white_corner = 2131231129;
  
  public static final int visitor_selector_left_corner = 2131231130;
  
  public static final int visitor_selector_right_corner = 2131231131;
  
  public static final int visitor_shape_corner_blue = 2131231132;
  
  public static final int visitor_shape_corner_gray = 2131231133;
  
  public static final int visitor_shape_corner_stroke_blue = 2131231134;
  
  public static final int visitor_shape_corner_stroke_gray = 2131231135;
  
  public static final int visitor_shape_left_corner_blue = 2131231136;
  
  public static final int visitor_shape_left_corner_white = 2131231137;
  
  public static final int visitor_shape_right_corner_blue = 2131231138;
  
  public static final int visitor_shape_right_corner_white = 2131231139;
  
  /**
   * The thumb and track pair, 2131231140 and 2131231141, are two separate identifiers. Code that
   * styles a switch passes each one on its own.
   */
  public static final int visitor_switch_thumb = 2131231140;
  
  public static final int visitor_switch_track = 2131231141;
  
  /**
   * This is the largest value in the class, 2131231142, and it closes the visitor_ run.
   */
  public static final int visitor_to_detail = 2131231142;
  
  /**
   * The private constructor stops any other class from making an instance. The class exists only
   * as a holder for the static constants above.
   */
  private R$drawable() {}
}
