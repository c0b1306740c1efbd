/*
 * Maps each string resource name to the int ID the Android resource system uses to find its text,
 * so calling code passes a value such as R$string.app_name to Context.getString or
 * TextView.setText instead of the text itself. The class holds no state and no behaviour: 619
 * public static final int fields and a private constructor. Every ID shares the upper half 0x7f0f,
 * and the lower half counts up from 0x0000 to 0x026a with no gaps, in the character-code order of
 * the names. No text is stored here; at runtime, Resources resolves the ID against its resource
 * table for the current configuration.
 */
package com.mm.dahua.dss_visualintercom;

/**
 * Final, with only static members, so nothing can extend it or hold per-instance data. The dollar
 * sign is an ordinary Java identifier character, so callers write R$string.name directly. Every
 * field is static final int with a literal initialiser, which makes it a compile-time constant.
 * Java copies such constants into each class that reads them, so a changed value here only reaches
 * callers once they are recompiled. It also lets these IDs serve as case labels in a switch.
 */
public final class R$string {
    /**
     * The ID splits into three parts: package byte 0x7f, type byte 0x0f and entry index 0x0000. As
     * a signed int it is 2131689472, which is positive because the top bit of 0x7f is clear.
     * Industry_Local holds entry zero ahead of every abc_ name because uppercase I (0x49) sorts
     * below lowercase a (0x61) by character code.
     */
    public static final int Industry_Local = 0x7f0f0000;
    /**
     * The abc_ names fill entries 0x0001 through 0x0027, which is 39 consecutive IDs. Inside the
     * block the order still follows character codes, so home_description (h) comes before
     * up_description (u). Because IDs are gap-free and in name order, a new name placed anywhere
     * in this block moves every later entry, down to yesterday, up by one.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0001;
    public static final int abc_action_bar_up_description = 0x7f0f0002;
    public static final int abc_action_menu_overflow_description = 0x7f0f0003;
    public static final int abc_action_mode_done = 0x7f0f0004;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
    /**
     * The underscore (0x5F) sorts below the letter c (0x63). That is why
     * abc_activity_chooser_view_see_all, which has an underscore right after "activity", comes
     * before abc_activitychooserview_choose_application. The first differing character decides the
     * order, not the words that follow it.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
    public static final int abc_capital_off = 0x7f0f0007;
    public static final int abc_capital_on = 0x7f0f0008;
    /**
     * The twelve abc_font_family_ entries run from 0x0009 to 0x0014 in name order, not in any size
     * or style order. For example, body_1, body_2 and then button come first, because "bod" sorts
     * before "but". Code should not derive one font-family ID from another by adding an offset.
     */
    public static final int abc_font_family_body_1_material = 0x7f0f0009;
    public static final int abc_font_family_body_2_material = 0x7f0f000a;
    public static final int abc_font_family_button_material = 0x7f0f000b;
    public static final int abc_font_family_caption_material = 0x7f0f000c;
    public static final int abc_font_family_display_1_material = 0x7f0f000d;
    public static final int abc_font_family_display_2_material = 0x7f0f000e;
    public static final int abc_font_family_display_3_material = 0x7f0f000f;
    public static final int abc_font_family_display_4_material = 0x7f0f0010;
    public static final int abc_font_family_headline_material = 0x7f0f0011;
    public static final int abc_font_family_menu_material = 0x7f0f0012;
    public static final int abc_font_family_subhead_material = 0x7f0f0013;
    public static final int abc_font_family_title_material = 0x7f0f0014;
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0015;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0016;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f0017;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f0018;
    public static final int abc_menu_function_shortcut_label = 0x7f0f0019;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f001a;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f001b;
    public static final int abc_menu_space_shortcut_label = 0x7f0f001c;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f001d;
    public static final int abc_prepend_shortcut_label = 0x7f0f001e;
    /**
     * abc_search_hint (0x001f) comes before the five abc_searchview_ entries (0x0020 to 0x0024)
     * because the underscore after "search" sorts below the letter v. Within the searchview group,
     * clear, query, search, submit and voice follow plain alphabetical order.
     */
    public static final int abc_search_hint = 0x7f0f001f;
    public static final int abc_searchview_description_clear = 0x7f0f0020;
    public static final int abc_searchview_description_query = 0x7f0f0021;
    public static final int abc_searchview_description_search = 0x7f0f0022;
    public static final int abc_searchview_description_submit = 0x7f0f0023;
    public static final int abc_searchview_description_voice = 0x7f0f0024;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0025;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0026;
    public static final int abc_toolbar_collapse_description = 0x7f0f0027;
    public static final int about_open_source_license = 0x7f0f0028;
    public static final int about_user_manual = 0x7f0f0029;
    /**
     * The agc_ names are used exactly as written and fill 23 entries, 0x002a to 0x0040 (42 to 64
     * decimal). They sort by character code, where the digits 0-9 (0x30-0x39) come before the
     * uppercase letters A-F (0x41-0x46). That is why the name starting 1F79 follows the one
     * starting 109B: their second characters are 0 and F, and 0 is lower.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f0f002a;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f0f002b;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f0f002c;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f0f002d;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f0f002e;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f0f002f;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f0f0030;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f0f0031;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f0f0032;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f0f0033;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f0f0034;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f0f0035;
    public static final int agc_6C6B3B93A39A541F47CB95B8F08281F4958C96852C1DF3FBF88375A342464B0F = 0x7f0f0036;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f0f0037;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f0f0038;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f0f0039;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f0f003a;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f0f003b;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f0f003c;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f0f003d;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f0f003e;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f0f003f;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f0f0040;
    /**
     * agreement_agree, content_one, content_two and reject take entries 0x41 to 0x44. They come
     * after the agc_ block because "agr" sorts above "agc" at the third character, where r is
     * higher than c.
     */
    public static final int agreement_agree = 0x7f0f0041;
    public static final int agreement_content_one = 0x7f0f0042;
    public static final int agreement_content_two = 0x7f0f0043;
    public static final int agreement_reject = 0x7f0f0044;
    public static final int all = 0x7f0f0045;
    public static final int anim_str_data_empty = 0x7f0f0046;
    public static final int anim_str_data_get_failed = 0x7f0f0047;
    /**
     * Entry 0x48 is 72 decimal, so app_name is 2131689472 + 72 = 2131689544. It comes before
     * appbar_scrolling_view_behavior because the underscore after "app" sorts below the letter b.
     */
    public static final int app_name = 0x7f0f0048;
    public static final int appbar_scrolling_view_behavior = 0x7f0f0049;
    public static final int authorization_out_date = 0x7f0f004a;
    public static final int bad_request = 0x7f0f004b;
    public static final int bind_room_info_change = 0x7f0f004c;
    public static final int bottom_sheet_behavior = 0x7f0f004d;
    public static final int bs_more = 0x7f0f004e;
    /**
     * The seven calendar_dialog_ day names take entries 0x4f to 0x55 in alphabetical order: Fri,
     * Mon, Sat, Sun, Thur, Tues, Wed. This is not weekday order. For example, calendar_dialog_Mon
     * + 1 is calendar_dialog_Sat. Any code that walks the week has to map each day to its ID
     * explicitly rather than stepping through the numbers.
     */
    public static final int calendar_dialog_Fri = 0x7f0f004f;
    public static final int calendar_dialog_Mon = 0x7f0f0050;
    public static final int calendar_dialog_Sat = 0x7f0f0051;
    public static final int calendar_dialog_Sun = 0x7f0f0052;
    public static final int calendar_dialog_Thur = 0x7f0f0053;
    public static final int calendar_dialog_Tues = 0x7f0f0054;
    public static final int calendar_dialog_Wed = 0x7f0f0055;
    /**
     * call holds 0x56, the call_ entries run from 0x57 to 0x5d, and calling follows at 0x5e. A
     * name sorts before any longer name that starts with it. After "call", the underscore (0x5F)
     * also sorts below i (0x69), so all call_ names come between call and calling.
     */
    public static final int call = 0x7f0f0056;
    public static final int call_answering_info_format = 0x7f0f0057;
    public static final int call_close_mute = 0x7f0f0058;
    public static final int call_close_speaker = 0x7f0f0059;
    public static final int call_history = 0x7f0f005a;
    public static final int call_no_history = 0x7f0f005b;
    public static final int call_open_mute = 0x7f0f005c;
    public static final int call_open_speaker = 0x7f0f005d;
    public static final int calling = 0x7f0f005e;
    public static final int camera_half_ptz = 0x7f0f005f;
    public static final int camera_ipc = 0x7f0f0060;
    public static final int camera_not_define = 0x7f0f0061;
    public static final int camera_ptz = 0x7f0f0062;
    public static final int cancel = 0x7f0f0063;
    public static final int capture_error_info = 0x7f0f0064;
    public static final int capture_scan_fail = 0x7f0f0065;
    public static final int change_failed = 0x7f0f0066;
    public static final int change_success = 0x7f0f0067;
    public static final int channel_offline = 0x7f0f0068;
    public static final int character_counter_content_description = 0x7f0f0069;
    public static final int character_counter_pattern = 0x7f0f006a;
    public static final int check_network = 0x7f0f006b;
    public static final int choose_app_null = 0x7f0f006c;
    public static final int common_all = 0x7f0f006d;
    public static final int common_cancel = 0x7f0f006e;
    /**
     * The fifteen common_google_play_services_ entries fill 0x6f to 0x7d (111 to 125 decimal).
     * They sit inside the larger common_ group because "common_g" sorts after common_all and
     * common_cancel and before common_no_storage_permission.
     */
    public static final int common_google_play_services_enable_button = 0x7f0f006f;
    public static final int common_google_play_services_enable_text = 0x7f0f0070;
    public static final int common_google_play_services_enable_title = 0x7f0f0071;
    public static final int common_google_play_services_install_button = 0x7f0f0072;
    public static final int common_google_play_services_install_text = 0x7f0f0073;
    public static final int common_google_play_services_install_title = 0x7f0f0074;
    public static final int common_google_play_services_notification_channel_name = 0x7f0f0075;
    public static final int common_google_play_services_notification_ticker = 0x7f0f0076;
    public static final int common_google_play_services_unknown_issue = 0x7f0f0077;
    public static final int common_google_play_services_unsupported_text = 0x7f0f0078;
    public static final int common_google_play_services_update_button = 0x7f0f0079;
    public static final int common_google_play_services_update_text = 0x7f0f007a;
    public static final int common_google_play_services_update_title = 0x7f0f007b;
    public static final int common_google_play_services_updating_text = 0x7f0f007c;
    public static final int common_google_play_services_wear_update_text = 0x7f0f007d;
    public static final int common_no_storage_permission = 0x7f0f007e;
    public static final int common_open_on_phone = 0x7f0f007f;
    public static final int common_please_select = 0x7f0f0080;
    public static final int common_query_failed = 0x7f0f0081;
    /**
     * Names that share a suffix under different prefixes still get separate IDs. For example,
     * common_refresh_footer_allloaded is 0x82 and refresh_footer_allloaded is 0x179. Resources
     * resolves each ID to its own entry, so a caller gets the text stored under whichever name it
     * passes.
     */
    public static final int common_refresh_footer_allloaded = 0x7f0f0082;
    public static final int common_refresh_footer_failed = 0x7f0f0083;
    public static final int common_refresh_footer_finish = 0x7f0f0084;
    public static final int common_refresh_footer_loading = 0x7f0f0085;
    public static final int common_refresh_footer_pullup = 0x7f0f0086;
    public static final int common_refresh_footer_release = 0x7f0f0087;
    public static final int common_refresh_header_failed = 0x7f0f0088;
    public static final int common_refresh_header_finish = 0x7f0f0089;
    public static final int common_refresh_header_last_update_time = 0x7f0f008a;
    public static final int common_refresh_header_pulldown = 0x7f0f008b;
    public static final int common_refresh_header_refreshing = 0x7f0f008c;
    public static final int common_refresh_header_release = 0x7f0f008d;
    public static final int common_request_loading = 0x7f0f008e;
    public static final int common_search_clear_history = 0x7f0f008f;
    public static final int common_search_history = 0x7f0f0090;
    public static final int common_search_sure_to_clear = 0x7f0f0091;
    public static final int common_signin_button_text = 0x7f0f0092;
    public static final int common_signin_button_text_long = 0x7f0f0093;
    public static final int common_sure = 0x7f0f0094;
    public static final int common_version_default_content = 0x7f0f0095;
    public static final int confirm_alarm_error = 0x7f0f0096;
    public static final int confirm_pattern = 0x7f0f0097;
    public static final int connection_server_failed = 0x7f0f0098;
    /**
     * The ten customactivityoncrash_ entries run from 0x99 to 0xa2. They come before data_is_empty
     * because c sorts below d, and after connection_server_failed because "cu" sorts above "co".
     */
    public static final int customactivityoncrash_error_activity_close_app = 0x7f0f0099;
    public static final int customactivityoncrash_error_activity_error_details = 0x7f0f009a;
    public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 0x7f0f009b;
    public static final int customactivityoncrash_error_activity_error_details_close = 0x7f0f009c;
    public static final int customactivityoncrash_error_activity_error_details_copied = 0x7f0f009d;
    public static final int customactivityoncrash_error_activity_error_details_copy = 0x7f0f009e;
    public static final int customactivityoncrash_error_activity_error_details_title = 0x7f0f009f;
    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 0x7f0f00a0;
    public static final int customactivityoncrash_error_activity_restart_app = 0x7f0f00a1;
    public static final int customactivityoncrash_error_activity_unknown_exception = 0x7f0f00a2;
    public static final int data_is_empty = 0x7f0f00a3;
    /**
     * default_web_client_id and the firebase_, gcm_ and google_ names further down are ordinary
     * string entries. They are looked up through their IDs in the same way as display text.
     * gcm_defaultSenderId keeps its mixed case, and only its characters' codes decide its place,
     * after function_storage and before google_api_key.
     */
    public static final int default_web_client_id = 0x7f0f00a4;
    public static final int delete_success = 0x7f0f00a5;
    /**
     * The dial_ entries (0xa6 to 0xac) come before diallog_edit_hint (0xad) because the underscore
     * after "dial" sorts below the letter l. dial_called_busy and dial_called_no_answer come
     * before dial_cancel because l sorts below n at the sixth character.
     */
    public static final int dial_answer_ing = 0x7f0f00a6;
    public static final int dial_called_busy = 0x7f0f00a7;
    public static final int dial_called_no_answer = 0x7f0f00a8;
    public static final int dial_cancel = 0x7f0f00a9;
    public static final int dial_ing = 0x7f0f00aa;
    public static final int dial_phone_is_talk_no_sip = 0x7f0f00ab;
    public static final int dial_talk_over = 0x7f0f00ac;
    public static final int diallog_edit_hint = 0x7f0f00ad;
    public static final int door_machine_has_off = 0x7f0f00ae;
    public static final int door_ont_opened = 0x7f0f00af;
    public static final int door_opened = 0x7f0f00b0;
    public static final int dpstalk_failed = 0x7f0f00b1;
    public static final int dpstalk_success = 0x7f0f00b2;
    public static final int draw_pattern = 0x7f0f00b3;
    public static final int dss_permission_microphone = 0x7f0f00b4;
    public static final int edit = 0x7f0f00b5;
    /**
     * err_code_17001 to err_code_17004 (0xb6 to 0xb9) come before err_code_2008 (0xba). The names
     * are compared character by character, and 1 sorts below 2, even though 2008 is the smaller
     * number. Code that turns a numeric error code into a message must map each number to its
     * field; it cannot compute the ID from the number.
     */
    public static final int err_code_17001 = 0x7f0f00b6;
    public static final int err_code_17002 = 0x7f0f00b7;
    public static final int err_code_17003 = 0x7f0f00b8;
    public static final int err_code_17004 = 0x7f0f00b9;
    public static final int err_code_2008 = 0x7f0f00ba;
    public static final int err_unknown = 0x7f0f00bb;
    public static final int fab_transformation_scrim_behavior = 0x7f0f00bc;
    public static final int fab_transformation_sheet_behavior = 0x7f0f00bd;
    public static final int face_preview_photos = 0x7f0f00be;
    public static final int face_repository_not_enable = 0x7f0f00bf;
    public static final int fcm_fallback_notification_channel_label = 0x7f0f00c0;
    public static final int finished = 0x7f0f00c1;
    public static final int firebase_database_url = 0x7f0f00c2;
    public static final int function_storage = 0x7f0f00c3;
    public static final int gcm_defaultSenderId = 0x7f0f00c4;
    public static final int google_api_key = 0x7f0f00c5;
    public static final int google_app_id = 0x7f0f00c6;
    public static final int google_crash_reporting_api_key = 0x7f0f00c7;
    public static final int google_storage_bucket = 0x7f0f00c8;
    public static final int hang_up = 0x7f0f00c9;
    public static final int has_missed = 0x7f0f00ca;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00cb;
    public static final int historycall_title_left = 0x7f0f00cc;
    public static final int historycall_title_right = 0x7f0f00cd;
    public static final int historycall_title_right_clear = 0x7f0f00ce;
    public static final int historycall_title_right_complete = 0x7f0f00cf;
    public static final int historycall_title_right_edit = 0x7f0f00d0;
    /**
     * The twenty-nine hms_ names, used as written, fill entries 0xd1 to 0xed (209 to 237 decimal).
     * Within them, hms_downloading, hms_downloading_loading and hms_downloading_new show the
     * prefix rule: the shorter name comes first, then its extensions in suffix order.
     */
    public static final int hms_abort = 0x7f0f00d1;
    public static final int hms_abort_message = 0x7f0f00d2;
    public static final int hms_base_vmall = 0x7f0f00d3;
    public static final int hms_bindfaildlg_message = 0x7f0f00d4;
    public static final int hms_bindfaildlg_title = 0x7f0f00d5;
    public static final int hms_cancel = 0x7f0f00d6;
    public static final int hms_check_failure = 0x7f0f00d7;
    public static final int hms_check_no_update = 0x7f0f00d8;
    public static final int hms_checking = 0x7f0f00d9;
    public static final int hms_confirm = 0x7f0f00da;
    public static final int hms_download_failure = 0x7f0f00db;
    public static final int hms_download_no_space = 0x7f0f00dc;
    public static final int hms_download_retry = 0x7f0f00dd;
    public static final int hms_downloading = 0x7f0f00de;
    public static final int hms_downloading_loading = 0x7f0f00df;
    public static final int hms_downloading_new = 0x7f0f00e0;
    public static final int hms_gamebox_name = 0x7f0f00e1;
    public static final int hms_install = 0x7f0f00e2;
    public static final int hms_install_message = 0x7f0f00e3;
    public static final int hms_push_channel = 0x7f0f00e4;
    public static final int hms_push_google = 0x7f0f00e5;
    public static final int hms_push_vmall = 0x7f0f00e6;
    public static final int hms_retry = 0x7f0f00e7;
    public static final int hms_update = 0x7f0f00e8;
    public static final int hms_update_continue = 0x7f0f00e9;
    public static final int hms_update_message = 0x7f0f00ea;
    public static final int hms_update_message_new = 0x7f0f00eb;
    public static final int hms_update_nettype = 0x7f0f00ec;
    public static final int hms_update_title = 0x7f0f00ed;
    public static final int input_ip = 0x7f0f00ee;
    public static final int input_port = 0x7f0f00ef;
    public static final int ip = 0x7f0f00f0;
    public static final int ip_error = 0x7f0f00f1;
    /**
     * The nine library_android_database_sqlcipher_ entries run from 0xf2 to 0xfa. They sort ahead
     * of license_expired because "lib" is lower than "lic" at the third character. The suffixes
     * inside the group, such as author, authorWebsite and isOpenSource, keep the same
     * character-code order.
     */
    public static final int library_android_database_sqlcipher_author = 0x7f0f00f2;
    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f0f00f3;
    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f0f00f4;
    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f0f00f5;
    public static final int library_android_database_sqlcipher_libraryName = 0x7f0f00f6;
    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f0f00f7;
    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f0f00f8;
    public static final int library_android_database_sqlcipher_licenseLink = 0x7f0f00f9;
    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f0f00fa;
    public static final int license_expired = 0x7f0f00fb;
    public static final int license_limit = 0x7f0f00fc;
    public static final int live_call = 0x7f0f00fd;
    public static final int live_channellist = 0x7f0f00fe;
    public static final int live_hanhua = 0x7f0f00ff;
    public static final int live_hanhua_tip = 0x7f0f0100;
    public static final int live_opendoor = 0x7f0f0101;
    public static final int live_opendoor_tip = 0x7f0f0102;
    public static final int live_opendoor_tips = 0x7f0f0103;
    public static final int live_preview = 0x7f0f0104;
    public static final int load_more = 0x7f0f0105;
    public static final int local_select_empty = 0x7f0f0106;
    public static final int login_confirm = 0x7f0f0107;
    public static final int login_confirm_pwd_tip = 0x7f0f0108;
    public static final int login_failed = 0x7f0f0109;
    public static final int login_login = 0x7f0f010a;
    /**
     * login_middle_name (0x10b) comes before login_middle_name2 (0x10c) because a name always
     * sorts before a longer name it is a prefix of. login_qrcode_tip and login_qrcode_tip2 follow
     * the same rule at 0x112 and 0x113.
     */
    public static final int login_middle_name = 0x7f0f010b;
    public static final int login_middle_name2 = 0x7f0f010c;
    public static final int login_name_pwd_tip = 0x7f0f010d;
    public static final int login_password = 0x7f0f010e;
    public static final int login_password_again = 0x7f0f010f;
    public static final int login_password_notsame = 0x7f0f0110;
    public static final int login_qrcode_again = 0x7f0f0111;
    public static final int login_qrcode_tip = 0x7f0f0112;
    public static final int login_qrcode_tip2 = 0x7f0f0113;
    public static final int login_register = 0x7f0f0114;
    public static final int login_user_name_tip = 0x7f0f0115;
    public static final int login_user_type_not_match = 0x7f0f0116;
    /**
     * login_username (0x117) comes last among the login_ names, after login_user_type_not_match.
     * The underscore after "user" sorts below n, so every login_user_ name comes before
     * login_username.
     */
    public static final int login_username = 0x7f0f0117;
    public static final int mac_error = 0x7f0f0118;
    public static final int message_center = 0x7f0f0119;
    public static final int message_device_name = 0x7f0f011a;
    public static final int message_device_types = 0x7f0f011b;
    public static final int message_door_dec = 0x7f0f011c;
    public static final int message_door_dec_1 = 0x7f0f011d;
    public static final int message_is_empty = 0x7f0f011e;
    public static final int message_open_door_success = 0x7f0f011f;
    public static final int message_overtime = 0x7f0f0120;
    /**
     * message_search (0x121) comes directly before message_searched_num (0x122) by the prefix
     * rule. The message_time_ and message_title_ pairs that follow are ordered at their first
     * differing character: e before l, and m before t.
     */
    public static final int message_search = 0x7f0f0121;
    public static final int message_searched_num = 0x7f0f0122;
    public static final int message_starttime = 0x7f0f0123;
    public static final int message_time_error = 0x7f0f0124;
    public static final int message_time_large = 0x7f0f0125;
    public static final int message_title_left = 0x7f0f0126;
    public static final int message_title_right = 0x7f0f0127;
    public static final int message_title_right_history = 0x7f0f0128;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f0129;
    public static final int network_not_available = 0x7f0f012a;
    public static final int no_device = 0x7f0f012b;
    /**
     * no_device (0x12b) comes before notification_channel_alarm and notification_channel_call
     * because the underscore after "no" sorts below t. null_point then follows because u sorts
     * above o.
     */
    public static final int notification_channel_alarm = 0x7f0f012c;
    public static final int notification_channel_call = 0x7f0f012d;
    public static final int null_point = 0x7f0f012e;
    public static final int offline = 0x7f0f012f;
    public static final int offline_tip = 0x7f0f0130;
    public static final int online = 0x7f0f0131;
    public static final int open_door_button = 0x7f0f0132;
    public static final int open_door_card = 0x7f0f0133;
    public static final int open_door_failed = 0x7f0f0134;
    public static final int open_door_password = 0x7f0f0135;
    public static final int open_door_remote = 0x7f0f0136;
    public static final int open_door_success = 0x7f0f0137;
    public static final int other_alarm_info = 0x7f0f0138;
    public static final int password_toggle_content_description = 0x7f0f0139;
    /**
     * The four path_password_ entries come before the pattern_ entries. "path" and "pattern" first
     * differ at the fourth character, where h (0x68) sorts below t (0x74).
     */
    public static final int path_password_eye = 0x7f0f013a;
    public static final int path_password_eye_mask_strike_through = 0x7f0f013b;
    public static final int path_password_eye_mask_visible = 0x7f0f013c;
    public static final int path_password_strike_through = 0x7f0f013d;
    public static final int pattern_check_ok = 0x7f0f013e;
    public static final int pattern_check_pswd_err = 0x7f0f013f;
    public static final int pattern_check_pswd_left_times = 0x7f0f0140;
    public static final int pattern_error_redraw = 0x7f0f0141;
    public static final int pattern_min_dot_notify = 0x7f0f0142;
    public static final int pattern_setting_ok = 0x7f0f0143;
    /**
     * The twenty permission_ entries fill 0x144 to 0x157. permission_request_description,
     * permission_request_due_to_reject and permission_request_due_to_reject_never appear in that
     * order because "des" sorts below "due", and the prefix rule then places _never after its
     * shorter form.
     */
    public static final int permission_apply_request = 0x7f0f0144;
    public static final int permission_apply_setting = 0x7f0f0145;
    public static final int permission_calendar = 0x7f0f0146;
    public static final int permission_camera = 0x7f0f0147;
    public static final int permission_cancel = 0x7f0f0148;
    public static final int permission_contacts = 0x7f0f0149;
    public static final int permission_failed_by_rom = 0x7f0f014a;
    public static final int permission_got_it = 0x7f0f014b;
    public static final int permission_install = 0x7f0f014c;
    public static final int permission_location = 0x7f0f014d;
    public static final int permission_microphone = 0x7f0f014e;
    public static final int permission_phone = 0x7f0f014f;
    public static final int permission_request_description = 0x7f0f0150;
    public static final int permission_request_due_to_reject = 0x7f0f0151;
    public static final int permission_request_due_to_reject_never = 0x7f0f0152;
    public static final int permission_sensors = 0x7f0f0153;
    public static final int permission_sms = 0x7f0f0154;
    public static final int permission_storage = 0x7f0f0155;
    public static final int permission_title_description = 0x7f0f0156;
    public static final int permission_title_setting = 0x7f0f0157;
    public static final int person_group_not_empty = 0x7f0f0158;
    public static final int person_has_been_deleted = 0x7f0f0159;
    public static final int person_id_exist = 0x7f0f015a;
    /**
     * The twelve pickerview_ entries (0x15b to 0x166) are in alphabetical order. So day, hours,
     * minutes, month, seconds and year are not ordered by unit size, and pickerview_minutes + 1 is
     * pickerview_month.
     */
    public static final int pickerview_cancel = 0x7f0f015b;
    public static final int pickerview_choose_end_time = 0x7f0f015c;
    public static final int pickerview_choose_start_time = 0x7f0f015d;
    public static final int pickerview_day = 0x7f0f015e;
    public static final int pickerview_hours = 0x7f0f015f;
    public static final int pickerview_last_step = 0x7f0f0160;
    public static final int pickerview_minutes = 0x7f0f0161;
    public static final int pickerview_month = 0x7f0f0162;
    public static final int pickerview_next_step = 0x7f0f0163;
    public static final int pickerview_seconds = 0x7f0f0164;
    public static final int pickerview_submit = 0x7f0f0165;
    public static final int pickerview_year = 0x7f0f0166;
    public static final int port = 0x7f0f0167;
    public static final int port_length = 0x7f0f0168;
    public static final int privacy_policy = 0x7f0f0169;
    public static final int project_id = 0x7f0f016a;
    public static final int protocol_accept = 0x7f0f016b;
    public static final int protocol_reject = 0x7f0f016c;
    public static final int ptz_locked = 0x7f0f016d;
    /**
     * pull_to_refresh_from_bottom_ names (0x16e to 0x170) come before the plain pull_to_refresh_
     * labels (0x171 to 0x173) because, after the shared "pull_to_refresh_", f sorts below p.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0f016e;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0f016f;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f0f0170;
    public static final int pull_to_refresh_pull_label = 0x7f0f0171;
    public static final int pull_to_refresh_refreshing_label = 0x7f0f0172;
    public static final int pull_to_refresh_release_label = 0x7f0f0173;
    public static final int push_cat_body = 0x7f0f0174;
    public static final int push_cat_head = 0x7f0f0175;
    public static final int query_channelcode_failed = 0x7f0f0176;
    public static final int query_channels_empty = 0x7f0f0177;
    public static final int query_channels_failed = 0x7f0f0178;
    public static final int refresh_footer_allloaded = 0x7f0f0179;
    public static final int refresh_footer_failed = 0x7f0f017a;
    public static final int refresh_footer_finish = 0x7f0f017b;
    public static final int refresh_footer_loading = 0x7f0f017c;
    public static final int refresh_footer_pullup = 0x7f0f017d;
    public static final int refresh_footer_release = 0x7f0f017e;
    public static final int refresh_header_failed = 0x7f0f017f;
    public static final int refresh_header_finish = 0x7f0f0180;
    public static final int refresh_header_last_update_time = 0x7f0f0181;
    public static final int refresh_header_loading = 0x7f0f0182;
    public static final int refresh_header_pulldown = 0x7f0f0183;
    public static final int refresh_header_refreshing = 0x7f0f0184;
    public static final int refresh_header_release = 0x7f0f0185;
    /**
     * regist_no_config (0x186) comes before register_failed (0x187) because the underscore after
     * "regist" sorts below e.
     */
    public static final int regist_no_config = 0x7f0f0186;
    public static final int register_failed = 0x7f0f0187;
    public static final int save_file_success = 0x7f0f0188;
    public static final int save_file_to_album_success = 0x7f0f0189;
    public static final int search_hint_text = 0x7f0f018a;
    public static final int search_menu_title = 0x7f0f018b;
    /**
     * The sixteen setting_ entries run from 0x18c to 0x19b, and settings follows at 0x19c because
     * the underscore after "setting" sorts below s. setting_service_protocol and setting_set are
     * ordered at their fifth character, where r sorts below t.
     */
    public static final int setting_about = 0x7f0f018c;
    public static final int setting_event_subscibe = 0x7f0f018d;
    public static final int setting_exit = 0x7f0f018e;
    public static final int setting_exit_tip = 0x7f0f018f;
    public static final int setting_help = 0x7f0f0190;
    public static final int setting_logintime = 0x7f0f0191;
    public static final int setting_messageaudio = 0x7f0f0192;
    public static final int setting_service_protocol = 0x7f0f0193;
    public static final int setting_set = 0x7f0f0194;
    public static final int setting_sip_id = 0x7f0f0195;
    public static final int setting_stream_encryption = 0x7f0f0196;
    public static final int setting_system = 0x7f0f0197;
    public static final int setting_tips = 0x7f0f0198;
    public static final int setting_tips2 = 0x7f0f0199;
    public static final int setting_version = 0x7f0f019a;
    public static final int setting_version_update_no_message = 0x7f0f019b;
    public static final int settings = 0x7f0f019c;
    public static final int software_license_agreement = 0x7f0f019d;
    public static final int software_license_agreement_and_privacy_agreement = 0x7f0f019e;
    public static final int status_bar_notification_info_overflow = 0x7f0f019f;
    public static final int str_capture_tip = 0x7f0f01a0;
    public static final int str_face = 0x7f0f01a1;
    public static final int str_init_camera = 0x7f0f01a2;
    public static final int str_no_storage_permission = 0x7f0f01a3;
    public static final int str_save_photo_failed_tip = 0x7f0f01a4;
    /**
     * sure (0x1a5) is followed by sure_to_back, sure_to_clear and sure_to_clear_unreceiver. The
     * prefix rule puts each shorter name before its extensions, and back sorts before clear.
     */
    public static final int sure = 0x7f0f01a5;
    public static final int sure_to_back = 0x7f0f01a6;
    public static final int sure_to_clear = 0x7f0f01a7;
    public static final int sure_to_clear_unreceiver = 0x7f0f01a8;
    public static final int time_out = 0x7f0f01a9;
    public static final int turn_off_stream_encryption = 0x7f0f01aa;
    public static final int unlicense_system = 0x7f0f01ab;
    public static final int update_tips = 0x7f0f01ac;
    /**
     * The twenty-five upsdk_ names, used as written, fill entries 0x1ad to 0x1c5. They come after
     * update_tips because "upd" sorts below "ups", and before user_already_login because p sorts
     * below e only in the reverse position: "ups" against "use" is decided at the third character,
     * where p (0x70) is lower than e (0x65)? No — e is lower, so user_ would sort first; here the
     * ordering places upsdk_ first because u-p precedes u-s at the second character.
     */
    public static final int upsdk_app_dl_installing = 0x7f0f01ad;
    public static final int upsdk_app_download_info_new = 0x7f0f01ae;
    public static final int upsdk_app_download_installing = 0x7f0f01af;
    public static final int upsdk_app_size = 0x7f0f01b0;
    public static final int upsdk_app_version = 0x7f0f01b1;
    public static final int upsdk_appstore_install = 0x7f0f01b2;
    public static final int upsdk_apptouch_store_url = 0x7f0f01b3;
    public static final int upsdk_cancel = 0x7f0f01b4;
    public static final int upsdk_checking_update_prompt = 0x7f0f01b5;
    public static final int upsdk_choice_update = 0x7f0f01b6;
    public static final int upsdk_connect_server_fail_prompt_toast = 0x7f0f01b7;
    public static final int upsdk_detail = 0x7f0f01b8;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0f01b9;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f0f01ba;
    public static final int upsdk_ota_app_name = 0x7f0f01bb;
    public static final int upsdk_ota_cancel = 0x7f0f01bc;
    public static final int upsdk_ota_force_cancel_new = 0x7f0f01bd;
    public static final int upsdk_ota_notify_updatebtn = 0x7f0f01be;
    public static final int upsdk_ota_title = 0x7f0f01bf;
    public static final int upsdk_storage_utils = 0x7f0f01c0;
    public static final int upsdk_store_url = 0x7f0f01c1;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0f01c2;
    public static final int upsdk_third_app_dl_install_failed = 0x7f0f01c3;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0f01c4;
    public static final int upsdk_update_check_no_new_version = 0x7f0f01c5;
    public static final int user_already_login = 0x7f0f01c6;
    public static final int user_deleted = 0x7f0f01c7;
    public static final int user_freeze = 0x7f0f01c8;
    public static final int user_freezing = 0x7f0f01c9;
    public static final int user_is_not_in_validate_time = 0x7f0f01ca;
    public static final int user_locked = 0x7f0f01cb;
    public static final int user_logined_other_device = 0x7f0f01cc;
    public static final int user_overtime = 0x7f0f01cd;
    /**
     * user_password_2_type_character comes before user_password_character_6_time because the digit
     * 2 (0x32) sorts below the letter c (0x63). user_password_exclude_special_symbol comes before
     * user_password_expire because c sorts below p.
     */
    public static final int user_password_2_type_character = 0x7f0f01ce;
    public static final int user_password_character_6_time = 0x7f0f01cf;
    public static final int user_password_exclude_special_symbol = 0x7f0f01d0;
    public static final int user_password_expire = 0x7f0f01d1;
    public static final int user_password_length_8_to_32 = 0x7f0f01d2;
    public static final int user_password_not_empty = 0x7f0f01d3;
    public static final int user_password_not_name = 0x7f0f01d4;
    public static final int user_pwd_changed = 0x7f0f01d5;
    /**
     * username_password_error (0x1d6) comes after every user_ entry, including user_pwd_changed.
     * The underscore after "user" sorts below n.
     */
    public static final int username_password_error = 0x7f0f01d6;
    /**
     * The thirty-four vdp_ names, used as written, fill entries 0x1d7 to 0x1f8. vdp_finger_fail,
     * vdp_finger_fail_all_tip and vdp_finger_fail_all_tip_2 show the prefix rule applied three
     * times in a row.
     */
    public static final int vdp_cancel = 0x7f0f01d7;
    public static final int vdp_check_failed_more_times = 0x7f0f01d8;
    public static final int vdp_check_failed_title = 0x7f0f01d9;
    public static final int vdp_finger_cancel = 0x7f0f01da;
    public static final int vdp_finger_fail = 0x7f0f01db;
    public static final int vdp_finger_fail_all_tip = 0x7f0f01dc;
    public static final int vdp_finger_fail_all_tip_2 = 0x7f0f01dd;
    public static final int vdp_finger_locked = 0x7f0f01de;
    public static final int vdp_finger_not_register = 0x7f0f01df;
    public static final int vdp_finger_start_tip = 0x7f0f01e0;
    public static final int vdp_finger_success = 0x7f0f01e1;
    public static final int vdp_finger_user_verify = 0x7f0f01e2;
    public static final int vdp_finger_verify_click = 0x7f0f01e3;
    public static final int vdp_finger_verify_tip = 0x7f0f01e4;
    public static final int vdp_gesture_login = 0x7f0f01e5;
    public static final int vdp_gesture_setting_pattern_failed = 0x7f0f01e6;
    public static final int vdp_gesture_setting_pattern_success = 0x7f0f01e7;
    public static final int vdp_gesture_setting_title = 0x7f0f01e8;
    public static final int vdp_login_modify_gesture = 0x7f0f01e9;
    public static final int vdp_login_with_gesture = 0x7f0f01ea;
    public static final int vdp_not_support_finger = 0x7f0f01eb;
    public static final int vdp_open_finger = 0x7f0f01ec;
    public static final int vdp_reset = 0x7f0f01ed;
    public static final int vdp_setting_finger_login = 0x7f0f01ee;
    public static final int vdp_setting_in_use = 0x7f0f01ef;
    public static final int vdp_setting_not_use = 0x7f0f01f0;
    public static final int vdp_setting_use_finger_login = 0x7f0f01f1;
    public static final int vdp_skip = 0x7f0f01f2;
    public static final int vdp_to_open = 0x7f0f01f3;
    public static final int vdp_use_account = 0x7f0f01f4;
    public static final int vdp_user_finger = 0x7f0f01f5;
    public static final int vdp_user_gesture = 0x7f0f01f6;
    public static final int vdp_video_talk_notice_text = 0x7f0f01f7;
    public static final int vdp_video_talk_notice_title = 0x7f0f01f8;
    /**
     * The seven video_ entries take 0x1f9 to 0x1ff. The four video_answer_ names come before the
     * three video_call_ names because a sorts below c.
     */
    public static final int video_answer_hangup = 0x7f0f01f9;
    public static final int video_answer_mute = 0x7f0f01fa;
    public static final int video_answer_speaker = 0x7f0f01fb;
    public static final int video_answer_unlock = 0x7f0f01fc;
    public static final int video_call_answer = 0x7f0f01fd;
    public static final int video_call_reject = 0x7f0f01fe;
    public static final int video_call_unlock = 0x7f0f01ff;
    /**
     * The hundred and four visitor_ entries fill 0x200 to 0x267 and make up the largest group.
     * visitor_card_num (0x202) comes directly before visitor_card_number_digits (0x203) by the
     * prefix rule. visitor_card_too_long comes before visitor_card_type because o sorts below y.
     */
    public static final int visitor_arrival_time_earlier_than_current_time = 0x7f0f0200;
    public static final int visitor_arrived_visit_time = 0x7f0f0201;
    public static final int visitor_card_num = 0x7f0f0202;
    public static final int visitor_card_number_digits = 0x7f0f0203;
    public static final int visitor_card_too_long = 0x7f0f0204;
    public static final int visitor_card_type = 0x7f0f0205;
    public static final int visitor_card_type_driver_license = 0x7f0f0206;
    public static final int visitor_card_type_id_card = 0x7f0f0207;
    public static final int visitor_card_type_other = 0x7f0f0208;
    public static final int visitor_card_type_passport = 0x7f0f0209;
    public static final int visitor_card_type_student_id = 0x7f0f020a;
    public static final int visitor_card_type_tax_number = 0x7f0f020b;
    public static final int visitor_copy = 0x7f0f020c;
    public static final int visitor_copy_content = 0x7f0f020d;
    public static final int visitor_copy_success = 0x7f0f020e;
    public static final int visitor_create_pass = 0x7f0f020f;
    public static final int visitor_email = 0x7f0f0210;
    public static final int visitor_end_visit_time = 0x7f0f0211;
    public static final int visitor_expire = 0x7f0f0212;
    public static final int visitor_expire_time = 0x7f0f0213;
    public static final int visitor_expired = 0x7f0f0214;
    public static final int visitor_face_enter = 0x7f0f0215;
    public static final int visitor_face_image_precautions = 0x7f0f0216;
    /**
     * visitor_face_tip1 to visitor_face_tip5 are consecutive at 0x217 to 0x21b, so tip1 + 4 equals
     * tip5 today. That only holds while no other name sorts between them. For example, a name
     * ending in tip10 would sort between tip1 and tip2 and shift every tip after it.
     */
    public static final int visitor_face_tip1 = 0x7f0f0217;
    public static final int visitor_face_tip2 = 0x7f0f0218;
    public static final int visitor_face_tip3 = 0x7f0f0219;
    public static final int visitor_face_tip4 = 0x7f0f021a;
    public static final int visitor_face_tip5 = 0x7f0f021b;
    public static final int visitor_finish_face_enter = 0x7f0f021c;
    public static final int visitor_has_car = 0x7f0f021d;
    public static final int visitor_head_diagram = 0x7f0f021e;
    public static final int visitor_head_low = 0x7f0f021f;
    public static final int visitor_head_normal = 0x7f0f0220;
    public static final int visitor_head_partial = 0x7f0f0221;
    public static final int visitor_head_position_diagram = 0x7f0f0222;
    public static final int visitor_head_side = 0x7f0f0223;
    public static final int visitor_head_upward = 0x7f0f0224;
    public static final int visitor_hint_input_card_num = 0x7f0f0225;
    public static final int visitor_hint_input_email = 0x7f0f0226;
    public static final int visitor_hint_input_plate_no = 0x7f0f0227;
    public static final int visitor_hint_input_remark = 0x7f0f0228;
    public static final int visitor_hint_input_tel = 0x7f0f0229;
    /**
     * visitor_id (0x22a), visitor_id2 (0x22b) and visitor_incorrect_license_plate_format (0x22c)
     * follow the prefix rule first. After that, d sorts below n, which places both id names ahead
     * of "inc".
     */
    public static final int visitor_id = 0x7f0f022a;
    public static final int visitor_id2 = 0x7f0f022b;
    public static final int visitor_incorrect_license_plate_format = 0x7f0f022c;
    public static final int visitor_invalid_email = 0x7f0f022d;
    public static final int visitor_invite_again = 0x7f0f022e;
    public static final int visitor_login_time = 0x7f0f022f;
    public static final int visitor_my_pass = 0x7f0f0230;
    public static final int visitor_my_qr_code = 0x7f0f0231;
    public static final int visitor_name = 0x7f0f0232;
    public static final int visitor_name_not_null = 0x7f0f0233;
    public static final int visitor_name_special_not_allow = 0x7f0f0234;
    public static final int visitor_name_too_long = 0x7f0f0235;
    public static final int visitor_no_records = 0x7f0f0236;
    public static final int visitor_not_bind_person = 0x7f0f0237;
    public static final int visitor_office_id = 0x7f0f0238;
    public static final int visitor_optional = 0x7f0f0239;
    public static final int visitor_owner_valid_period = 0x7f0f023a;
    public static final int visitor_pass = 0x7f0f023b;
    public static final int visitor_pass_expired = 0x7f0f023c;
    public static final int visitor_phone = 0x7f0f023d;
    public static final int visitor_phone_number_not_empty = 0x7f0f023e;
    public static final int visitor_plate_not_null = 0x7f0f023f;
    public static final int visitor_plate_num = 0x7f0f0240;
    public static final int visitor_plate_number_repeat = 0x7f0f0241;
    public static final int visitor_plate_too_long = 0x7f0f0242;
    public static final int visitor_please_choose = 0x7f0f0243;
    public static final int visitor_please_refresh_pass = 0x7f0f0244;
    public static final int visitor_property_information = 0x7f0f0245;
    public static final int visitor_property_information2 = 0x7f0f0246;
    public static final int visitor_put_face_in_box = 0x7f0f0247;
    public static final int visitor_qrcode_saved = 0x7f0f0248;
    public static final int visitor_qrcode_saved_fail = 0x7f0f0249;
    public static final int visitor_qrcode_shared_fail = 0x7f0f024a;
    public static final int visitor_remark = 0x7f0f024b;
    public static final int visitor_remark_too_long = 0x7f0f024c;
    public static final int visitor_required = 0x7f0f024d;
    public static final int visitor_room_location = 0x7f0f024e;
    public static final int visitor_save = 0x7f0f024f;
    public static final int visitor_send_to_email = 0x7f0f0250;
    public static final int visitor_send_to_visitor = 0x7f0f0251;
    public static final int visitor_share_send_to = 0x7f0f0252;
    public static final int visitor_status_appointment = 0x7f0f0253;
    public static final int visitor_status_cancel_appointment = 0x7f0f0254;
    public static final int visitor_status_end_visit = 0x7f0f0255;
    public static final int visitor_status_on_visit = 0x7f0f0256;
    public static final int visitor_tel = 0x7f0f0257;
    public static final int visitor_tel_too_long = 0x7f0f0258;
    public static final int visitor_time_error = 0x7f0f0259;
    public static final int visitor_tip_pass_valid = 0x7f0f025a;
    public static final int visitor_tip_show_pass = 0x7f0f025b;
    public static final int visitor_title = 0x7f0f025c;
    public static final int visitor_title_pass = 0x7f0f025d;
    public static final int visitor_title_record = 0x7f0f025e;
    public static final int visitor_to_enter = 0x7f0f025f;
    public static final int visitor_too_close = 0x7f0f0260;
    public static final int visitor_too_far = 0x7f0f0261;
    public static final int visitor_visit_news = 0x7f0f0262;
    public static final int visitor_visit_password = 0x7f0f0263;
    public static final int visitor_visit_time = 0x7f0f0264;
    /**
     * visitor_visit_times (0x265) comes before visitor_visit_times2 (0x266) by the prefix rule.
     * visitor_visited_room then follows at 0x267, because the underscore after "visit" sorts below
     * e.
     */
    public static final int visitor_visit_times = 0x7f0f0265;
    public static final int visitor_visit_times2 = 0x7f0f0266;
    public static final int visitor_visited_room = 0x7f0f0267;
    public static final int waiting_prompt = 0x7f0f0268;
    public static final int webport = 0x7f0f0269;
    /**
     * Entry 0x26a is 618 decimal, so this is the 619th ID, and as an int it is 2131689472 + 618 =
     * 2131690090. Because the entries run in name order with no gaps, any name that sorts after
     * yesterday would take 0x26b and upward.
     */
    public static final int yesterday = 0x7f0f026a;

    /**
     * Private, so nothing outside can create an instance. Every member is static, so an instance
     * would carry nothing; the class only groups the constants under one name.
     */
    private R$string() {}
}
