/*
 * Holds string resource ids as compile-time int constants, so code can pass them to calls such as
 * getString without referring to a generated resource class. Every name and value here also
 * appears in HcResources, so an id changed in one class must be changed in the other.
 */
package com.dorvodor.common;

/**
 * String resource ids.
 */
public final class CommonResources {

	/**
	 * Because these are static final ints with literal values, javac copies them into every class
	 * that reads them, and a changed value reaches those callers only after they are recompiled.
	 */
	public static final int allow = 2131558418;
	public static final int dont_allow = 2131558478;

	public static final int application_error = 2131558420;

	/**
	 * Field order does not follow the values: button_set is 2131558434 but comes before
	 * button_save at 2131558432, so no code may rely on the position of a field.
	 */
	public static final int button_buy = 2131558425;
	public static final int button_close = 2131558426;
	public static final int button_delete = 2131558427;
	public static final int button_set = 2131558434;
	public static final int button_save = 2131558432;
	public static final int button_save_as = 2131558433;
	public static final int button_rename = 2131558431;
	public static final int button_lock = 2131558429;
	public static final int button_unlock = 2131558435;
	public static final int button_quit = 2131558430;
	public static final int button_upgrade = 2131558436;

	/**
	 * The ids are not consecutive: button_upgrade is 2131558436 and the next, checking_license, is
	 * 2131558440, so one id must never be computed by adding an offset to another.
	 */
	public static final int checking_license = 2131558440;
	public static final int checking_version = 2131558441;

	public static final int copyright = 2131558474;

	public static final int error_unknown = 2131558479;

	public static final int hint_enabled = 2131558482;
	public static final int hint_disabled = 2131558481;

	/**
	 * The twenty menu ids fill every value from 2131558496 through 2131558515 exactly once, so no
	 * two of them share a value.
	 */
	public static final int menu_about = 2131558496;
	public static final int menu_rate = 2131558508;
	public static final int menu_create = 2131558497;
	public static final int menu_open = 2131558507;
	public static final int menu_import = 2131558504;
	public static final int menu_export = 2131558499;
	public static final int menu_save = 2131558510;
	public static final int menu_delete = 2131558498;
	public static final int menu_load = 2131558505;
	public static final int menu_reset = 2131558509;
	public static final int menu_history = 2131558503;
	public static final int menu_lock = 2131558506;
	public static final int menu_unlock = 2131558514;
	public static final int menu_settings = 2131558512;
	public static final int menu_share = 2131558513;
	public static final int menu_select_all = 2131558511;
	public static final int menu_upgrade = 2131558515;
	public static final int menu_full_screen = 2131558500;
	public static final int menu_full_screen_exit = 2131558501;
	public static final int menu_help = 2131558502;

	public static final int message_delete = 2131558519;


	public static final int no_network_connection = 2131558535;

	public static final int otherApps = 2131558536;

	public static final int pref_display = 2131558543;
	public static final int pref_email = 2131558544;
	public static final int pref_general = 2131558545;
	public static final int pref_keep_screen_on = 2131558546;
	public static final int pref_notification = 2131558547;

	public static final int pref_default = 2131558542;
	public static final int pref_unit = 2131558556;
	public static final int pref_unit_metric = 2131558557;
	public static final int pref_unit_us = 2131558558;

	public static final int title_delete = 2131558592;
	public static final int title_notice = 2131558600;
	public static final int title_load = 2131558596;
	public static final int title_save = 2131558601;
	public static final int title_share_file = 2131558603;
	public static final int title_share_text = 2131558604;
	public static final int title_tutorial = 2131558605;
	public static final int title_upgrade = 2131558607;

	public static final int text_share_after_save = 2131558582;

	/**
	 * Gaps also occur among the toast ids, for example toast_export_failed at 2131558611 and
	 * toast_full_screen at 2131558617.
	 */
	public static final int toast_another_name = 2131558608;
	public static final int toast_export = 2131558609;
	public static final int toast_export_canceled = 2131558610;
	public static final int toast_export_failed = 2131558611;
	public static final int toast_full_screen = 2131558617;
	public static final int toast_full_screen_immerse = 2131558618;
	public static final int toast_full_screen_menu = 2131558619;
	public static final int toast_invalid_file_name = 2131558620;
	public static final int toast_password_not_match = 2131558624;
	public static final int toast_prompt_exit = 2131558625;
	public static final int toast_purchase_cancelled_server = 2131558626;
	public static final int toast_purchase_cancelled_user = 2131558627;
	public static final int toast_purchase_error = 2131558628;
	public static final int toast_purchase_error_no_data = 2131558629;
	public static final int toast_purchased = 2131558630;
	public static final int toast_save = 2131558634;
	public static final int toast_save_canceled = 2131558635;
	public static final int toast_save_failed = 2131558636;

	public static final int tutorial = 2131558638;

	public static final int unlicensed_dialog_body = 2131558639;
	public static final int unlicensed_dialog_title = 2131558640;
	
	/**
	 * All values lie between 2131558418 (allow) and 2131558641 (version). This is well inside the
	 * positive int range, so every literal fits an int without a cast or suffix.
	 */
	public static final int version = 2131558641;
}
