/*
 * Copies view IDs from R.id into 232 public int constants of the same names, so other code can
 * refer to them through ViewIds. Most fields take their value in the declaration. The other 64 are
 * blank finals filled by the static block at the end, which runs once when the class is
 * initialized. Every value comes from R.id, so unlike StringIds nothing here is written as a
 * literal.
 */
package com.dorvodor.counter.common;

/**
 * Final and without methods. Inline fields are compile-time constants only if the R.id fields they
 * copy are; the blank finals never are, so only inline fields can ever appear as switch case
 * labels.
 */
public final class ViewIds {
	public static final int about = R.id.about;
	public static final int action0 = R.id.action0;
	/**
	 * The action_, search_ and media_route_ groups are all inline copies with no blank final among
	 * them, so the static block never touches them.
	 */
	public static final int action_bar = R.id.action_bar;
	public static final int action_bar_activity_content = R.id.action_bar_activity_content;
	public static final int action_bar_container = R.id.action_bar_container;
	public static final int action_bar_root = R.id.action_bar_root;
	public static final int action_bar_spinner = R.id.action_bar_spinner;
	public static final int action_bar_subtitle = R.id.action_bar_subtitle;
	public static final int action_bar_title = R.id.action_bar_title;
	public static final int action_context_bar = R.id.action_context_bar;
	public static final int action_divider = R.id.action_divider;
	public static final int action_menu_divider = R.id.action_menu_divider;
	public static final int action_menu_presenter = R.id.action_menu_presenter;
	public static final int action_mode_bar = R.id.action_mode_bar;
	public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
	public static final int action_mode_close_button = R.id.action_mode_close_button;
	public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
	public static final int adjust_height = R.id.adjust_height;
	public static final int adjust_width = R.id.adjust_width;
	public static final int advcal = R.id.advcal;
	public static final int alertTitle = R.id.alertTitle;
	/**
	 * Blank final: its sole assignment is in the static block below, and removing that line, or
	 * the declaration without the line, breaks compilation.
	 */
	public static final int allow_decrease;
	public static final int allow_increase;
	public static final int always = R.id.always;
	public static final int application = R.id.application;
	public static final int art = R.id.art;
	public static final int background;
	public static final int beginning = R.id.beginning;
	public static final int book_now = R.id.book_now;
	public static final int buttonPanel = R.id.buttonPanel;
	/**
	 * button_overwrite, buttons and by are blank finals set in the static block, while
	 * buttonPanel, buy_now and buyButton around them are inline.
	 */
	public static final int button_overwrite;
	public static final int buttons;
	public static final int buy_now = R.id.buy_now;
	public static final int buy_with = R.id.buy_with;
	public static final int buy_with_google = R.id.buy_with_google;
	public static final int buyButton = R.id.buyButton;
	public static final int by;
	public static final int cancel_action = R.id.cancel_action;
	public static final int cast_notification_id = R.id.cast_notification_id;
	public static final int checkbox = R.id.checkbox;
	/**
	 * The three checkbox_ fields with suffixes are blank finals; checkbox itself is inline.
	 */
	public static final int checkbox_load_as_template;
	public static final int checkbox_share;
	public static final int checkbox_template;
	public static final int chronometer = R.id.chronometer;
	public static final int classic = R.id.classic;
	public static final int collapseActionView = R.id.collapseActionView;
	public static final int content = R.id.content;
	public static final int contentPanel = R.id.contentPanel;
	public static final int copyright = R.id.copyright;
	/**
	 * count and home also exist in LayoutIds, as does input_number. All are ints, so the compiler
	 * cannot tell a view ID from a layout ID when one is passed where the other belongs.
	 */
	public static final int count;
	public static final int countArea = R.id.countArea;
	public static final int countBackground;
	public static final int counter = R.id.counter;
	public static final int counterLayout;
	public static final int counters;
	/**
	 * The four column IDs are separate R.id entries, and nothing here makes their values
	 * consecutive. Select a column through these fields rather than by adding an offset to
	 * counters_column_1.
	 */
	public static final int counters_column_1 = R.id.counters_column_1;
	public static final int counters_column_2 = R.id.counters_column_2;
	public static final int counters_column_3 = R.id.counters_column_3;
	public static final int counters_column_4 = R.id.counters_column_4;
	public static final int custom = R.id.custom;
	public static final int customPanel = R.id.customPanel;
	/**
	 * The static block assigns blank finals in the order they are declared, so dec, decKey, home,
	 * inc and incKey appear together there. That order does not affect any value, since no
	 * assignment reads another field of this class.
	 */
	public static final int dec;
	public static final int decKey;
	public static final int decor_content_parent = R.id.decor_content_parent;
	public static final int default_activity_button = R.id.default_activity_button;
	public static final int default_control_frame = R.id.default_control_frame;
	public static final int dialog = R.id.dialog;
	public static final int disableHome = R.id.disableHome;
	public static final int disconnect = R.id.disconnect;
	public static final int donate_with = R.id.donate_with;
	public static final int donate_with_google = R.id.donate_with_google;
	public static final int dropdown = R.id.dropdown;
	public static final int edit_query = R.id.edit_query;
	public static final int end = R.id.end;
	public static final int end_padder = R.id.end_padder;
	public static final int expand_activities_button = R.id.expand_activities_button;
	public static final int expanded_menu = R.id.expanded_menu;
	public static final int eye = R.id.eye;
	public static final int google_wallet_classic = R.id.google_wallet_classic;
	public static final int google_wallet_grayscale = R.id.google_wallet_grayscale;
	public static final int google_wallet_monochrome = R.id.google_wallet_monochrome;
	public static final int grayscale = R.id.grayscale;
	public static final int holo_dark = R.id.holo_dark;
	public static final int holo_light = R.id.holo_light;
	public static final int home;
	public static final int homeAsUp = R.id.homeAsUp;
	public static final int hybrid = R.id.hybrid;
	public static final int icon = R.id.icon;
	public static final int ifRoom = R.id.ifRoom;
	public static final int image = R.id.image;
	public static final int inc;
	public static final int incKey;
	public static final int info = R.id.info;
	public static final int inputFileName;
	/**
	 * The input_ blank finals are mixed with two inline fields, input_hotkey and input_sound,
	 * which the static block therefore skips.
	 */
	public static final int input_color;
	public static final int input_color_background;
	public static final int input_color_name;
	public static final int input_decrease_by;
	public static final int input_decrease_hotkey;
	public static final int input_decrease_sound;
	public static final int input_hotkey = R.id.input_hotkey;
	public static final int input_increase_by;
	public static final int input_increase_hotkey;
	public static final int input_increase_sound;
	public static final int input_name;
	public static final int input_number;
	public static final int input_record;
	public static final int input_sound = R.id.input_sound;
	public static final int input_weight;
	/**
	 * Most label_ fields here are inline; only label_preview and label_weight are blank finals.
	 */
	public static final int label_color = R.id.label_color;
	public static final int label_decreaseBy = R.id.label_decreaseBy;
	public static final int label_hotkey = R.id.label_hotkey;
	public static final int label_hotkey_dec = R.id.label_hotkey_dec;
	public static final int label_hotkey_inc = R.id.label_hotkey_inc;
	public static final int label_increaseBy = R.id.label_increaseBy;
	public static final int label_name = R.id.label_name;
	public static final int label_preview;
	public static final int label_sound_dec = R.id.label_sound_dec;
	public static final int label_sound_inc = R.id.label_sound_inc;
	public static final int label_weight;
	public static final int level = R.id.level;
	public static final int line1 = R.id.line1;
	public static final int line3 = R.id.line3;
	public static final int listMode = R.id.listMode;
	public static final int list_item = R.id.list_item;
	public static final int logo_only = R.id.logo_only;
	public static final int match_parent = R.id.match_parent;
	public static final int media_actions = R.id.media_actions;
	public static final int media_route_control_frame = R.id.media_route_control_frame;
	public static final int media_route_list = R.id.media_route_list;
	public static final int media_route_volume_layout = R.id.media_route_volume_layout;
	public static final int media_route_volume_slider = R.id.media_route_volume_slider;
	/**
	 * These menu_ IDs copy R.id values and share names with StringIds menu_ fields that hold
	 * string IDs. menu_preference exists only here, while StringIds menu_about, menu_delete and
	 * menu_load have no ViewIds field.
	 */
	public static final int menu_create;
	public static final int menu_export;
	public static final int menu_full_screen;
	public static final int menu_help;
	public static final int menu_history;
	public static final int menu_import;
	public static final int menu_lock;
	public static final int menu_preference;
	public static final int menu_rate;
	public static final int menu_reset;
	public static final int menu_save;
	public static final int menu_share;
	public static final int menu_upgrade;
	public static final int middle = R.id.middle;
	public static final int monochrome = R.id.monochrome;
	public static final int multiply = R.id.multiply;
	public static final int name;
	public static final int nameBackground;
	public static final int never = R.id.never;
	public static final int none = R.id.none;
	public static final int normal = R.id.normal;
	public static final int otherAppIcons = R.id.otherAppIcons;
	public static final int otherApps = R.id.otherApps;
	/**
	 * Nine palette_ IDs, each its own R.id entry. As with the counter columns, their values are
	 * not guaranteed to be ordered, so code must name each one rather than step through a range.
	 */
	public static final int palette_blue;
	public static final int palette_cyan;
	public static final int palette_green;
	public static final int palette_magenta;
	public static final int palette_orange;
	public static final int palette_red;
	public static final int palette_violet;
	public static final int palette_white;
	public static final int palette_yellow;
	public static final int parentPanel = R.id.parentPanel;
	public static final int password;
	public static final int pft = R.id.pft;
	public static final int play_pause = R.id.play_pause;
	public static final int preview_background;
	public static final int production = R.id.production;
	public static final int progress_circular = R.id.progress_circular;
	public static final int progress_horizontal = R.id.progress_horizontal;
	public static final int protractor = R.id.protractor;
	public static final int radio = R.id.radio;
	public static final int round;
	public static final int route_name = R.id.route_name;
	public static final int ruler = R.id.ruler;
	public static final int sandbox = R.id.sandbox;
	public static final int satellite = R.id.satellite;
	public static final int screen = R.id.screen;
	public static final int scrollView = R.id.scrollView;
	public static final int search_badge = R.id.search_badge;
	public static final int search_bar = R.id.search_bar;
	public static final int search_button = R.id.search_button;
	public static final int search_close_btn = R.id.search_close_btn;
	public static final int search_edit_frame = R.id.search_edit_frame;
	public static final int search_go_btn = R.id.search_go_btn;
	public static final int search_mag_icon = R.id.search_mag_icon;
	public static final int search_plate = R.id.search_plate;
	public static final int search_src_text = R.id.search_src_text;
	public static final int search_voice_btn = R.id.search_voice_btn;
	public static final int select_dialog_listview = R.id.select_dialog_listview;
	public static final int selectionDetails = R.id.selectionDetails;
	public static final int settings = R.id.settings;
	public static final int shortcut = R.id.shortcut;
	public static final int showCustom = R.id.showCustom;
	public static final int showHome = R.id.showHome;
	public static final int showTitle = R.id.showTitle;
	/**
	 * show_counts and show_password are blank finals, while showCustom, showHome and showTitle
	 * just above are inline. Each one still copies the R.id field with the identical spelling.
	 */
	public static final int show_counts;
	public static final int show_password;
	public static final int slide = R.id.slide;
	public static final int split_action_bar = R.id.split_action_bar;
	public static final int sqft = R.id.sqft;
	public static final int src_atop = R.id.src_atop;
	public static final int src_in = R.id.src_in;
	public static final int src_over = R.id.src_over;
	/**
	 * status is the last blank final; the inline run then continues through wrap_content, the
	 * final declaration.
	 */
	public static final int status;
	public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
	public static final int stop = R.id.stop;
	public static final int strict_sandbox = R.id.strict_sandbox;
	public static final int submit_area = R.id.submit_area;
	public static final int subtitle = R.id.subtitle;
	public static final int tabMode = R.id.tabMode;
	public static final int terrain = R.id.terrain;
	public static final int test = R.id.test;
	public static final int text = R.id.text;
	public static final int text2 = R.id.text2;
	public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
	public static final int textView = R.id.textView;
	public static final int text_wrapper = R.id.text_wrapper;
	public static final int time = R.id.time;
	public static final int tip = R.id.tip;
	public static final int title = R.id.title;
	public static final int title_bar = R.id.title_bar;
	public static final int title_template = R.id.title_template;
	public static final int topPanel = R.id.topPanel;
	public static final int tutorial = R.id.tutorial;
	public static final int up = R.id.up;
	public static final int useLogo = R.id.useLogo;
	public static final int version = R.id.version;
	public static final int withText = R.id.withText;
	/**
	 * Like every field here, this is an ID copied from R.id.wrap_content, and its number is
	 * whatever that R.id field holds.
	 */
	public static final int wrap_content = R.id.wrap_content;

	static {
		// The static block runs once at class initialization, after the inline initializers above,
		// in textual order. Every blank final declared above gets exactly one assignment here, and
		// each line reads only R.id, so reordering lines inside the block changes no value.
		allow_decrease = R.id.allow_decrease;
		allow_increase = R.id.allow_increase;
		background = R.id.background;
		button_overwrite = R.id.button_overwrite;
		buttons = R.id.buttons;
		by = R.id.by;
		checkbox_load_as_template = R.id.checkbox_load_as_template;
		checkbox_share = R.id.checkbox_share;
		checkbox_template = R.id.checkbox_template;
		count = R.id.count;
		countBackground = R.id.countBackground;
		counterLayout = R.id.counterLayout;
		counters = R.id.counters;
		dec = R.id.dec;
		decKey = R.id.decKey;
		home = R.id.home;
		inc = R.id.inc;
		incKey = R.id.incKey;
		// inputFileName keeps its mixed-case spelling and must match R.id.inputFileName exactly,
		// because Java names are case sensitive.
		inputFileName = R.id.inputFileName;
		input_color = R.id.input_color;
		input_color_background = R.id.input_color_background;
		input_color_name = R.id.input_color_name;
		input_decrease_by = R.id.input_decrease_by;
		input_decrease_hotkey = R.id.input_decrease_hotkey;
		input_decrease_sound = R.id.input_decrease_sound;
		input_increase_by = R.id.input_increase_by;
		input_increase_hotkey = R.id.input_increase_hotkey;
		input_increase_sound = R.id.input_increase_sound;
		input_name = R.id.input_name;
		input_number = R.id.input_number;
		input_record = R.id.input_record;
		input_weight = R.id.input_weight;
		label_preview = R.id.label_preview;
		label_weight = R.id.label_weight;
		menu_create = R.id.menu_create;
		menu_export = R.id.menu_export;
		menu_full_screen = R.id.menu_full_screen;
		menu_help = R.id.menu_help;
		menu_history = R.id.menu_history;
		menu_import = R.id.menu_import;
		menu_lock = R.id.menu_lock;
		menu_preference = R.id.menu_preference;
		menu_rate = R.id.menu_rate;
		menu_reset = R.id.menu_reset;
		menu_save = R.id.menu_save;
		menu_share = R.id.menu_share;
		menu_upgrade = R.id.menu_upgrade;
		name = R.id.name;
		nameBackground = R.id.nameBackground;
		// Adding a palette entry needs both a declaration above and an assignment here, or
		// compilation fails.
		palette_blue = R.id.palette_blue;
		palette_cyan = R.id.palette_cyan;
		palette_green = R.id.palette_green;
		palette_magenta = R.id.palette_magenta;
		palette_orange = R.id.palette_orange;
		palette_red = R.id.palette_red;
		palette_violet = R.id.palette_violet;
		palette_white = R.id.palette_white;
		palette_yellow = R.id.palette_yellow;
		password = R.id.password;
		preview_background = R.id.preview_background;
		round = R.id.round;
		// show_counts, show_password and status end the block; once it finishes, the class is
		// initialized and every field holds its R.id value.
		show_counts = R.id.show_counts;
		show_password = R.id.show_password;
		status = R.id.status;
	}
}
