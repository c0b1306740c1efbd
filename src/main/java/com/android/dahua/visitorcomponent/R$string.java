/*
 * Maps each named string to a fixed int id that can be handed to Android lookups such as
 * Context.getString(int); the class holds only compile-time constants and no logic, state or call
 * order.
 */
package com.android.dahua.visitorcomponent;

/**
 * The final modifier together with the private constructor below leaves the class usable only
 * through its static fields, and no instance or subclass can be made.
 */
public final class R$string {
    /**
     * Every field in this class is a static final int set from a literal, so it is a compile-time
     * constant: Java copies the number into each class that reads it, and that is also why these
     * fields can serve as case labels in a switch. Changing a value here therefore has no effect
     * on a caller until that caller is recompiled too.
     */
    public static final int Industry_Local = 2131689472;
    /**
     * The values rise strictly in the order the fields are listed, which follows their names, and
     * no two fields share a value, so any two of these ids can be told apart by equality alone.
     */
    public static final int abc_action_bar_home_description = 2131689473;
    public static final int abc_action_bar_up_description = 2131689474;
    public static final int abc_action_menu_overflow_description = 2131689475;
    public static final int abc_action_mode_done = 2131689476;
    public static final int abc_activity_chooser_view_see_all = 2131689477;
    public static final int abc_activitychooserview_choose_application = 2131689478;
    public static final int abc_capital_off = 2131689479;
    public static final int abc_capital_on = 2131689480;
    public static final int abc_font_family_body_1_material = 2131689481;
    public static final int abc_font_family_body_2_material = 2131689482;
    public static final int abc_font_family_button_material = 2131689483;
    public static final int abc_font_family_caption_material = 2131689484;
    public static final int abc_font_family_display_1_material = 2131689485;
    public static final int abc_font_family_display_2_material = 2131689486;
    public static final int abc_font_family_display_3_material = 2131689487;
    public static final int abc_font_family_display_4_material = 2131689488;
    public static final int abc_font_family_headline_material = 2131689489;
    public static final int abc_font_family_menu_material = 2131689490;
    public static final int abc_font_family_subhead_material = 2131689491;
    public static final int abc_font_family_title_material = 2131689492;
    public static final int abc_menu_alt_shortcut_label = 2131689493;
    public static final int abc_menu_ctrl_shortcut_label = 2131689494;
    public static final int abc_menu_delete_shortcut_label = 2131689495;
    public static final int abc_menu_enter_shortcut_label = 2131689496;
    public static final int abc_menu_function_shortcut_label = 2131689497;
    public static final int abc_menu_meta_shortcut_label = 2131689498;
    public static final int abc_menu_shift_shortcut_label = 2131689499;
    public static final int abc_menu_space_shortcut_label = 2131689500;
    public static final int abc_menu_sym_shortcut_label = 2131689501;
    public static final int abc_prepend_shortcut_label = 2131689502;
    public static final int abc_search_hint = 2131689503;
    public static final int abc_searchview_description_clear = 2131689504;
    public static final int abc_searchview_description_query = 2131689505;
    public static final int abc_searchview_description_search = 2131689506;
    public static final int abc_searchview_description_submit = 2131689507;
    public static final int abc_searchview_description_voice = 2131689508;
    public static final int abc_shareactionprovider_share_with = 2131689509;
    public static final int abc_shareactionprovider_share_with_application = 2131689510;
    /**
     * The ids are not contiguous: this field is 2131689511 and the next one listed is 2131689542,
     * so adding 1 to a known id does not reach its neighbour. Each string must be fetched through
     * its own field rather than by offset arithmetic.
     */
    public static final int abc_toolbar_collapse_description = 2131689511;
    /**
     * These two ids differ by one (2131689542 and 2131689543), but nothing in this class
     * guarantees that closeness. Code that picks between them should name both fields.
     */
    public static final int anim_str_data_empty = 2131689542;
    public static final int anim_str_data_get_failed = 2131689543;
    public static final int app_name = 2131689544;
    public static final int appbar_scrolling_view_behavior = 2131689545;
    public static final int bad_request = 2131689547;
    public static final int bottom_sheet_behavior = 2131689549;
    public static final int bs_more = 2131689550;
    /**
     * The seven day fields are sorted by name, not by weekday, so their values run Fri, Mon, Sat,
     * Sun, Thur, Tues, Wed: Mon is 2131689552 and Sun is 2131689554. A calendar header built from
     * these must list the fields in the day order it wants instead of looping over a value range.
     */
    public static final int calendar_dialog_Fri = 2131689551;
    public static final int calendar_dialog_Mon = 2131689552;
    public static final int calendar_dialog_Sat = 2131689553;
    public static final int calendar_dialog_Sun = 2131689554;
    public static final int calendar_dialog_Thur = 2131689555;
    public static final int calendar_dialog_Tues = 2131689556;
    public static final int calendar_dialog_Wed = 2131689557;
    /**
     * Each of these four ids is its own constant, so code that maps a camera kind to a label has
     * to pick the field explicitly; the last one listed is followed directly by cancel at
     * 2131689571.
     */
    public static final int camera_half_ptz = 2131689567;
    public static final int camera_ipc = 2131689568;
    public static final int camera_not_define = 2131689569;
    public static final int camera_ptz = 2131689570;
    /**
     * cancel (2131689571), common_cancel (2131689582) and pickerview_cancel (2131689819) are three
     * separate ids, so swapping one for another changes which entry a lookup returns even where
     * the names look alike.
     */
    public static final int cancel = 2131689571;
    public static final int character_counter_content_description = 2131689577;
    public static final int character_counter_pattern = 2131689578;
    public static final int common_all = 2131689581;
    public static final int common_cancel = 2131689582;
    public static final int common_no_storage_permission = 2131689598;
    public static final int common_please_select = 2131689600;
    public static final int common_query_failed = 2131689601;
    /**
     * The footer and header groups sit in one unbroken run from 2131689602 to 2131689613, footers
     * first because of name order. A refresh widget must still take each state's id from its own
     * field, since the run gives no mapping from a state to an offset.
     */
    public static final int common_refresh_footer_allloaded = 2131689602;
    public static final int common_refresh_footer_failed = 2131689603;
    public static final int common_refresh_footer_finish = 2131689604;
    public static final int common_refresh_footer_loading = 2131689605;
    public static final int common_refresh_footer_pullup = 2131689606;
    public static final int common_refresh_footer_release = 2131689607;
    public static final int common_refresh_header_failed = 2131689608;
    public static final int common_refresh_header_finish = 2131689609;
    public static final int common_refresh_header_last_update_time = 2131689610;
    public static final int common_refresh_header_pulldown = 2131689611;
    public static final int common_refresh_header_refreshing = 2131689612;
    public static final int common_refresh_header_release = 2131689613;
    public static final int common_request_loading = 2131689614;
    public static final int common_search_clear_history = 2131689615;
    public static final int common_search_history = 2131689616;
    public static final int common_search_sure_to_clear = 2131689617;
    public static final int common_sure = 2131689620;
    public static final int common_version_default_content = 2131689621;
    public static final int confirm_alarm_error = 2131689622;
    public static final int connection_server_failed = 2131689624;
    /**
     * This group of ten ids runs from 2131689625 to 2131689634 without a gap, yet the names alone
     * decide the order, so none of them stands for a position in a screen layout.
     */
    public static final int customactivityoncrash_error_activity_close_app = 2131689625;
    public static final int customactivityoncrash_error_activity_error_details = 2131689626;
    public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131689627;
    public static final int customactivityoncrash_error_activity_error_details_close = 2131689628;
    public static final int customactivityoncrash_error_activity_error_details_copied = 2131689629;
    public static final int customactivityoncrash_error_activity_error_details_copy = 2131689630;
    public static final int customactivityoncrash_error_activity_error_details_title = 2131689631;
    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131689632;
    public static final int customactivityoncrash_error_activity_restart_app = 2131689633;
    public static final int customactivityoncrash_error_activity_unknown_exception = 2131689634;
    /**
     * data_is_empty (2131689635) and anim_str_data_empty (2131689542) are distinct constants, and
     * a comparison against one never matches the other.
     */
    public static final int data_is_empty = 2131689635;
    public static final int diallog_edit_hint = 2131689645;
    /**
     * The digits in this field's name have no arithmetic link to its value 2131689658, so the name
     * cannot be used to compute the id.
     */
    public static final int err_code_2008 = 2131689658;
    public static final int err_unknown = 2131689659;
    public static final int fab_transformation_scrim_behavior = 2131689660;
    public static final int fab_transformation_sheet_behavior = 2131689661;
    public static final int face_preview_photos = 2131689662;
    public static final int face_repository_not_enable = 2131689663;
    public static final int function_storage = 2131689667;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689675;
    public static final int ip_error = 2131689713;
    /**
     * The nine fields of this group occupy 2131689714 through 2131689722, and each one is read as
     * an ordinary id like any other field here.
     */
    public static final int library_android_database_sqlcipher_author = 2131689714;
    public static final int library_android_database_sqlcipher_authorWebsite = 2131689715;
    public static final int library_android_database_sqlcipher_isOpenSource = 2131689716;
    public static final int library_android_database_sqlcipher_libraryDescription = 2131689717;
    public static final int library_android_database_sqlcipher_libraryName = 2131689718;
    public static final int library_android_database_sqlcipher_libraryVersion = 2131689719;
    public static final int library_android_database_sqlcipher_libraryWebsite = 2131689720;
    public static final int library_android_database_sqlcipher_licenseLink = 2131689721;
    public static final int library_android_database_sqlcipher_repositoryLink = 2131689722;
    public static final int license_expired = 2131689723;
    public static final int license_limit = 2131689724;
    public static final int local_select_empty = 2131689734;
    public static final int mac_error = 2131689752;
    public static final int mtrl_chip_close_icon_content_description = 2131689769;
    public static final int null_point = 2131689774;
    /**
     * The four fields from 2131689786 to 2131689789 are plain ids like the rest, and the class
     * defines no content or type for what they refer to.
     */
    public static final int password_toggle_content_description = 2131689785;
    public static final int path_password_eye = 2131689786;
    public static final int path_password_eye_mask_strike_through = 2131689787;
    public static final int path_password_eye_mask_visible = 2131689788;
    public static final int path_password_strike_through = 2131689789;
    /**
     * The permission group spans 2131689796 to 2131689815 with no gap. Code that shows a message
     * per permission kind needs its own table from kind to field, because that link is not encoded
     * in the numbers.
     */
    public static final int permission_apply_request = 2131689796;
    public static final int permission_apply_setting = 2131689797;
    public static final int permission_calendar = 2131689798;
    public static final int permission_camera = 2131689799;
    public static final int permission_cancel = 2131689800;
    public static final int permission_contacts = 2131689801;
    public static final int permission_failed_by_rom = 2131689802;
    public static final int permission_got_it = 2131689803;
    public static final int permission_install = 2131689804;
    public static final int permission_location = 2131689805;
    public static final int permission_microphone = 2131689806;
    public static final int permission_phone = 2131689807;
    public static final int permission_request_description = 2131689808;
    public static final int permission_request_due_to_reject = 2131689809;
    public static final int permission_request_due_to_reject_never = 2131689810;
    public static final int permission_sensors = 2131689811;
    public static final int permission_sms = 2131689812;
    public static final int permission_storage = 2131689813;
    public static final int permission_title_description = 2131689814;
    public static final int permission_title_setting = 2131689815;
    public static final int person_group_not_empty = 2131689816;
    public static final int person_has_been_deleted = 2131689817;
    public static final int person_id_exist = 2131689818;
    /**
     * The twelve picker fields run from 2131689819 to 2131689830, listed by name, so year
     * (2131689830) lies above month and day, and the order of the values does not match the order
     * of the date parts.
     */
    public static final int pickerview_cancel = 2131689819;
    public static final int pickerview_choose_end_time = 2131689820;
    public static final int pickerview_choose_start_time = 2131689821;
    public static final int pickerview_day = 2131689822;
    public static final int pickerview_hours = 2131689823;
    public static final int pickerview_last_step = 2131689824;
    public static final int pickerview_minutes = 2131689825;
    public static final int pickerview_month = 2131689826;
    public static final int pickerview_next_step = 2131689827;
    public static final int pickerview_seconds = 2131689828;
    public static final int pickerview_submit = 2131689829;
    public static final int pickerview_year = 2131689830;
    public static final int ptz_locked = 2131689837;
    /**
     * The six pull-to-refresh ids (2131689838 to 2131689843) are separate from the common_refresh
     * ones above, so a switch that handles one group will not match values from the other.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131689838;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131689839;
    public static final int pull_to_refresh_from_bottom_release_label = 2131689840;
    public static final int pull_to_refresh_pull_label = 2131689841;
    public static final int pull_to_refresh_refreshing_label = 2131689842;
    public static final int pull_to_refresh_release_label = 2131689843;
    public static final int save_file_success = 2131689864;
    public static final int save_file_to_album_success = 2131689865;
    public static final int search_hint_text = 2131689866;
    public static final int search_menu_title = 2131689867;
    public static final int setting_version_update_no_message = 2131689883;
    public static final int status_bar_notification_info_overflow = 2131689887;
    public static final int str_capture_tip = 2131689888;
    public static final int str_face = 2131689889;
    public static final int str_init_camera = 2131689890;
    public static final int str_no_storage_permission = 2131689891;
    public static final int str_save_photo_failed_tip = 2131689892;
    public static final int time_out = 2131689897;
    /**
     * The user_ fields are spread between 2131689926 and 2131689942 with gaps, such as 2131689927
     * and 2131689928 having no field here. A lookup from a status code to a message therefore has
     * to list each pair explicitly.
     */
    public static final int user_already_login = 2131689926;
    public static final int user_freezing = 2131689929;
    public static final int user_is_not_in_validate_time = 2131689930;
    public static final int user_locked = 2131689931;
    public static final int user_overtime = 2131689933;
    public static final int user_password_expire = 2131689937;
    public static final int username_password_error = 2131689942;
    /**
     * The visitor_ fields start at 2131689984 and run up to 2131690087, the widest group in this
     * class, and every name in it maps to exactly one value.
     */
    public static final int visitor_arrival_time_earlier_than_current_time = 2131689984;
    public static final int visitor_arrived_visit_time = 2131689985;
    public static final int visitor_card_num = 2131689986;
    public static final int visitor_card_number_digits = 2131689987;
    public static final int visitor_card_too_long = 2131689988;
    public static final int visitor_card_type = 2131689989;
    /**
     * The six card-type ids happen to be consecutive (2131689990 to 2131689995, ordered by name),
     * but a list of types shown to a user should still reference each field, since that order is
     * alphabetical rather than any order a form would want.
     */
    public static final int visitor_card_type_driver_license = 2131689990;
    public static final int visitor_card_type_id_card = 2131689991;
    public static final int visitor_card_type_other = 2131689992;
    public static final int visitor_card_type_passport = 2131689993;
    public static final int visitor_card_type_student_id = 2131689994;
    public static final int visitor_card_type_tax_number = 2131689995;
    public static final int visitor_copy = 2131689996;
    public static final int visitor_copy_content = 2131689997;
    public static final int visitor_copy_success = 2131689998;
    public static final int visitor_create_pass = 2131689999;
    public static final int visitor_email = 2131690000;
    public static final int visitor_end_visit_time = 2131690001;
    public static final int visitor_expire = 2131690002;
    public static final int visitor_expire_time = 2131690003;
    public static final int visitor_expired = 2131690004;
    public static final int visitor_face_enter = 2131690005;
    public static final int visitor_face_image_precautions = 2131690006;
    /**
     * tip1 through tip5 are 2131690007 to 2131690011, so tip1 + 4 equals tip5 in this listing. The
     * class promises only the value of each field, so code that shows them in sequence should hold
     * the five fields in an array and not add an index to tip1.
     */
    public static final int visitor_face_tip1 = 2131690007;
    public static final int visitor_face_tip2 = 2131690008;
    public static final int visitor_face_tip3 = 2131690009;
    public static final int visitor_face_tip4 = 2131690010;
    public static final int visitor_face_tip5 = 2131690011;
    public static final int visitor_finish_face_enter = 2131690012;
    public static final int visitor_has_car = 2131690013;
    public static final int visitor_head_diagram = 2131690014;
    /**
     * The head_ fields break their alphabetical run at visitor_head_position_diagram (2131690018),
     * which sits between partial and side, so the pose ids are not a single block.
     */
    public static final int visitor_head_low = 2131690015;
    public static final int visitor_head_normal = 2131690016;
    public static final int visitor_head_partial = 2131690017;
    public static final int visitor_head_position_diagram = 2131690018;
    public static final int visitor_head_side = 2131690019;
    public static final int visitor_head_upward = 2131690020;
    public static final int visitor_hint_input_card_num = 2131690021;
    public static final int visitor_hint_input_email = 2131690022;
    public static final int visitor_hint_input_plate_no = 2131690023;
    public static final int visitor_hint_input_remark = 2131690024;
    public static final int visitor_hint_input_tel = 2131690025;
    /**
     * visitor_id (2131690026) and visitor_id2 (2131690027) are separate constants, as are the
     * other name pairs ending in 2 below. A change that swaps one for its partner changes the text
     * returned without any type error.
     */
    public static final int visitor_id = 2131690026;
    public static final int visitor_id2 = 2131690027;
    public static final int visitor_incorrect_license_plate_format = 2131690028;
    public static final int visitor_invalid_email = 2131690029;
    public static final int visitor_invite_again = 2131690030;
    public static final int visitor_login_time = 2131690031;
    public static final int visitor_my_pass = 2131690032;
    public static final int visitor_my_qr_code = 2131690033;
    public static final int visitor_name = 2131690034;
    public static final int visitor_name_not_null = 2131690035;
    public static final int visitor_name_special_not_allow = 2131690036;
    public static final int visitor_name_too_long = 2131690037;
    public static final int visitor_no_records = 2131690038;
    public static final int visitor_not_bind_person = 2131690039;
    public static final int visitor_office_id = 2131690040;
    public static final int visitor_optional = 2131690041;
    public static final int visitor_owner_valid_period = 2131690042;
    public static final int visitor_pass = 2131690043;
    public static final int visitor_pass_expired = 2131690044;
    public static final int visitor_phone = 2131690045;
    public static final int visitor_phone_number_not_empty = 2131690046;
    public static final int visitor_plate_not_null = 2131690047;
    public static final int visitor_plate_num = 2131690048;
    public static final int visitor_plate_number_repeat = 2131690049;
    public static final int visitor_plate_too_long = 2131690050;
    public static final int visitor_please_choose = 2131690051;
    public static final int visitor_please_refresh_pass = 2131690052;
    public static final int visitor_property_information = 2131690053;
    public static final int visitor_property_information2 = 2131690054;
    public static final int visitor_put_face_in_box = 2131690055;
    public static final int visitor_qrcode_saved = 2131690056;
    public static final int visitor_qrcode_saved_fail = 2131690057;
    public static final int visitor_qrcode_shared_fail = 2131690058;
    public static final int visitor_remark = 2131690059;
    public static final int visitor_remark_too_long = 2131690060;
    public static final int visitor_required = 2131690061;
    public static final int visitor_room_location = 2131690062;
    public static final int visitor_save = 2131690063;
    public static final int visitor_send_to_email = 2131690064;
    public static final int visitor_send_to_visitor = 2131690065;
    public static final int visitor_share_send_to = 2131690066;
    /**
     * The four status ids run from 2131690067 to 2131690070 in name order. Code that maps a visit
     * state to a label must choose the field per state, because the values do not follow any state
     * number.
     */
    public static final int visitor_status_appointment = 2131690067;
    public static final int visitor_status_cancel_appointment = 2131690068;
    public static final int visitor_status_end_visit = 2131690069;
    public static final int visitor_status_on_visit = 2131690070;
    public static final int visitor_tel = 2131690071;
    public static final int visitor_tel_too_long = 2131690072;
    public static final int visitor_time_error = 2131690073;
    public static final int visitor_tip_pass_valid = 2131690074;
    public static final int visitor_tip_show_pass = 2131690075;
    public static final int visitor_title = 2131690076;
    public static final int visitor_title_pass = 2131690077;
    public static final int visitor_title_record = 2131690078;
    public static final int visitor_to_enter = 2131690079;
    public static final int visitor_too_close = 2131690080;
    public static final int visitor_too_far = 2131690081;
    public static final int visitor_visit_news = 2131690082;
    public static final int visitor_visit_password = 2131690083;
    public static final int visitor_visit_time = 2131690084;
    public static final int visitor_visit_times = 2131690085;
    public static final int visitor_visit_times2 = 2131690086;
    public static final int visitor_visited_room = 2131690087;
    /**
     * yesterday (2131690090) is the highest value in the class; nothing here defines 2131690088 or
     * 2131690089.
     */
    public static final int yesterday = 2131690090;

    /**
     * Being private, the constructor can be reached only from inside this class, and nothing here
     * calls it, so no object of the type is ever created.
     */
    private R$string() {
    }
}
