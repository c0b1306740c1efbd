/*
 * Declares 730 named int constants and nothing else: every field is a public static final int with
 * a literal value, the class cannot be instantiated, and no method reads or writes shared state,
 * so there is no call order to respect. The values form one unbroken ascending run from 2131296256
 * to 2131296985. The fields are arranged in ascending character-code order of their names, so a
 * field's value is 2131296256 plus its zero-based place in that order. Each field is a
 * compile-time constant, so its number is copied into any class that references it when that class
 * is compiled.
 */
package com.mm.dahua.dss_visualintercom;

/**
 * Fields are read directly through the class name, for example R$id.ALT, because all of them are
 * static. There is no instance data, no mutable field and no method, so reading the constants in
 * any order, or from any thread, always gives the same numbers.
 */
public final class R$id {

    /**
     * Each initializer is a plain literal on a static final int, which makes the field a constant
     * variable in Java terms. A class that reads ALT gets 2131296256 written into its own compiled
     * code, so changing a number here has no effect on that class until it is recompiled too. The
     * same property lets these fields serve as case labels in a switch, and because no two values
     * are equal, two of them never collide as duplicate labels.
     */
    public static final int ALT = 2131296256;
    /**
     * Worked example of the position rule: CTRL is second in the order, position 1, so its value
     * is 2131296256 + 1 = 2131296257. The last field, year, sits at position 729 and so holds
     * 2131296985. That is how 730 fields cover exactly 730 numbers with no gap and no repeat.
     */
    public static final int CTRL = 2131296257;
    /**
     * Java names are case-sensitive, so FILL here and the lowercase fill later in the list are two
     * fields with two numbers, 2131296258 and 2131296429. A value taken from one never compares
     * equal to the other.
     */
    public static final int FILL = 2131296258;
    public static final int FUNCTION = 2131296259;
    /**
     * Names are compared character by character by code value, not alphabetically with case
     * ignored. FUNCTION and FixedBehind share 'F', and then 'U' (85) is lower than 'i' (105), so
     * FUNCTION takes 2131296259 and FixedBehind takes 2131296260. The same rule puts META
     * (2131296262) ahead of MatchLayout (2131296263), because 'E' (69) is lower than 'a' (97).
     */
    public static final int FixedBehind = 2131296260;
    public static final int FixedFront = 2131296261;
    public static final int META = 2131296262;
    public static final int MatchLayout = 2131296263;
    public static final int SHIFT = 2131296264;
    public static final int STROKE = 2131296265;
    public static final int SYM = 2131296266;
    public static final int Scale = 2131296267;
    /**
     * Translate closes the run of names that begin with an uppercase letter. The thirteen such
     * names occupy 2131296256 through 2131296268, and every name starting with a lowercase letter
     * follows them, beginning with account_verify at 2131296269, because uppercase letters have
     * lower code values.
     */
    public static final int Translate = 2131296268;
    public static final int account_verify = 2131296269;
    public static final int action = 2131296270;
    /**
     * Digits sort below the underscore ('0' is 48, '_' is 95). So action0 falls between action
     * (2131296270) and action_bar (2131296272) and takes 2131296271, rather than coming after the
     * underscore-joined family.
     */
    public static final int action0 = 2131296271;
    public static final int action_bar = 2131296272;
    public static final int action_bar_activity_content = 2131296273;
    public static final int action_bar_container = 2131296274;
    public static final int action_bar_root = 2131296275;
    public static final int action_bar_spinner = 2131296276;
    public static final int action_bar_subtitle = 2131296277;
    public static final int action_bar_title = 2131296278;
    public static final int action_container = 2131296279;
    public static final int action_context_bar = 2131296280;
    public static final int action_divider = 2131296281;
    public static final int action_image = 2131296282;
    public static final int action_menu_divider = 2131296283;
    public static final int action_menu_presenter = 2131296284;
    public static final int action_mode_bar = 2131296285;
    public static final int action_mode_bar_stub = 2131296286;
    public static final int action_mode_close_button = 2131296287;
    public static final int action_text = 2131296288;
    /**
     * actions comes after every action_ name because '_' (95) is below 's' (115). The action_
     * family, from action_bar to action_text, fills 2131296272 through 2131296288 before actions
     * receives 2131296289.
     */
    public static final int actions = 2131296289;
    public static final int activity_chooser_view_content = 2131296290;
    public static final int add = 2131296291;
    public static final int adjust_height = 2131296292;
    public static final int adjust_width = 2131296293;
    public static final int agreement_commonTitle = 2131296294;
    public static final int alertTitle = 2131296295;
    public static final int all = 2131296296;
    public static final int allsize_textview = 2131296297;
    public static final int always = 2131296298;
    public static final int answer_playwindow = 2131296299;
    public static final int appsize_textview = 2131296300;
    public static final int async = 2131296301;
    public static final int auto = 2131296302;
    public static final int auto_focus = 2131296303;
    public static final int automatic = 2131296304;
    public static final int back_btn = 2131296305;
    public static final int back_to_login_btn = 2131296306;
    public static final int barrier = 2131296307;
    public static final int beginning = 2131296308;
    public static final int blocking = 2131296309;
    public static final int both = 2131296310;
    public static final int bottom = 2131296311;
    public static final int bottom_sheet_gridview = 2131296312;
    public static final int bottom_sheet_title = 2131296313;
    public static final int bottom_sheet_title_image = 2131296314;
    public static final int bs_list_image = 2131296315;
    public static final int bs_list_title = 2131296316;
    public static final int bs_main = 2131296317;
    public static final int bs_more = 2131296318;
    public static final int bt_to_enter = 2131296319;
    /**
     * Three prefixes meet here. bt_to_enter (2131296319) precedes btnCancel because '_' is below
     * 'n'. btnCancel and btnSubmit (2131296320 and 2131296321) precede btn_accept (2131296322)
     * because the capitals 'C' and 'S' are below '_'. The camel-case and underscore forms are
     * separate fields, not aliases of one another.
     */
    public static final int btnCancel = 2131296320;
    public static final int btnSubmit = 2131296321;
    public static final int btn_accept = 2131296322;
    public static final int btn_cancel = 2131296323;
    public static final int btn_confirm = 2131296324;
    public static final int btn_create_pass = 2131296325;
    public static final int btn_delete = 2131296326;
    public static final int btn_exit = 2131296327;
    public static final int btn_flash = 2131296328;
    public static final int btn_layout = 2131296329;
    public static final int btn_login = 2131296330;
    public static final int btn_neg = 2131296331;
    public static final int btn_pos = 2131296332;
    public static final int btn_register = 2131296333;
    public static final int btn_reject = 2131296334;
    public static final int btn_search = 2131296335;
    public static final int btn_share_visitor = 2131296336;
    public static final int btn_sure = 2131296337;
    public static final int buttonPanel = 2131296338;
    public static final int calendar_view = 2131296339;
    public static final int cancel_action = 2131296340;
    public static final int cancel_bg = 2131296341;
    public static final int cancel_imageview = 2131296342;
    public static final int cardView = 2131296343;
    public static final int catv_day = 2131296344;
    public static final int catv_end = 2131296345;
    public static final int catv_middle = 2131296346;
    public static final int catv_start = 2131296347;
    public static final int center = 2131296348;
    public static final int center_horizontal = 2131296349;
    public static final int center_lly = 2131296350;
    public static final int center_text = 2131296351;
    public static final int center_vertical = 2131296352;
    public static final int chains = 2131296353;
    public static final int check = 2131296354;
    public static final int checkbox = 2131296355;
    public static final int chronometer = 2131296356;
    public static final int clip_horizontal = 2131296357;
    public static final int clip_vertical = 2131296358;
    public static final int collapseActionView = 2131296359;
    public static final int columnLayout = 2131296360;
    public static final int common_dialog_bottom_line = 2131296361;
    public static final int common_dialog_bottom_ll = 2131296362;
    public static final int common_request_loading = 2131296363;
    public static final int common_title = 2131296364;
    public static final int config_finish_btn = 2131296365;
    public static final int confirm_cancel = 2131296366;
    public static final int confirm_sure = 2131296367;
    public static final int container = 2131296368;
    public static final int container_agreement = 2131296369;
    public static final int content = 2131296370;
    public static final int contentPanel = 2131296371;
    public static final int content_container = 2131296372;
    public static final int content_layout = 2131296373;
    public static final int content_textview = 2131296374;
    public static final int coordinator = 2131296375;
    public static final int custom = 2131296376;
    public static final int customPanel = 2131296377;
    public static final int customactivityoncrash_error_activity_image = 2131296378;
    public static final int customactivityoncrash_error_activity_more_info_button = 2131296379;
    public static final int customactivityoncrash_error_activity_restart_button = 2131296380;
    public static final int dark = 2131296381;
    public static final int datepicker = 2131296382;
    public static final int day = 2131296383;
    /**
     * decode, decode_failed and decode_succeeded take 2131296384 to 2131296386.
     * decor_content_parent follows at 2131296387, because after the shared letters deco, 'd' (100)
     * is below 'r' (114).
     */
    public static final int decode = 2131296384;
    public static final int decode_failed = 2131296385;
    public static final int decode_succeeded = 2131296386;
    public static final int decor_content_parent = 2131296387;
    public static final int default_activity_button = 2131296388;
    public static final int design_bottom_sheet = 2131296389;
    public static final int design_menu_item_action_area = 2131296390;
    public static final int design_menu_item_action_area_stub = 2131296391;
    public static final int design_menu_item_text = 2131296392;
    public static final int design_navigation_view = 2131296393;
    public static final int device_list_refresh_layout = 2131296394;
    public static final int device_listview = 2131296395;
    public static final int dimensions = 2131296396;
    public static final int direct = 2131296397;
    public static final int disableHome = 2131296398;
    /**
     * disableHome (2131296398) and disabled (2131296399) share the stem disable. Then 'H' (72) is
     * lower than 'd' (100), which fixes their order and so their values.
     */
    public static final int disabled = 2131296399;
    public static final int divider = 2131296400;
    public static final int download_info_progress = 2131296401;
    public static final int edit_content = 2131296402;
    public static final int edit_query = 2131296403;
    public static final int edt_text = 2131296404;
    public static final int enable_service_text = 2131296405;
    public static final int end = 2131296406;
    public static final int end_padder = 2131296407;
    public static final int enterAlways = 2131296408;
    public static final int enterAlwaysCollapsed = 2131296409;
    public static final int et_dialog_input = 2131296410;
    public static final int et_email = 2131296411;
    public static final int et_id_num = 2131296412;
    public static final int et_ip = 2131296413;
    public static final int et_password = 2131296414;
    public static final int et_password2 = 2131296415;
    public static final int et_password_again = 2131296416;
    public static final int et_plate_num = 2131296417;
    public static final int et_port = 2131296418;
    public static final int et_remark = 2131296419;
    public static final int et_roomid = 2131296420;
    public static final int et_tel = 2131296421;
    public static final int et_username = 2131296422;
    public static final int et_username2 = 2131296423;
    public static final int et_visitor_location = 2131296424;
    public static final int et_visitor_name = 2131296425;
    public static final int exitUntilCollapsed = 2131296426;
    /**
     * expand_activities_button (2131296427) precedes expanded_menu (2131296428) because, after the
     * shared stem expand, '_' (95) is below 'e' (101).
     */
    public static final int expand_activities_button = 2131296427;
    public static final int expanded_menu = 2131296428;
    /**
     * This lowercase field sits 171 places after FILL in the order: 2131296429 - 2131296258 = 171.
     * fill_horizontal and fill_vertical follow (2131296430 and 2131296431), and filled comes next
     * (2131296432), since '_' is lower than 'e'.
     */
    public static final int fill = 2131296429;
    public static final int fill_horizontal = 2131296430;
    public static final int fill_vertical = 2131296431;
    public static final int filled = 2131296432;
    public static final int finger_dialog_account = 2131296433;
    public static final int finger_dialog_cancel = 2131296434;
    public static final int finger_dialog_fail_ll = 2131296435;
    public static final int finger_dialog_gesutre = 2131296436;
    public static final int finger_dialog_gesutre_divider = 2131296437;
    public static final int finger_dialog_tip = 2131296438;
    public static final int finger_setting_title = 2131296439;
    public static final int finger_verify = 2131296440;
    public static final int finger_verify_ll = 2131296441;
    public static final int fixed = 2131296442;
    public static final int fl_content = 2131296443;
    public static final int fl_empty = 2131296444;
    public static final int fl_face_tip = 2131296445;
    public static final int fl_inner = 2131296446;
    public static final int fl_navigation_buttons_bar = 2131296447;
    public static final int fl_visitor = 2131296448;
    public static final int flip = 2131296449;
    public static final int fly_container = 2131296450;
    public static final int fly_title_contains = 2131296451;
    public static final int forever = 2131296452;
    /**
     * The weekday names are spread across the list by spelling, not by calendar: friday
     * 2131296453, monday 2131296615, saturday 2131296727, sunday 2131296783, thursday 2131296810,
     * tuesday 2131296838 and wednesday 2131296973. Comparing or sorting these numbers therefore
     * gives alphabetical order, with friday lowest and wednesday highest.
     */
    public static final int friday = 2131296453;
    public static final int function_tv = 2131296454;
    /**
     * garp_a through garp_z are 26 adjacent values, 2131296455 to 2131296480. Subtracting garp_a
     * from any of them gives the zero-based place of its final letter: garp_e - garp_a =
     * 2131296459 - 2131296455 = 4. This holds only as long as no other name sorts between two of
     * them.
     */
    public static final int garp_a = 2131296455;
    public static final int garp_b = 2131296456;
    public static final int garp_c = 2131296457;
    public static final int garp_d = 2131296458;
    public static final int garp_e = 2131296459;
    public static final int garp_f = 2131296460;
    public static final int garp_g = 2131296461;
    public static final int garp_h = 2131296462;
    public static final int garp_i = 2131296463;
    public static final int garp_j = 2131296464;
    public static final int garp_k = 2131296465;
    public static final int garp_l = 2131296466;
    public static final int garp_m = 2131296467;
    public static final int garp_n = 2131296468;
    public static final int garp_o = 2131296469;
    public static final int garp_p = 2131296470;
    public static final int garp_q = 2131296471;
    public static final int garp_r = 2131296472;
    public static final int garp_s = 2131296473;
    public static final int garp_t = 2131296474;
    public static final int garp_u = 2131296475;
    public static final int garp_v = 2131296476;
    public static final int garp_w = 2131296477;
    public static final int garp_x = 2131296478;
    public static final int garp_y = 2131296479;
    public static final int garp_z = 2131296480;
    public static final int gesture_set_title = 2131296481;
    public static final int gesture_switch_title = 2131296482;
    public static final int ghost_view = 2131296483;
    public static final int glide_custom_view_target_tag = 2131296484;
    public static final int gone = 2131296485;
    public static final int gridview = 2131296486;
    public static final int group_divider = 2131296487;
    public static final int groups = 2131296488;
    public static final int guideline = 2131296489;
    public static final int hardware = 2131296490;
    public static final int header = 2131296491;
    public static final int header_date_tx = 2131296492;
    public static final int headerlayout = 2131296493;
    public static final int hms_message_text = 2131296494;
    public static final int hms_progress_bar = 2131296495;
    public static final int hms_progress_text = 2131296496;
    /**
     * home (2131296497), homeAsUp (2131296498) and home_tab_menu (2131296499) follow the same
     * pattern: the bare stem comes first, then the capital-led suffix, and then the underscore-led
     * one, since 'A' (65) is below '_' (95).
     */
    public static final int home = 2131296497;
    public static final int homeAsUp = 2131296498;
    public static final int home_tab_menu = 2131296499;
    public static final int horizontal = 2131296500;
    public static final int hour = 2131296501;
    public static final int icon = 2131296502;
    public static final int icon_group = 2131296503;
    public static final int icon_only = 2131296504;
    public static final int ifRoom = 2131296505;
    public static final int image = 2131296506;
    public static final int image_photo = 2131296507;
    public static final int img1 = 2131296508;
    public static final int img2 = 2131296509;
    public static final int img_crop_cancel = 2131296510;
    public static final int img_crop_sure = 2131296511;
    public static final int img_line = 2131296512;
    public static final int img_marked = 2131296513;
    public static final int img_qrcode = 2131296514;
    public static final int img_save = 2131296515;
    public static final int img_search_icon = 2131296516;
    public static final int img_status_all_checkable = 2131296517;
    public static final int img_status_checkable = 2131296518;
    public static final int img_user_manual = 2131296519;
    public static final int indicator_dialog = 2131296520;
    public static final int indoor_status_img = 2131296521;
    public static final int indoor_tx = 2131296522;
    public static final int info = 2131296523;
    public static final int invisible = 2131296524;
    public static final int ip_edit = 2131296525;
    /**
     * Adding a field while keeping both the name order and the gapless run would shift numbers. A
     * new name placed between ip_edit and italic would take 2131296526, and italic together with
     * the 459 fields after it would each move up by one. Classes compiled against the old numbers
     * would keep those old numbers until they are rebuilt.
     */
    public static final int italic = 2131296526;
    public static final int item_touch_helper_previous_elevation = 2131296527;
    public static final int iv_back_finish = 2131296528;
    public static final int iv_bread_text_line = 2131296529;
    public static final int iv_calendar_last_month = 2131296530;
    public static final int iv_calendar_next_month = 2131296531;
    public static final int iv_cancel = 2131296532;
    public static final int iv_capture = 2131296533;
    public static final int iv_close_dialog = 2131296534;
    public static final int iv_date_seek_bar_photo = 2131296535;
    public static final int iv_delete = 2131296536;
    public static final int iv_done = 2131296537;
    public static final int iv_door = 2131296538;
    public static final int iv_eye = 2131296539;
    public static final int iv_face_tip = 2131296540;
    public static final int iv_file_content = 2131296541;
    public static final int iv_file_delete = 2131296542;
    public static final int iv_image = 2131296543;
    public static final int iv_item_calendar_date_had_record = 2131296544;
    public static final int iv_key_show = 2131296545;
    public static final int iv_left = 2131296546;
    public static final int iv_line = 2131296547;
    public static final int iv_next_month = 2131296548;
    public static final int iv_owner_head_portrait = 2131296549;
    public static final int iv_previous_month = 2131296550;
    public static final int iv_qr_code = 2131296551;
    /**
     * iv_qr_code (2131296551) and iv_qrcode (2131296552) are separate fields whose names differ by
     * one underscore. The underscore form sorts first because '_' (95) is below 'c' (99), and the
     * two numbers never compare equal.
     */
    public static final int iv_qrcode = 2131296552;
    public static final int iv_refresh_qr_code = 2131296553;
    public static final int iv_right = 2131296554;
    public static final int iv_status = 2131296555;
    public static final int iv_stop_play = 2131296556;
    public static final int iv_switch_camera = 2131296557;
    public static final int iv_title_right = 2131296558;
    public static final int iv_video_play_or_add = 2131296559;
    public static final int iv_xiala = 2131296560;
    public static final int labeled = 2131296561;
    public static final int largeLabel = 2131296562;
    public static final int launch_product_query = 2131296563;
    public static final int layout_all = 2131296564;
    public static final int layout_bottom = 2131296565;
    public static final int layout_history_items = 2131296566;
    public static final int layout_viewpager_point = 2131296567;
    public static final int left = 2131296568;
    public static final int left_img = 2131296569;
    public static final int left_text = 2131296570;
    public static final int light = 2131296571;
    public static final int line1 = 2131296572;
    public static final int line3 = 2131296573;
    public static final int line_bottom = 2131296574;
    public static final int line_top = 2131296575;
    /**
     * listMode (2131296576) precedes list_item (2131296577) because 'M' (77) is below '_'.
     * list_selector follows at 2131296578, and listview comes last of the group at 2131296579,
     * because 'v' is above '_'.
     */
    public static final int listMode = 2131296576;
    public static final int list_item = 2131296577;
    public static final int list_selector = 2131296578;
    public static final int listview = 2131296579;
    public static final int live_playwindow = 2131296580;
    /**
     * llAnswer and llDial (2131296581 and 2131296582) sort ahead of the ll_ names because capitals
     * are below '_'. The ll_ names, ending with ll_wheel_container at 2131296589, all come before
     * the lly_ names because '_' (95) is below 'y' (121).
     */
    public static final int llAnswer = 2131296581;
    public static final int llDial = 2131296582;
    public static final int ll_login = 2131296583;
    public static final int ll_month_header = 2131296584;
    public static final int ll_open_source_license = 2131296585;
    public static final int ll_qr_code = 2131296586;
    public static final int ll_register = 2131296587;
    public static final int ll_right = 2131296588;
    public static final int ll_wheel_container = 2131296589;
    /**
     * Within the lly_ group, the capital P puts lly_Privacy first at 2131296590, ahead of
     * lly_calendar_title at 2131296591, even though a case-insensitive ordering would put 'c'
     * before 'p'.
     */
    public static final int lly_Privacy = 2131296590;
    public static final int lly_calendar_title = 2131296591;
    public static final int lly_content = 2131296592;
    public static final int lly_del = 2131296593;
    public static final int lly_finger = 2131296594;
    public static final int lly_gesture = 2131296595;
    public static final int lly_help = 2131296596;
    public static final int lly_modify_gesture = 2131296597;
    public static final int lly_open_source_license = 2131296598;
    public static final int lly_overtime = 2131296599;
    public static final int lly_setting = 2131296600;
    public static final int lly_starttime = 2131296601;
    public static final int lly_title = 2131296602;
    public static final int lottie_layer_name = 2131296603;
    public static final int manualOnly = 2131296604;
    public static final int masked = 2131296605;
    public static final int media_actions = 2131296606;
    public static final int message = 2131296607;
    public static final int message_content = 2131296608;
    public static final int message_delete_btn = 2131296609;
    public static final int message_header_delete_btn = 2131296610;
    public static final int message_time = 2131296611;
    public static final int middle = 2131296612;
    public static final int min = 2131296613;
    public static final int mini = 2131296614;
    public static final int monday = 2131296615;
    public static final int month = 2131296616;
    public static final int month_view = 2131296617;
    public static final int mtrl_child_content_container = 2131296618;
    public static final int mtrl_internal_children_alpha_tag = 2131296619;
    public static final int multiple = 2131296620;
    public static final int multiply = 2131296621;
    public static final int name_layout = 2131296622;
    public static final int name_textview = 2131296623;
    public static final int navigation_header_container = 2131296624;
    public static final int never = 2131296625;
    public static final int new_message_sign = 2131296626;
    public static final int none = 2131296627;
    public static final int normal = 2131296628;
    public static final int notification_background = 2131296629;
    public static final int notification_main_column = 2131296630;
    public static final int notification_main_column_container = 2131296631;
    /**
     * num0 to num9 take ten adjacent values, 2131296632 to 2131296641, so num7 - num0 = 7. numX
     * follows at 2131296642 and number at 2131296643, because 'X' (88) is below 'b' (98). The ten
     * digit fields stay contiguous only while no new name sorts among them.
     */
    public static final int num0 = 2131296632;
    public static final int num1 = 2131296633;
    public static final int num2 = 2131296634;
    public static final int num3 = 2131296635;
    public static final int num4 = 2131296636;
    public static final int num5 = 2131296637;
    public static final int num6 = 2131296638;
    public static final int num7 = 2131296639;
    public static final int num8 = 2131296640;
    public static final int num9 = 2131296641;
    public static final int numX = 2131296642;
    public static final int number = 2131296643;
    public static final int off = 2131296644;
    public static final int on = 2131296645;
    public static final int onTouch = 2131296646;
    public static final int online_img = 2131296647;
    /**
     * options1, options2 and options3 are consecutive, 2131296648 to 2131296650, so options3 -
     * options1 = 2. optionspicker comes next at 2131296651, because digits are below lowercase
     * letters.
     */
    public static final int options1 = 2131296648;
    public static final int options2 = 2131296649;
    public static final int options3 = 2131296650;
    public static final int optionspicker = 2131296651;
    public static final int outdoor_status_img = 2131296652;
    public static final int outdoor_status_tx = 2131296653;
    public static final int outdoor_tx = 2131296654;
    public static final int outline = 2131296655;
    public static final int outmost_container = 2131296656;
    public static final int packed = 2131296657;
    public static final int parallax = 2131296658;
    public static final int parent = 2131296659;
    public static final int parentPanel = 2131296660;
    public static final int parent_matrix = 2131296661;
    public static final int patternLockerView = 2131296662;
    public static final int patterncheck = 2131296663;
    public static final int patternsettingview = 2131296664;
    public static final int percent = 2131296665;
    public static final int pin = 2131296666;
    public static final int point = 2131296667;
    public static final int port_edit = 2131296668;
    public static final int progressBar = 2131296669;
    public static final int progress_circular = 2131296670;
    public static final int progress_horizontal = 2131296671;
    public static final int protocol_webview = 2131296672;
    /**
     * The four camel-case pull names occupy 2131296673 to 2131296676 in the order Down, FromEnd,
     * FromStart, Up, set by their capitals ('D' 68, 'F' 70, 'U' 85). All four precede the
     * pull_to_refresh_ names, which start at 2131296677, because those capitals are below '_'.
     */
    public static final int pullDownFromTop = 2131296673;
    public static final int pullFromEnd = 2131296674;
    public static final int pullFromStart = 2131296675;
    public static final int pullUpFromBottom = 2131296676;
    public static final int pull_to_refresh_image = 2131296677;
    public static final int pull_to_refresh_progress = 2131296678;
    public static final int pull_to_refresh_sub_text = 2131296679;
    public static final int pull_to_refresh_text = 2131296680;
    public static final int quit = 2131296681;
    public static final int radio = 2131296682;
    public static final int range = 2131296683;
    public static final int rb_alarm = 2131296684;
    public static final int rb_allcall = 2131296685;
    public static final int rb_arrived_news = 2131296686;
    public static final int rb_call = 2131296687;
    public static final int rb_live = 2131296688;
    public static final int rb_login = 2131296689;
    public static final int rb_message = 2131296690;
    public static final int rb_misscall = 2131296691;
    public static final int rb_opendoor = 2131296692;
    public static final int rb_pass = 2131296693;
    public static final int rb_record = 2131296694;
    public static final int rb_register = 2131296695;
    public static final int rb_setting = 2131296696;
    public static final int rb_visit_news = 2131296697;
    public static final int rb_visitor = 2131296698;
    public static final int recycler_manual = 2131296699;
    public static final int restart = 2131296700;
    public static final int restart_preview = 2131296701;
    public static final int return_scan_result = 2131296702;
    public static final int reverse = 2131296703;
    public static final int right = 2131296704;
    public static final int right_icon = 2131296705;
    public static final int right_img = 2131296706;
    public static final int right_side = 2131296707;
    public static final int right_text = 2131296708;
    public static final int rlCtrl = 2131296709;
    public static final int rlDial = 2131296710;
    public static final int rl_action_bar = 2131296711;
    public static final int rl_content = 2131296712;
    public static final int rl_crop = 2131296713;
    public static final int rll_item = 2131296714;
    public static final int rly_hide = 2131296715;
    public static final int rly_item_calendar_date = 2131296716;
    public static final int rly_msg = 2131296717;
    public static final int rly_show = 2131296718;
    public static final int rly_titlebar = 2131296719;
    public static final int rly_video_answer = 2131296720;
    public static final int rly_video_call = 2131296721;
    public static final int rly_visitor_records = 2131296722;
    public static final int rotate = 2131296723;
    public static final int rotateImageView = 2131296724;
    public static final int rv_calendar_days = 2131296725;
    public static final int rv_picker_view_topbar = 2131296726;
    public static final int saturday = 2131296727;
    public static final int save_image_matrix = 2131296728;
    public static final int save_non_transition_alpha = 2131296729;
    public static final int save_scale_type = 2131296730;
    public static final int sc_has_car = 2131296731;
    public static final int scanner_view = 2131296732;
    public static final int screen = 2131296733;
    public static final int scroll = 2131296734;
    public static final int scrollIndicatorDown = 2131296735;
    public static final int scrollIndicatorUp = 2131296736;
    /**
     * scrollView (2131296737) and scrollview (2131296740) differ only in the case of one letter
     * and are distinct fields. Between them sit scroll_layout (2131296738) and scrollable
     * (2131296739), since 'V' (86) < '_' (95) < 'a' (97) < 'v' (118).
     */
    public static final int scrollView = 2131296737;
    public static final int scroll_layout = 2131296738;
    public static final int scrollable = 2131296739;
    public static final int scrollview = 2131296740;
    public static final int search_badge = 2131296741;
    public static final int search_bar = 2131296742;
    public static final int search_button = 2131296743;
    public static final int search_close_btn = 2131296744;
    public static final int search_edit_frame = 2131296745;
    public static final int search_go_btn = 2131296746;
    public static final int search_mag_icon = 2131296747;
    public static final int search_plate = 2131296748;
    public static final int search_src_text = 2131296749;
    public static final int search_voice_btn = 2131296750;
    public static final int second = 2131296751;
    public static final int select_dialog_listview = 2131296752;
    /**
     * select_dialog_listview (2131296752) comes before selected (2131296753) because, after the
     * shared letters select, '_' is below 'e'. Likewise setting (2131296754) follows both, since
     * 't' is above 'l' at the third character.
     */
    public static final int selected = 2131296753;
    public static final int setting = 2131296754;
    public static final int shortcut = 2131296755;
    public static final int showCustom = 2131296756;
    public static final int showHome = 2131296757;
    public static final int showTitle = 2131296758;
    public static final int single = 2131296759;
    public static final int size_layout = 2131296760;
    public static final int smallLabel = 2131296761;
    public static final int smart_refresh_layout = 2131296762;
    public static final int snackbar_action = 2131296763;
    public static final int snackbar_text = 2131296764;
    public static final int snap = 2131296765;
    public static final int snapMargins = 2131296766;
    public static final int software = 2131296767;
    public static final int spacer = 2131296768;
    public static final int split_action_bar = 2131296769;
    public static final int spread = 2131296770;
    public static final int spread_inside = 2131296771;
    public static final int src_atop = 2131296772;
    public static final int src_in = 2131296773;
    public static final int src_over = 2131296774;
    public static final int srl_visitor_records = 2131296775;
    public static final int standard = 2131296776;
    public static final int start = 2131296777;
    public static final int status_bar_latest_event_content = 2131296778;
    public static final int stretch = 2131296779;
    public static final int sub_right = 2131296780;
    /**
     * sub_right (2131296780) comes first here because '_' is below 'm'. Then submenuarrow
     * (2131296781) precedes submit_area (2131296782), since after subm the letter 'e' (101) is
     * below 'i' (105).
     */
    public static final int submenuarrow = 2131296781;
    public static final int submit_area = 2131296782;
    public static final int sunday = 2131296783;
    public static final int switch_finger = 2131296784;
    public static final int switch_setting_event_subscibe = 2131296785;
    public static final int switch_setting_gesture = 2131296786;
    public static final int switch_setting_messageaudio = 2131296787;
    public static final int switch_setting_stream_encryption = 2131296788;
    /**
     * tabMode, tab_radio_btn, tab_text and tablayout run from 2131296789 to 2131296792. The
     * capital M sorts below '_', and '_' sorts below 'l', so the all-lowercase tablayout comes
     * last of the four.
     */
    public static final int tabMode = 2131296789;
    public static final int tab_radio_btn = 2131296790;
    public static final int tab_text = 2131296791;
    public static final int tablayout = 2131296792;
    public static final int tag_transition_group = 2131296793;
    public static final int tag_unhandled_key_event_manager = 2131296794;
    public static final int tag_unhandled_key_listeners = 2131296795;
    /**
     * text (2131296796) is followed by text2, textSpacerNoButtons, textSpacerNoTitle and
     * textStart, and only then by text_input_password_toggle (2131296801), because '2' (50) and
     * 'S' (83) are both below '_'. textinput_counter appears only after text_right (2131296803),
     * since '_' is below 'i'.
     */
    public static final int text = 2131296796;
    public static final int text2 = 2131296797;
    public static final int textSpacerNoButtons = 2131296798;
    public static final int textSpacerNoTitle = 2131296799;
    public static final int textStart = 2131296800;
    public static final int text_input_password_toggle = 2131296801;
    public static final int text_left = 2131296802;
    public static final int text_right = 2131296803;
    public static final int textinput_counter = 2131296804;
    public static final int textinput_error = 2131296805;
    public static final int textinput_helper_text = 2131296806;
    public static final int third_app_dl_progress_text = 2131296807;
    public static final int third_app_dl_progressbar = 2131296808;
    public static final int third_app_warn_text = 2131296809;
    public static final int thursday = 2131296810;
    public static final int time = 2131296811;
    public static final int timepicker = 2131296812;
    public static final int tip_img = 2131296813;
    /**
     * title (2131296814), titleDividerNoCustom (2131296815) and title_all (2131296816) follow the
     * capital-before-underscore rule. The title_bar_ names then run from centerTxt to rightTxt
     * (2131296817 to 2131296821), with leftImg before leftTxt because 'I' is below 'T'.
     */
    public static final int title = 2131296814;
    public static final int titleDividerNoCustom = 2131296815;
    public static final int title_all = 2131296816;
    public static final int title_bar_centerTxt = 2131296817;
    public static final int title_bar_leftImg = 2131296818;
    public static final int title_bar_leftTxt = 2131296819;
    public static final int title_bar_rightImg = 2131296820;
    public static final int title_bar_rightTxt = 2131296821;
    public static final int title_center = 2131296822;
    public static final int title_missed = 2131296823;
    public static final int title_open_source_license = 2131296824;
    public static final int title_pass_info = 2131296825;
    public static final int title_select_group = 2131296826;
    public static final int title_template = 2131296827;
    public static final int title_tv = 2131296828;
    public static final int title_user_manual = 2131296829;
    public static final int top = 2131296830;
    public static final int topPanel = 2131296831;
    public static final int touch_outside = 2131296832;
    public static final int transition_current_scene = 2131296833;
    public static final int transition_layout_save = 2131296834;
    public static final int transition_position = 2131296835;
    public static final int transition_scene_layoutid_cache = 2131296836;
    public static final int transition_transform = 2131296837;
    public static final int tuesday = 2131296838;
    /**
     * The seven camel-case tv names, tvAnswerTimer to tvTitle, fill 2131296839 to 2131296845 and
     * precede tv_agreement_agree at 2131296846. The tv_ block then continues up to
     * tv_visitor_title at 2131296900.
     */
    public static final int tvAnswerTimer = 2131296839;
    public static final int tvCancelDial = 2131296840;
    public static final int tvDialTimer = 2131296841;
    public static final int tvHangUp = 2131296842;
    public static final int tvMute = 2131296843;
    public static final int tvSpeaker = 2131296844;
    public static final int tvTitle = 2131296845;
    public static final int tv_agreement_agree = 2131296846;
    public static final int tv_agreement_content = 2131296847;
    public static final int tv_agreement_reject = 2131296848;
    public static final int tv_agreement_title = 2131296849;
    public static final int tv_arrival_time = 2131296850;
    public static final int tv_bread_item = 2131296851;
    public static final int tv_calendar_month = 2131296852;
    public static final int tv_cancel = 2131296853;
    public static final int tv_car_tag = 2131296854;
    public static final int tv_card_type_tag = 2131296855;
    public static final int tv_check_version = 2131296856;
    public static final int tv_choose_card_type = 2131296857;
    public static final int tv_confirm = 2131296858;
    public static final int tv_content = 2131296859;
    public static final int tv_date_seek_bar_time = 2131296860;
    public static final int tv_day_name = 2131296861;
    public static final int tv_day_number = 2131296862;
    public static final int tv_empty = 2131296863;
    public static final int tv_enable_finger = 2131296864;
    public static final int tv_enable_gesture = 2131296865;
    public static final int tv_errorMsg = 2131296866;
    public static final int tv_expect_arrival_time = 2131296867;
    public static final int tv_expect_leave_time = 2131296868;
    public static final int tv_expire_time = 2131296869;
    public static final int tv_face_enter = 2131296870;
    public static final int tv_information = 2131296871;
    public static final int tv_item_calendar_date = 2131296872;
    public static final int tv_key_show = 2131296873;
    public static final int tv_left = 2131296874;
    public static final int tv_login_name = 2131296875;
    public static final int tv_login_time = 2131296876;
    public static final int tv_message_num = 2131296877;
    public static final int tv_month_name = 2131296878;
    public static final int tv_msg = 2131296879;
    public static final int tv_owner_name = 2131296880;
    public static final int tv_pager_dialog_msg = 2131296881;
    public static final int tv_pager_dialog_title = 2131296882;
    public static final int tv_photo = 2131296883;
    public static final int tv_range_end_date = 2131296884;
    public static final int tv_range_start_date = 2131296885;
    public static final int tv_right = 2131296886;
    public static final int tv_tab_title = 2131296887;
    public static final int tv_tip = 2131296888;
    public static final int tv_title = 2131296889;
    public static final int tv_title_name = 2131296890;
    public static final int tv_toast = 2131296891;
    public static final int tv_visit_times = 2131296892;
    public static final int tv_visitor_expire = 2131296893;
    public static final int tv_visitor_id_num = 2131296894;
    public static final int tv_visitor_location = 2131296895;
    public static final int tv_visitor_name = 2131296896;
    public static final int tv_visitor_plate = 2131296897;
    public static final int tv_visitor_status = 2131296898;
    public static final int tv_visitor_tel = 2131296899;
    public static final int tv_visitor_title = 2131296900;
    /**
     * The tx_ names (2131296901 to 2131296909) all sort before the txt_ names, which start with
     * txt_calltime at 2131296910, because at the third character '_' (95) is below 't' (116).
     */
    public static final int tx_cancel = 2131296901;
    public static final int tx_clear_all = 2131296902;
    public static final int tx_content = 2131296903;
    public static final int tx_detail_content = 2131296904;
    public static final int tx_history_title = 2131296905;
    public static final int tx_page_number = 2131296906;
    public static final int tx_status_name = 2131296907;
    public static final int tx_sure = 2131296908;
    public static final int tx_title = 2131296909;
    public static final int txt_calltime = 2131296910;
    public static final int txt_clear = 2131296911;
    public static final int txt_count = 2131296912;
    public static final int txt_device_name = 2131296913;
    /**
     * txt_device_name (2131296913) and txt_devicename (2131296914) are two fields whose names
     * differ by one underscore. So are txt_door_status and txt_doorstatus (2131296915 and
     * 2131296916). Each pair yields two different numbers.
     */
    public static final int txt_devicename = 2131296914;
    public static final int txt_door_status = 2131296915;
    public static final int txt_doorstatus = 2131296916;
    public static final int txt_duration = 2131296917;
    public static final int txt_edit = 2131296918;
    public static final int txt_historymessage = 2131296919;
    public static final int txt_live_call = 2131296920;
    public static final int txt_live_hanhua = 2131296921;
    public static final int txt_live_opendoor = 2131296922;
    public static final int txt_logintime = 2131296923;
    public static final int txt_message = 2131296924;
    public static final int txt_name = 2131296925;
    public static final int txt_overtime = 2131296926;
    public static final int txt_path = 2131296927;
    public static final int txt_result = 2131296928;
    public static final int txt_search_input = 2131296929;
    public static final int txt_sip_id = 2131296930;
    public static final int txt_starttime = 2131296931;
    public static final int txt_time = 2131296932;
    public static final int txt_tip = 2131296933;
    public static final int txt_tips = 2131296934;
    public static final int txt_title_left = 2131296935;
    public static final int txt_title_middle = 2131296936;
    public static final int txt_username = 2131296937;
    public static final int txt_version = 2131296938;
    public static final int txt_video_answer_hangup = 2131296939;
    public static final int txt_video_answer_mute = 2131296940;
    public static final int txt_video_answer_speaker = 2131296941;
    public static final int txt_video_answer_unlock = 2131296942;
    /**
     * txt_video_answer_unlock (2131296942) is followed by txt_video_audio_call_answer
     * (2131296943). The names agree through txt_video_a, and then 'n' (110) is below 'u' (117).
     */
    public static final int txt_video_audio_call_answer = 2131296943;
    public static final int txt_video_call_answer = 2131296944;
    public static final int txt_video_call_reject = 2131296945;
    public static final int txt_video_call_unlock = 2131296946;
    public static final int uniform = 2131296947;
    public static final int unlabeled = 2131296948;
    public static final int unreaded_call_sign = 2131296949;
    public static final int up = 2131296950;
    public static final int useLogo = 2131296951;
    public static final int verify_divider = 2131296952;
    public static final int verify_other_way = 2131296953;
    public static final int version_dot = 2131296954;
    public static final int version_layout = 2131296955;
    public static final int version_textview = 2131296956;
    public static final int vertical = 2131296957;
    public static final int video_capture = 2131296958;
    public static final int video_preview = 2131296959;
    public static final int view_left_line = 2131296960;
    public static final int view_line = 2131296961;
    public static final int view_loading = 2131296962;
    public static final int view_offset_helper = 2131296963;
    public static final int view_pager = 2131296964;
    public static final int view_right_line = 2131296965;
    public static final int viewfinder_content = 2131296966;
    public static final int viewpager = 2131296967;
    public static final int viewpager_inner = 2131296968;
    public static final int visible = 2131296969;
    public static final int vp_dialog = 2131296970;
    public static final int webport_edit = 2131296971;
    public static final int webview = 2131296972;
    public static final int wednesday = 2131296973;
    /**
     * The wheel_ names follow spelling, not unit size: day 2131296974, hour 2131296975, minute
     * 2131296976, month 2131296977, second 2131296978, view 2131296979, year 2131296980. So minute
     * sits below month, and view sits between second and year. These fields are separate from the
     * bare day, hour, month, second and year fields elsewhere in the list.
     */
    public static final int wheel_day = 2131296974;
    public static final int wheel_hour = 2131296975;
    public static final int wheel_minute = 2131296976;
    public static final int wheel_month = 2131296977;
    public static final int wheel_second = 2131296978;
    public static final int wheel_view = 2131296979;
    public static final int wheel_year = 2131296980;
    public static final int wide = 2131296981;
    public static final int withText = 2131296982;
    public static final int wrap = 2131296983;
    public static final int wrap_content = 2131296984;
    /**
     * year is the last field and holds the highest value, 2131296985, at position 729. The largest
     * int is 2147483647, so 16186662 more consecutive values would fit before the run reached that
     * limit.
     */
    public static final int year = 2131296985;

    /**
     * This empty private constructor is the only constructor. Since the class is also final, no
     * code outside this class can create an instance or a subclass, and an instance would carry
     * nothing, because no field belongs to an object.
     */
    private R$id() {
    }
}
