/*
 * Holds 243 string resource IDs as public int constants, with values running from 2131558400 to
 * 2131558642. Each value is one more than the field declared just before it, so the declarations
 * fill that range in order with no gap or repeat. Unlike LayoutIds and ViewIds, nothing here reads
 * from R. Most values are literals in the declarations, and the rest are blank finals given
 * literals in the static block, each landing exactly in the gap its position leaves.
 */
package com.dorvodor.counter.common;

/**
 * Final and without methods; the values are read statically. Every field is an int, so the
 * compiler will not stop a StringIds value from being passed where a view or layout ID is
 * expected.
 */
public final class StringIds {
    /**
     * A static final int initialized with a literal is a constant variable: javac copies
     * 2131558400 into each class that reads it. Changing a value here has no effect on already
     * compiled callers until they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 2131558400;
    public static final int abc_action_bar_home_description_format = 2131558401;
    public static final int abc_action_bar_home_subtitle_description_format = 2131558402;
    public static final int abc_action_bar_up_description = 2131558403;
    public static final int abc_action_menu_overflow_description = 2131558404;
    public static final int abc_action_mode_done = 2131558405;
    public static final int abc_activity_chooser_view_see_all = 2131558406;
    public static final int abc_activitychooserview_choose_application = 2131558407;
    public static final int abc_search_hint = 2131558408;
    public static final int abc_searchview_description_clear = 2131558409;
    public static final int abc_searchview_description_query = 2131558410;
    public static final int abc_searchview_description_search = 2131558411;
    public static final int abc_searchview_description_submit = 2131558412;
    public static final int abc_searchview_description_voice = 2131558413;
    public static final int abc_shareactionprovider_share_with = 2131558414;
    public static final int abc_shareactionprovider_share_with_application = 2131558415;
    public static final int abc_toolbar_collapse_description = 2131558416;
    public static final int accept = 2131558417;
    public static final int allow = 2131558418;
    /**
     * Blank final, set to 2131558419 in the static block, the one slot between allow at 2131558418
     * and application_error at 2131558420. It is not a constant variable, so callers read it from
     * this class at run time and it cannot be a switch case label.
     */
    public static final int application;
    public static final int application_error = 2131558420;
    public static final int application_pro = 2131558421;
    public static final int auth_google_play_services_client_facebook_display_name = 2131558422;
    public static final int auth_google_play_services_client_google_display_name = 2131558423;
    public static final int button_background = 2131558424;
    public static final int button_buy = 2131558425;
    public static final int button_close = 2131558426;
    /**
     * Filled in as 2131558427, between button_close at 2131558426 and button_foreground at
     * 2131558428. The same holds for button_lock, button_rename, button_save_as and button_unlock,
     * which alternate with literal fields up to 2131558435.
     */
    public static final int button_delete;
    public static final int button_foreground = 2131558428;
    public static final int button_lock;
    public static final int button_quit = 2131558430;
    public static final int button_rename;
    public static final int button_save = 2131558432;
    public static final int button_save_as;
    public static final int button_set = 2131558434;
    public static final int button_unlock;
    public static final int button_upgrade = 2131558436;
    public static final int cast_notification_connected_message = 2131558437;
    public static final int cast_notification_connecting_message = 2131558438;
    public static final int cast_notification_disconnect = 2131558439;
    public static final int checking_license = 2131558440;
    public static final int checking_version = 2131558441;
    public static final int common_android_wear_notification_needs_update_text = 2131558442;
    public static final int common_android_wear_update_text = 2131558443;
    public static final int common_android_wear_update_title = 2131558444;
    public static final int common_google_play_services_api_unavailable_text = 2131558445;
    public static final int common_google_play_services_enable_button = 2131558446;
    public static final int common_google_play_services_enable_text = 2131558447;
    public static final int common_google_play_services_enable_title = 2131558448;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131558449;
    public static final int common_google_play_services_install_button = 2131558450;
    public static final int common_google_play_services_install_text_phone = 2131558451;
    public static final int common_google_play_services_install_text_tablet = 2131558452;
    public static final int common_google_play_services_install_title = 2131558453;
    public static final int common_google_play_services_invalid_account_text = 2131558454;
    public static final int common_google_play_services_invalid_account_title = 2131558455;
    public static final int common_google_play_services_needs_enabling_title = 2131558456;
    public static final int common_google_play_services_network_error_text = 2131558457;
    public static final int common_google_play_services_network_error_title = 2131558458;
    public static final int common_google_play_services_notification_needs_update_title = 2131558459;
    public static final int common_google_play_services_notification_ticker = 2131558460;
    public static final int common_google_play_services_sign_in_failed_text = 2131558461;
    public static final int common_google_play_services_sign_in_failed_title = 2131558462;
    public static final int common_google_play_services_unknown_issue = 2131558463;
    public static final int common_google_play_services_unsupported_text = 2131558464;
    public static final int common_google_play_services_unsupported_title = 2131558465;
    public static final int common_google_play_services_update_button = 2131558466;
    public static final int common_google_play_services_update_text = 2131558467;
    public static final int common_google_play_services_update_title = 2131558468;
    public static final int common_google_play_services_updating_text = 2131558469;
    public static final int common_google_play_services_updating_title = 2131558470;
    public static final int common_open_on_phone = 2131558471;
    public static final int common_signin_button_text = 2131558472;
    public static final int common_signin_button_text_long = 2131558473;
    public static final int copyright = 2131558474;
    public static final int create_calendar_message = 2131558475;
    public static final int create_calendar_title = 2131558476;
    public static final int decline = 2131558477;
    public static final int dont_allow = 2131558478;
    public static final int error_unknown = 2131558479;
    /**
     * help_content takes 2131558480, just before hint_disabled at 2131558481.
     * hint_number_of_counters takes 2131558483, just after hint_enabled at 2131558482.
     */
    public static final int help_content;
    public static final int hint_disabled = 2131558481;
    public static final int hint_enabled = 2131558482;
    public static final int hint_number_of_counters;
    public static final int label_colors = 2131558484;
    public static final int label_counter_name = 2131558485;
    public static final int label_decrease_by = 2131558486;
    public static final int label_details;
    public static final int label_increase_by = 2131558488;
    public static final int label_key_decrease = 2131558489;
    public static final int label_key_increase = 2131558490;
    public static final int label_set_unlock_password = 2131558491;
    public static final int label_sound_decrease = 2131558492;
    public static final int label_sound_increase = 2131558493;
    public static final int label_unlock_password = 2131558494;
    public static final int label_weight = 2131558495;
    /**
     * These menu_ fields hold string IDs. ViewIds declares menu_create, menu_export and others
     * under the same names but copies R.id values, so the two sets are not interchangeable, even
     * though both compile anywhere an int fits.
     */
    public static final int menu_about = 2131558496;
    public static final int menu_create = 2131558497;
    public static final int menu_delete = 2131558498;
    public static final int menu_export = 2131558499;
    /**
     * menu_full_screen and menu_full_screen_exit take 2131558500 and 2131558501 in the static
     * block, which leaves menu_help at 2131558502 as the next literal.
     */
    public static final int menu_full_screen;
    public static final int menu_full_screen_exit;
    public static final int menu_help = 2131558502;
    public static final int menu_history = 2131558503;
    public static final int menu_import = 2131558504;
    public static final int menu_load = 2131558505;
    public static final int menu_lock;
    public static final int menu_open = 2131558507;
    public static final int menu_rate;
    public static final int menu_reset = 2131558509;
    public static final int menu_save = 2131558510;
    public static final int menu_select_all = 2131558511;
    public static final int menu_settings = 2131558512;
    public static final int menu_share = 2131558513;
    public static final int menu_unlock;
    public static final int menu_upgrade;
    /**
     * Eight message_ fields are blank finals numbered 2131558516 to 2131558524, placed around the
     * single literal message_delete at 2131558519. The static block lists them in the same order,
     * so each number can be checked against its neighbours.
     */
    public static final int message_choose_name_hint;
    public static final int message_confirm_new;
    public static final int message_confirm_save;
    public static final int message_delete = 2131558519;
    public static final int message_file_exists;
    public static final int message_migrate;
    public static final int message_name_cannot_be_empty;
    public static final int message_rate_it;
    public static final int message_upgrade;
    /**
     * Literals resume at 2131558525 and run without a blank final up to text_hide_counts at
     * 2131558565.
     */
    public static final int mr_media_route_button_content_description = 2131558525;
    public static final int mr_media_route_chooser_searching = 2131558526;
    public static final int mr_media_route_chooser_title = 2131558527;
    public static final int mr_media_route_controller_disconnect = 2131558528;
    public static final int mr_media_route_controller_pause = 2131558529;
    public static final int mr_media_route_controller_play = 2131558530;
    public static final int mr_media_route_controller_settings_description = 2131558531;
    public static final int mr_media_route_controller_stop = 2131558532;
    public static final int mr_system_route_name = 2131558533;
    public static final int mr_user_route_category_name = 2131558534;
    public static final int no_network_connection = 2131558535;
    public static final int otherApps = 2131558536;
    /**
     * The pref_ fields are all literals, 2131558537 to 2131558559, one per declaration across 23
     * names.
     */
    public static final int pref_animation = 2131558537;
    public static final int pref_auto_save = 2131558538;
    public static final int pref_columns_landscape = 2131558539;
    public static final int pref_columns_portrait = 2131558540;
    public static final int pref_counter_mode = 2131558541;
    public static final int pref_default = 2131558542;
    public static final int pref_display = 2131558543;
    public static final int pref_email = 2131558544;
    public static final int pref_general = 2131558545;
    public static final int pref_keep_screen_on = 2131558546;
    public static final int pref_notification = 2131558547;
    public static final int pref_number_of_counter = 2131558548;
    public static final int pref_order_text = 2131558549;
    public static final int pref_sound = 2131558550;
    public static final int pref_sound_decrease = 2131558551;
    public static final int pref_sound_increase = 2131558552;
    public static final int pref_sound_lock = 2131558553;
    public static final int pref_sound_reset = 2131558554;
    public static final int pref_sound_unlock = 2131558555;
    public static final int pref_unit = 2131558556;
    public static final int pref_unit_metric = 2131558557;
    public static final int pref_unit_us = 2131558558;
    public static final int pref_vibrate = 2131558559;
    public static final int status_bar_notification_info_overflow = 2131558560;
    public static final int store_picture_message = 2131558561;
    public static final int store_picture_title = 2131558562;
    public static final int text_allow_decrease = 2131558563;
    public static final int text_allow_increase = 2131558564;
    public static final int text_hide_counts = 2131558565;
    /**
     * The twelve text_keycode_ fields take 2131558566 to 2131558577 in the static block, in the
     * order declared here; text_load_as_template then continues at 2131558578.
     */
    public static final int text_keycode_camera;
    public static final int text_keycode_center;
    public static final int text_keycode_down;
    public static final int text_keycode_headset;
    public static final int text_keycode_left;
    public static final int text_keycode_media_next;
    public static final int text_keycode_media_play;
    public static final int text_keycode_media_previous;
    public static final int text_keycode_right;
    public static final int text_keycode_up;
    public static final int text_keycode_volume_down;
    public static final int text_keycode_volume_up;
    public static final int text_load_as_template = 2131558578;
    public static final int text_preview = 2131558579;
    public static final int text_record_time_stamp = 2131558580;
    public static final int text_save_as_template = 2131558581;
    public static final int text_share_after_save = 2131558582;
    public static final int text_share_subject;
    public static final int text_show_password = 2131558584;
    public static final int text_unassigned;
    /**
     * From here most title_ and toast_ fields are blank finals. Each literal mixed among them
     * marks where the static block skips a number: title_delete 2131558592, title_import_csv
     * 2131558594, title_load 2131558596, title_notice 2131558600 and title_tutorial 2131558605.
     */
    public static final int title_choose_action;
    public static final int title_choose_color;
    public static final int title_choose_key;
    public static final int title_choose_number_of_counters;
    public static final int title_choose_sound;
    public static final int title_customize_counter;
    public static final int title_delete = 2131558592;
    public static final int title_export_csv;
    public static final int title_import_csv = 2131558594;
    public static final int title_input_count;
    public static final int title_load = 2131558596;
    public static final int title_load_counters;
    public static final int title_lock_counters;
    public static final int title_new_counters;
    public static final int title_notice = 2131558600;
    public static final int title_save;
    public static final int title_save_counters;
    public static final int title_share_file;
    public static final int title_share_text;
    public static final int title_tutorial = 2131558605;
    public static final int title_unlock_counters;
    /**
     * title_upgrade at 2131558607 is the last blank final of the title_ run. toast_another_name
     * picks up at 2131558608, so the static block runs straight from one to the other.
     */
    public static final int title_upgrade;
    public static final int toast_another_name;
    public static final int toast_export;
    public static final int toast_export_canceled;
    public static final int toast_export_failed;
    public static final int toast_file_imported;
    public static final int toast_file_opened;
    public static final int toast_file_partially_imported;
    public static final int toast_free_version_import_not_support;
    public static final int toast_free_version_open_not_support;
    /**
     * toast_full_screen and its two neighbours are literals 2131558617 to 2131558619. They split
     * the toast_ blank finals into a run ending at 2131558616 and one restarting at 2131558620.
     */
    public static final int toast_full_screen = 2131558617;
    public static final int toast_full_screen_immerse = 2131558618;
    public static final int toast_full_screen_menu = 2131558619;
    public static final int toast_invalid_file_name;
    public static final int toast_locked;
    public static final int toast_no_csv;
    public static final int toast_no_history;
    public static final int toast_password_not_match;
    /**
     * toast_prompt_exit through toast_purchased are literals 2131558625 to 2131558630. toast_reset
     * at 2131558632 separates toast_record at 2131558631 from toast_reset_all at 2131558633.
     */
    public static final int toast_prompt_exit = 2131558625;
    public static final int toast_purchase_cancelled_server = 2131558626;
    public static final int toast_purchase_cancelled_user = 2131558627;
    public static final int toast_purchase_error = 2131558628;
    public static final int toast_purchase_error_no_data = 2131558629;
    public static final int toast_purchased = 2131558630;
    public static final int toast_record;
    public static final int toast_reset = 2131558632;
    public static final int toast_reset_all;
    public static final int toast_save;
    public static final int toast_save_canceled;
    public static final int toast_save_failed;
    public static final int toast_unlock;
    /**
     * The last four literals, 2131558638 to 2131558642, close the range that begins with
     * abc_action_bar_home_description.
     */
    public static final int tutorial = 2131558638;
    public static final int unlicensed_dialog_body = 2131558639;
    public static final int unlicensed_dialog_title = 2131558640;
    public static final int version = 2131558641;
    public static final int wallet_buy_button_place_holder = 2131558642;

    static {
        // The static block runs once, in this textual order, when the class is initialized. Each
        // field listed must be a blank final declared above, and each blank final must appear here
        // exactly once, or the class fails to compile.
        application = 2131558419;
        button_delete = 2131558427;
        button_lock = 2131558429;
        button_rename = 2131558431;
        button_save_as = 2131558433;
        button_unlock = 2131558435;
        help_content = 2131558480;
        hint_number_of_counters = 2131558483;
        label_details = 2131558487;
        menu_full_screen = 2131558500;
        menu_full_screen_exit = 2131558501;
        menu_lock = 2131558506;
        menu_rate = 2131558508;
        menu_unlock = 2131558514;
        menu_upgrade = 2131558515;
        message_choose_name_hint = 2131558516;
        message_confirm_new = 2131558517;
        message_confirm_save = 2131558518;
        message_file_exists = 2131558520;
        message_migrate = 2131558521;
        message_name_cannot_be_empty = 2131558522;
        message_rate_it = 2131558523;
        message_upgrade = 2131558524;
        // These twelve numbers must stay in step with the declarations above. Swapping two lines
        // here would swap the IDs two keycode names resolve to, and the class would still compile.
        text_keycode_camera = 2131558566;
        text_keycode_center = 2131558567;
        text_keycode_down = 2131558568;
        text_keycode_headset = 2131558569;
        text_keycode_left = 2131558570;
        text_keycode_media_next = 2131558571;
        text_keycode_media_play = 2131558572;
        text_keycode_media_previous = 2131558573;
        text_keycode_right = 2131558574;
        text_keycode_up = 2131558575;
        text_keycode_volume_down = 2131558576;
        text_keycode_volume_up = 2131558577;
        // text_share_subject at 2131558583 and text_unassigned at 2131558585 sit on either side of
        // the literal text_show_password at 2131558584.
        text_share_subject = 2131558583;
        text_unassigned = 2131558585;
        title_choose_action = 2131558586;
        title_choose_color = 2131558587;
        title_choose_key = 2131558588;
        title_choose_number_of_counters = 2131558589;
        title_choose_sound = 2131558590;
        title_customize_counter = 2131558591;
        title_export_csv = 2131558593;
        title_input_count = 2131558595;
        title_load_counters = 2131558597;
        title_lock_counters = 2131558598;
        title_new_counters = 2131558599;
        title_save = 2131558601;
        title_save_counters = 2131558602;
        title_share_file = 2131558603;
        title_share_text = 2131558604;
        title_unlock_counters = 2131558606;
        title_upgrade = 2131558607;
        // The toast_ assignments run 2131558608 to 2131558616, jump to 2131558620 through
        // 2131558624, then take 2131558631 and 2131558633 to 2131558637. Each jump steps over a
        // toast_ field set by a literal.
        toast_another_name = 2131558608;
        toast_export = 2131558609;
        toast_export_canceled = 2131558610;
        toast_export_failed = 2131558611;
        toast_file_imported = 2131558612;
        toast_file_opened = 2131558613;
        toast_file_partially_imported = 2131558614;
        toast_free_version_import_not_support = 2131558615;
        toast_free_version_open_not_support = 2131558616;
        toast_invalid_file_name = 2131558620;
        toast_locked = 2131558621;
        toast_no_csv = 2131558622;
        toast_no_history = 2131558623;
        toast_password_not_match = 2131558624;
        toast_record = 2131558631;
        // Takes 2131558633, not 2131558632, because the literal toast_reset above already holds
        // 2131558632.
        toast_reset_all = 2131558633;
        toast_save = 2131558634;
        toast_save_canceled = 2131558635;
        toast_save_failed = 2131558636;
        toast_unlock = 2131558637;
    }
}
