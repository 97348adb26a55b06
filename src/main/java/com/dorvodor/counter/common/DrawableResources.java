/*
 * Holds integer ids for drawable resources as public static final int fields, each equal to
 * 0x7F020000 plus an offset that rises by one per field in declaration order. Most fields are
 * constant variables set where they are declared, so the Java compiler copies their values into
 * any class that reads them. Four fields are blank finals assigned in the static block at the end:
 * count, count_recording, ic_menu_lock and ic_menu_unlock. Those four are read at run time, and
 * the first such read initializes this class.
 */
package com.dorvodor.counter.common;

/**
 * Drawable handles follow the same scheme, running one apart from 2130837504 (0x7F020000) to
 * 2130837670. The upper half 0x7F02 differs from ColorIds' 0x7F09, so a name that appears in
 * both classes holds different numbers in each. For example, name is 2131296303 in ColorIds and
 * 2130837655 here, and count is a color id there and a drawable id here.
 */
public final class DrawableResources {
    /**
     * Offset 0 opens the sequence. The abc_ prefixed fields that follow take offsets 0 through 58,
     * ending with abc_textfield_search_material at 2130837562.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    /**
     * advcal takes offset 59 (0x3B). From here the prefixes change, but the numbers keep rising by
     * one. Because each value is written out by hand, a field added with a value already in use
     * would give two names the same id without any compile error.
     */
    public static final int advcal = 2130837563;
    public static final int advcal_free = 2130837564;
    public static final int background = 2130837565;
    /**
     * btn_dec, btn_dec_normal, btn_dec_pressed, btn_inc, btn_inc_normal and btn_inc_pressed hold
     * offsets 62 through 67 (2130837566 to 2130837571).
     */
    public static final int btn_dec = 2130837566;
    public static final int btn_dec_normal = 2130837567;
    public static final int btn_dec_pressed = 2130837568;
    public static final int btn_inc = 2130837569;
    public static final int btn_inc_normal = 2130837570;
    public static final int btn_inc_pressed = 2130837571;
    /**
     * The five cast_ic_notification_ fields take offsets 68 through 72.
     */
    public static final int cast_ic_notification_0 = 2130837572;
    public static final int cast_ic_notification_1 = 2130837573;
    public static final int cast_ic_notification_2 = 2130837574;
    public static final int cast_ic_notification_connecting = 2130837575;
    public static final int cast_ic_notification_on = 2130837576;
    /**
     * The common_ fields run from 2130837577 to 2130837602, which is 26 consecutive ids at offsets
     * 73 through 98.
     */
    public static final int common_full_open_on_phone = 2130837577;
    public static final int common_ic_googleplayservices = 2130837578;
    public static final int common_signin_btn_icon_dark = 2130837579;
    public static final int common_signin_btn_icon_disabled_dark = 2130837580;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837581;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837582;
    public static final int common_signin_btn_icon_disabled_light = 2130837583;
    public static final int common_signin_btn_icon_focus_dark = 2130837584;
    public static final int common_signin_btn_icon_focus_light = 2130837585;
    public static final int common_signin_btn_icon_light = 2130837586;
    public static final int common_signin_btn_icon_normal_dark = 2130837587;
    public static final int common_signin_btn_icon_normal_light = 2130837588;
    public static final int common_signin_btn_icon_pressed_dark = 2130837589;
    public static final int common_signin_btn_icon_pressed_light = 2130837590;
    public static final int common_signin_btn_text_dark = 2130837591;
    public static final int common_signin_btn_text_disabled_dark = 2130837592;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837593;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837594;
    public static final int common_signin_btn_text_disabled_light = 2130837595;
    public static final int common_signin_btn_text_focus_dark = 2130837596;
    public static final int common_signin_btn_text_focus_light = 2130837597;
    public static final int common_signin_btn_text_light = 2130837598;
    public static final int common_signin_btn_text_normal_dark = 2130837599;
    public static final int common_signin_btn_text_normal_light = 2130837600;
    public static final int common_signin_btn_text_pressed_dark = 2130837601;
    public static final int common_signin_btn_text_pressed_light = 2130837602;

    /**
     * Declared without a value, so this is a blank final rather than a constant variable. It
     * cannot be used as a switch case label or inside another constant expression. Its value
     * 2130837603 (offset 99, 0x7F020063) comes from the static block, and the compiler rejects the
     * class if that assignment is removed or repeated.
     */
    public static final int count;
    /**
     * This is a blank final like count, holding offset 100 (0x7F020064, 2130837604). It follows
     * the same rules for switch labels and single assignment.
     */
    public static final int count_recording;
    /**
     * counter resumes the in-place constants at 2130837605. The two blank finals above fill
     * 2130837603 and 2130837604, so the sequence has no gap.
     */
    public static final int counter = 2130837605;
    /**
     * counterpro holds the next id after counter. The same adjacent pairing appears for level and
     * levelpro, pft and pftpro, protractor and protractorpro, and ruler and rulerpro.
     */
    public static final int counterpro = 2130837606;
    public static final int eavesdrop = 2130837607;
    public static final int eye = 2130837608;
    public static final int fav = 2130837609;
    /**
     * The ic_cast_ fields take 2130837610 through 2130837617, offsets 106 through 113.
     */
    public static final int ic_cast_dark = 2130837610;
    public static final int ic_cast_disabled_light = 2130837611;
    public static final int ic_cast_light = 2130837612;
    public static final int ic_cast_off_light = 2130837613;
    public static final int ic_cast_on_0_light = 2130837614;
    public static final int ic_cast_on_1_light = 2130837615;
    public static final int ic_cast_on_2_light = 2130837616;
    public static final int ic_cast_on_light = 2130837617;
    /**
     * ic_launcher is offset 114, so its id is 0x7F020072.
     */
    public static final int ic_launcher = 2130837618;
    public static final int ic_media_pause = 2130837619;
    public static final int ic_media_play = 2130837620;
    public static final int ic_media_route_disabled_mono_dark = 2130837621;
    public static final int ic_media_route_off_mono_dark = 2130837622;
    public static final int ic_media_route_on_0_mono_dark = 2130837623;
    public static final int ic_media_route_on_1_mono_dark = 2130837624;
    public static final int ic_media_route_on_2_mono_dark = 2130837625;
    public static final int ic_media_route_on_mono_dark = 2130837626;

    /**
     * This is a blank final set in the static block to 2130837627 (offset 123, 0x7F02007B). It
     * fills the slot between ic_media_route_on_mono_dark at 2130837626 and ic_menu_reset at
     * 2130837628.
     */
    public static final int ic_menu_lock;
    public static final int ic_menu_reset = 2130837628;
    public static final int ic_menu_selectall_holo_dark = 2130837629;
    public static final int ic_menu_selectall_holo_light = 2130837630;
    /**
     * This is a blank final set in the static block to 2130837631 (offset 127, 0x7F02007F). It
     * fills the slot between ic_menu_selectall_holo_light at 2130837630 and ic_pause_dark at
     * 2130837632.
     */
    public static final int ic_menu_unlock;

    public static final int ic_pause_dark = 2130837632;
    public static final int ic_pause_light = 2130837633;
    public static final int ic_play_dark = 2130837634;
    public static final int ic_play_light = 2130837635;
    /**
     * The four ic_plusone_ fields take offsets 132 through 135.
     */
    public static final int ic_plusone_medium_off_client = 2130837636;
    public static final int ic_plusone_small_off_client = 2130837637;
    public static final int ic_plusone_standard_off_client = 2130837638;
    public static final int ic_plusone_tall_off_client = 2130837639;
    public static final int ic_setting_dark = 2130837640;
    public static final int ic_setting_light = 2130837641;
    public static final int level = 2130837642;
    public static final int levelpro = 2130837643;
    /**
     * The mr_ic_ fields run from 2130837644 to 2130837654, which is eleven ids at offsets 140
     * through 150.
     */
    public static final int mr_ic_audio_vol = 2130837644;
    public static final int mr_ic_media_route_connecting_mono_dark = 2130837645;
    public static final int mr_ic_media_route_connecting_mono_light = 2130837646;
    public static final int mr_ic_media_route_mono_dark = 2130837647;
    public static final int mr_ic_media_route_mono_light = 2130837648;
    public static final int mr_ic_pause_dark = 2130837649;
    public static final int mr_ic_pause_light = 2130837650;
    public static final int mr_ic_play_dark = 2130837651;
    public static final int mr_ic_play_light = 2130837652;
    public static final int mr_ic_settings_dark = 2130837653;
    public static final int mr_ic_settings_light = 2130837654;

    /**
     * Offset 151 (0x97). Comparing this field with the same-named field in ColorIds never gives
     * equality, because the upper halves differ.
     */
    public static final int name = 2130837655;
    public static final int pft = 2130837656;
    public static final int pftpro = 2130837657;
    public static final int powered_by_google_dark = 2130837658;
    public static final int powered_by_google_light = 2130837659;
    public static final int protractor = 2130837660;
    public static final int protractorpro = 2130837661;
    public static final int purchase = 2130837662;
    public static final int rating = 2130837663;
    public static final int ruler = 2130837664;
    public static final int rulerpro = 2130837665;
    public static final int sales = 2130837666;
    public static final int sqft = 2130837667;
    public static final int thanks = 2130837668;
    /**
     * tip is offset 165 (0xA5), the last of the alphabetically ordered names.
     */
    public static final int tip = 2130837669;

    /**
     * This field stands after tip, out of alphabetical order, but still takes the next number.
     * Offset 166 (0xA6) gives 2130837670, the top of the range.
     */
    public static final int notification_template_icon_bg = 2130837670;

    // Not compile-time constants; assigned at class initialization.
    static {
        // The static block runs once, when the class is first initialized, for example on the
        // first read of one of these four fields. Reading a constant variable such as counter does
        // not trigger it, since that value is already copied into the reader at compile time.
        count = 2130837603;
        // 2130837604 is offset 100 (0x64), directly after count.
        count_recording = 2130837604;
        // 2130837627 is offset 123 (0x7B).
        ic_menu_lock = 2130837627;
        // 2130837631 is offset 127 (0x7F).
        ic_menu_unlock = 2130837631;
    }
}
