/*
 * Mirrors R.layout entries into public int constants of the same names, so other classes can name
 * a layout through LayoutIds. All 50 fields copy an R.layout value unchanged. Most are set in
 * their declarations. Nine are blank finals set in the static block, which the JVM runs once when
 * the class is first initialized. The class has no methods and holds no state beyond these values.
 */
package com.dorvodor.counter.common;

/**
 * Final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance has no fields and the values are read statically.
 */
public final class LayoutIds {
	/**
	 * An inline initializer makes this a compile-time constant, copied into callers when they
	 * compile, only when the R.layout field it copies is itself a constant. Otherwise the value is
	 * read from this class at run time.
	 */
	public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
	public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
	public static final int abc_action_bar_view_list_nav_layout = R.layout.abc_action_bar_view_list_nav_layout;
	public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
	public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
	public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
	public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
	public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
	public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
	public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
	public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
	public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
	public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
	public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
	public static final int abc_screen_simple = R.layout.abc_screen_simple;
	public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
	public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
	public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view = R.layout.abc_search_view;
	public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
	public static final int abc_simple_dropdown_hint = R.layout.abc_simple_dropdown_hint;
	/**
	 * Blank final: Java requires the static block below to assign it exactly once, so deleting its
	 * assignment there, or adding a second one, stops the class from compiling.
	 */
	public static final int color_chooser;
	public static final int configuration;
	public static final int count;
	public static final int help = R.layout.help;
	public static final int home;
	public static final int input;
	public static final int input_number;
	public static final int load;
	public static final int lock_options;
	public static final int mr_media_route_chooser_dialog = R.layout.mr_media_route_chooser_dialog;
	public static final int mr_media_route_controller_material_dialog_b = R.layout.mr_media_route_controller_material_dialog_b;
	public static final int mr_media_route_list_item = R.layout.mr_media_route_list_item;
	public static final int notification_media_action = R.layout.notification_media_action;
	public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
	public static final int notification_template_big_media = R.layout.notification_template_big_media;
	public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
	public static final int notification_template_lines = R.layout.notification_template_lines;
	public static final int notification_template_media = R.layout.notification_template_media;
	public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
	public static final int notification_template_part_time = R.layout.notification_template_part_time;
	public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
	public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
	public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
	public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
	public static final int unlock_password;

	static {
		// Values assigned here are never compile-time constants, whatever R.layout holds. They
		// cannot be used as switch case labels, and callers always read them from this class at
		// run time.
		color_chooser = R.layout.color_chooser;
		configuration = R.layout.configuration;
		count = R.layout.count;
		// LayoutIds.home and ViewIds.home, like count and input_number, share a simple name. Using
		// the bare name with both classes statically imported is a compile error, so qualify it
		// with the class.
		home = R.layout.home;
		input = R.layout.input;
		input_number = R.layout.input_number;
		load = R.layout.load;
		lock_options = R.layout.lock_options;
		unlock_password = R.layout.unlock_password;
	}
}
