package com.dorvodor.counter.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;

public class Counter extends LinearLayout {
    /**
     * Shared by every counter, so the settings in the static block apply to all of them. Values
     * print as plain whole numbers without grouping, so 12345 prints as "12345" and not "12,345".
     */
    private static NumberFormat numberFormat = NumberFormat.getNumberInstance();
    static {
	numberFormat.setMaximumFractionDigits(0);
	numberFormat.setMinimumFractionDigits(0);
	numberFormat.setGroupingUsed(false);
    }
    /**
     * Read from the "order" preference in init and handed to the inflated CounterLayout as its
     * layoutMode.
     */
    private int order;

    public AdvCounter advCounter;

    /**
     * 1-based number used as the name prefix in refreshName and turned zero-based in chooseKey.
     */
    public int count;
    /**
     * Current count, kept between the mode's minValue and maxValue by increase and decrease.
     */
    protected long value;
    protected String name;
    protected boolean recording;
    /**
     * Holds Long timestamps in milliseconds: a positive entry marks an increase and a negated one
     * a decrease. It is only written while recording, and it is replaced by a new empty list each
     * time setRecording turns recording on.
     */
    protected ArrayList history;

    protected View decButton;
    protected View incButton;
    protected ImageView nameBackground;
    protected ImageView countBackground;
    protected TextView nameView;
    protected TextView countView;
    protected TextView roundView;
    protected TextView incKeyView;
    protected TextView decKeyView;

    private final float dimAlpha = 0.5f;

    /**
     * Ringtone URI strings, where null means no sound. getCounterDef writes null as the text
     * "null", and setCounterDef turns that text back into null.
     */
    public String incSound = null;
    public String decSound = null;

    /**
     * The per-counter steps below are used by increase and decrease only when the mode's own step
     * is 1 or less.
     */
    protected int defaultWeight = 1;
    protected int increaseBy = 1;
    protected int decreaseBy = 1;
    protected int textColor = Color.WHITE;
    protected int backgroundColor = Color.TRANSPARENT;

    /**
     * A value of -1 means no hotkey. keyCodeName returns null for it, so the key label is hidden.
     */
    protected int incKeyCode = -1;
    protected int decKeyCode = -1;

    /**
     * When true, updateViews shows "###" in place of the count and round.
     */
    protected boolean suspended = false;

    boolean animating = false;

    public Counter(Context context) {
	super(context);
	init(context);
    }

    public Counter(Context context, AttributeSet attrs) {
	super(context, attrs);
	init(context);
    }

    /**
     * Maps a palette index to a color resource, in the same order as the swatches in
     * showColorChooser: 0 is white, then 1 yellow through 8 green. Index 0 and any index outside 1
     * to 8 give black when back is true and white otherwise.
     */
    int paletteColor(int id, boolean back) {
	switch (id) {
	case 1:
	    return ColorIds.palette_yellow;
	case 2:
	    return ColorIds.palette_orange;
	case 3:
	    return ColorIds.palette_red;
	case 4:
	    return ColorIds.palette_magenta;
	case 5:
	    return ColorIds.palette_violet;
	case 6:
	    return ColorIds.palette_blue;
	case 7:
	    return ColorIds.palette_cyan;
	case 8:
	    return ColorIds.palette_green;
	}
	if (back) {
	    return ColorIds.palette_black;
	}
	return ColorIds.palette_white;
    }

    /**
     * Chooses what the count and round labels show, then clears any running count animation and
     * resizes the text. In round mode, Java's remainder keeps the sign, so value 0 shows 0.
     * Outside round mode the whole value is shown and the round label is hidden. While suspended,
     * both labels show "###" instead of numbers.
     */
    final void updateViews() {
	if (advCounter.mode.roundSize != 0) {
	    countView.setText(suspended ? "###" : formatValue((value - 1) % advCounter.mode.roundSize + 1));
	    // With roundSize 10, value 25 shows count 5 and round 2, and value 20 count 10 and round 1.
	    // Values 1 to 10 give round 0, so the round label is hidden, as it is for any value of 0 or
	    // less.
	    long round = (value - 1) / advCounter.mode.roundSize;
	    if (round >= 1) {
		roundView.setText(suspended ? "###" : ("" + (int) round));
		roundView.setVisibility(View.VISIBLE);
	    } else {
		roundView.setText(null);
		roundView.setVisibility(View.GONE);
	    }
	} else {
	    countView.setText(suspended ? "###" : formatValue(value));
	    roundView.setText(null);
	    roundView.setVisibility(View.GONE);
	}
	// Resizes the text after the count changes; refreshName makes the same call with the two flags
	// the other way round.
	countView.clearAnimation();
    	CounterLayout layout = (CounterLayout) findViewById(ViewIds.counterLayout);
    	layout.updateTextSizes(getWidth(), getHeight(), false, true);
    }

    public String formatValue(long value) {
	// A formatter set on the mode takes precedence over the plain number format.
	if (advCounter.mode.valueFormatter != null) {
	    return advCounter.mode.valueFormatter.formatLabel(value);
	}
	return numberFormat.format(value);
    }

    public void showEditDialog() {
	// Stored on advCounter so code there that reads pendingRingtoneCounter can reach the counter
	// being edited while this dialog is open.
	advCounter.pendingRingtoneCounter = this;
	final View textEntryView = View.inflate(advCounter, LayoutIds.configuration, null);
	// The free version hides the weight, step, button and color fields. Otherwise only the weight
	// fields are hidden, and only when the mode fixes a step other than 1 or uses rounds.
	if (AdvCounter.isFreeVersion()) {
	    textEntryView.findViewById(ViewIds.by).setVisibility(View.GONE);
	    textEntryView.findViewById(ViewIds.label_weight).setVisibility(View.GONE);
	    textEntryView.findViewById(ViewIds.input_weight).setVisibility(View.GONE);
	    textEntryView.findViewById(ViewIds.buttons).setVisibility(View.GONE);
	    textEntryView.findViewById(ViewIds.input_color).setVisibility(View.GONE);
	} else {
	    boolean hideWeight = advCounter.mode.increaseStep != 1 || advCounter.mode.decreaseStep != 1 || advCounter.mode.roundSize != 0;
	    if (hideWeight) {
		textEntryView.findViewById(ViewIds.by).setVisibility(View.GONE);
		textEntryView.findViewById(ViewIds.label_weight).setVisibility(View.GONE);
		textEntryView.findViewById(ViewIds.input_weight).setVisibility(View.GONE);
	    }
	}

	AlertDialog.Builder builder = new AlertDialog.Builder(advCounter);
	builder.setTitle(StringIds.title_customize_counter);
	builder.setView(textEntryView);
	final EditText input = (EditText) textEntryView.findViewById(ViewIds.input_name);
	input.setText(name);
	final EditText inputWeight = ((EditText) textEntryView.findViewById(ViewIds.input_weight));
	// Each step field is filled only if the inflated layout contains it. The OK listener receives
	// the same references, which may be null.
	if (inputWeight != null) {
	    inputWeight.setText("" + defaultWeight);
	}
	final EditText inputIncrease = ((EditText) textEntryView.findViewById(ViewIds.input_increase_by));
	if (inputIncrease != null) {
	    inputIncrease.setText("" + increaseBy);
	}
	final EditText inputDecrease = ((EditText) textEntryView.findViewById(ViewIds.input_decrease_by));
	if (inputDecrease != null) {
	    inputDecrease.setText("" + decreaseBy);
	}

	((TextView) textEntryView.findViewById(ViewIds.label_preview)).setTextColor(textColor);
	textEntryView.findViewById(ViewIds.preview_background).setBackgroundColor(backgroundColor);
	// Both color listeners get the dialog view so that the chosen color can be applied to its
	// preview.
	textEntryView.findViewById(ViewIds.input_color_name).setOnClickListener(new LabelPreviewClickListener(this, textEntryView));
	textEntryView.findViewById(ViewIds.input_color_background).setOnClickListener(new PreviewBackgroundClickListener(this, textEntryView));

	Button incSound = (Button) textEntryView.findViewById(ViewIds.input_increase_sound);
	if (this.incSound != null) {
	    Uri uri = Uri.parse(this.incSound);
	    // The sound button shows the ringtone title when the stored URI still resolves.
	    Ringtone tone = RingtoneManager.getRingtone(advCounter, uri);
	    // A sound that can no longer be opened shows its address.
	    incSound.setText(tone != null ? tone.getTitle(advCounter) : this.incSound);
	} else {
	    incSound.setText(advCounter.getString(StringIds.text_unassigned));
	}
	incSound.setOnLongClickListener(new UnassignIncSoundLongClickListener(this));
	incSound.setOnClickListener(new IncSoundClickListener(this));

	Button decSound = (Button) textEntryView.findViewById(ViewIds.input_decrease_sound);
	if (this.decSound != null) {
	    Uri uri = Uri.parse(this.decSound);
	    Ringtone tone = RingtoneManager.getRingtone(advCounter, uri);
	    // A sound that can no longer be opened shows its address.
	    decSound.setText(tone != null ? tone.getTitle(advCounter) : this.decSound);
	} else {
	    decSound.setText(advCounter.getString(StringIds.text_unassigned));
	}
	decSound.setOnLongClickListener(new UnassignDecSoundLongClickListener(this));
	decSound.setOnClickListener(new DecSoundClickListener(this));

	Button incHotkey = (Button) textEntryView.findViewById(ViewIds.input_increase_hotkey);
	if (incKeyCode != -1) {
	    incHotkey.setText(keyCodeName(incKeyCode));
	} else {
	    incHotkey.setText(advCounter.getString(StringIds.text_unassigned));
	}
	incHotkey.setOnLongClickListener(new UnassignIncKeyLongClickListener(this));
	incHotkey.setOnClickListener(new ChooseIncKeyClickListener(this));

	Button decHotkey = (Button) textEntryView.findViewById(ViewIds.input_decrease_hotkey);
	if (decKeyCode != -1) {
	    decHotkey.setText(keyCodeName(decKeyCode));
	} else {
	    decHotkey.setText(advCounter.getString(StringIds.text_unassigned));
	}
	decHotkey.setOnLongClickListener(new UnassignDecKeyLongClickListener(this));
	decHotkey.setOnClickListener(new ChooseDecKeyClickListener(this));

	CheckBox inputRecording = (CheckBox) textEntryView.findViewById(ViewIds.input_record);
	inputRecording.setChecked(recording);

	// The OK listener receives all the input views and reads them when the button is pressed.
	builder.setPositiveButton(advCounter.getString(android.R.string.ok), new SettingsDialogOkListener(this, input, inputWeight,
		inputIncrease, inputDecrease, inputRecording));

	builder.setNegativeButton(advCounter.getString(android.R.string.cancel), new ClearPendingDialogListener(this));
	builder.create().show();
    }

    /**
     * count is the 1-based number shown in the name, and AdvCounter.chooseKey takes it zero-based.
     */
    public void chooseKey(int slot) {
	advCounter.chooseKey(count - 1, slot);
    }

    protected void init(Context context) {

    	// Clears any views already added, so a repeated init does not inflate a second copy of the
    	// layout.
    	removeAllViews();

	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
	// The preference is stored as text; a value that does not parse as an integer falls back to
	// order 0.
	String v = sp.getString("order", "0");
	try {
	    order = Integer.parseInt(v);
	} catch (NumberFormatException e) {
	    order = 0;
	}
	
	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// All the findViewById lookups below depend on this layout having been inflated into the
	// counter first.
	inflater.inflate(LayoutIds.count, this);

    CounterLayout layout = (CounterLayout) findViewById(ViewIds.counterLayout);
    layout.layoutMode = order;
    
	// A tap on the decrease or increase button changes the count, and a long press starts hotkey
	// selection for that button.
	decButton = findViewById(ViewIds.dec);
	decButton.setOnClickListener(new DecreaseClickListener(this));
	decButton.setOnLongClickListener(new ChooseDecKeyLongClickListener(this));

	incKeyView = (TextView) findViewById(ViewIds.incKey);
	// Key labels start hidden (GONE) until setIncKeyCode or setDecKeyCode assigns a named key.
	incKeyView.setVisibility(View.GONE);

	decKeyView = (TextView) findViewById(ViewIds.decKey);
	decKeyView.setVisibility(View.GONE);

	incButton = findViewById(ViewIds.inc);
	incButton.setOnClickListener(new IncreaseClickListener(this));
	incButton.setOnLongClickListener(new ChooseIncKeyLongClickListener(this));

	nameView = (TextView) findViewById(ViewIds.name);

	nameBackground = (ImageView) findViewById(ViewIds.nameBackground);
	nameBackground.setOnClickListener(new NameBackgroundClickListener(this));
	nameView.setOnClickListener(new NameClickListener(this));

	nameBackground.setOnLongClickListener(new NameBackgroundLongClickListener(this));
	nameView.setOnLongClickListener(new NameLongClickListener(this));

	roundView = (TextView) findViewById(ViewIds.round);
	countView = (TextView) findViewById(ViewIds.count);

	countBackground = (ImageView) findViewById(ViewIds.countBackground);
	countBackground.setOnClickListener(new CountBackgroundClickListener(this));
	countView.setOnClickListener(new CountClickListener(this));

	countBackground.setOnLongClickListener(new RecordingLongClickListener(this));
	countView.setOnLongClickListener(new RecordingToggleLongClickListener(this));

	// A long press on the counter itself goes to the reset-restore listener.
	setOnLongClickListener(new RestoreResetLongClickListener(this));

    }

    /**
     * The view argument is the button that opened the chooser, and preview is the view to recolor.
     * Choosing a background color is detected by comparing the button's id.
     */
    public void showColorChooser(View view, final View preview) {
	final View textEntryView = View.inflate(advCounter, LayoutIds.color_chooser, null);
	AlertDialog.Builder builder = new AlertDialog.Builder(advCounter);
	builder.setTitle(StringIds.title_choose_color);
	builder.setView(textEntryView);
	final int[] allPalette = new int[] { ViewIds.palette_white, ViewIds.palette_yellow, ViewIds.palette_orange, ViewIds.palette_red,
		ViewIds.palette_magenta, ViewIds.palette_violet, ViewIds.palette_blue, ViewIds.palette_cyan, ViewIds.palette_green };

	final boolean back = view.getId() == ViewIds.input_color_background;
	if (back) {
	    // For a background color, index 0 means black in paletteColor, so the white swatch is
	    // painted black to match.
	    textEntryView.findViewById(ViewIds.palette_white).setBackgroundColor(getResources().getColor(ColorIds.palette_black));
	}

	builder.setNegativeButton(advCounter.getString(android.R.string.cancel), new EmptyDialogListener(this));
	// The dialog is created before the listeners are attached so that each swatch listener
	// receives it. Each listener also gets the swatch's palette index i.
	AlertDialog colorAlert = builder.create();
	for (int i = 0; i < allPalette.length; i++) {
	    textEntryView.findViewById(allPalette[i]).setOnClickListener(new ColorPickListener(this, i, back, preview, colorAlert));
	}
	colorAlert.show();
    }

    public void appendDetails(StringBuffer sb, DateFormat df, DateFormat tf) {
	// Writes the raw value, without the round split or the mode formatter.
	sb.append(nameView.getText()).append(": ").append(value);

	if (recording) {
	    sb.append("\n\t").append(advCounter.getString(StringIds.label_details)).append("\n");
	    for (Object e : history) {
		long log = (Long) e;
		// Positive entries are increases and print with "+"; every other entry is negated back
		// into a timestamp and prints with "-", including an entry of 0.
		if (log > 0) {
		    Date date = new Date(log);
		    sb.append("\t").append(df.format(date)).append(" ").append(tf.format(date)).append(" +\n");
		} else {
		    Date date = new Date(-log);
		    sb.append("\t").append(df.format(date)).append(" ").append(tf.format(date)).append(" -\n");
		}
	    }
	    sb.append("\t====\n");
	}
    }

    public void reset(boolean animate) {
	// Restores the mode's start value and empties any recorded history. animateChange then redraws
	// the count whatever the argument is; animate only decides whether the reset sound plays.
	value = advCounter.mode.startValue;
	if (history != null) {
	    history.clear();
	}
	animateChange(false);
	if (advCounter != null) {
	    advCounter.resetPending = false;
	    if (animate) {
		advCounter.playSound(CounterAction.Reset);
	    }
	    advCounter.updateTitle();
	}
    }

    /**
     * Enables and dims the two buttons separately. The name and count views are dimmed and
     * disabled no matter what the arguments are. Only setEnabled brings them back to normal.
     */
    public void setButtonsEnabled(boolean inc, boolean dec, boolean suspended) {
	incButton.setEnabled(inc);
	incButton.setAlpha(inc ? 1.0f : dimAlpha);
	incKeyView.setAlpha(inc ? 1.0f : dimAlpha);
	decButton.setEnabled(dec);
	decButton.setAlpha(dec ? 1.0f : dimAlpha);
	decKeyView.setAlpha(dec ? 1.0f : dimAlpha);
	countView.setAlpha(dimAlpha);
	roundView.setAlpha(dimAlpha);
	nameView.setAlpha(dimAlpha);
	nameView.setEnabled(false);
	nameBackground.setEnabled(false);
	countView.setEnabled(false);
	countBackground.setEnabled(false);

	this.suspended = suspended;
	updateViews();
    }

    /**
     * Returns a display name for the hotkeys the app supports, or null for any other code,
     * including -1. Digits map to "0" to "9", and letters map by offset, so KEYCODE_C gives 'A' +
     * 2 = 'C'.
     */
    public String keyCodeName(int keyCode) {
	String input = null;
	switch (keyCode) {
	case KeyEvent.KEYCODE_CAMERA:
	    input = advCounter.getString(StringIds.text_keycode_camera);
	    break;
	case KeyEvent.KEYCODE_DPAD_UP:
	    input = advCounter.getString(StringIds.text_keycode_up);
	    break;
	case KeyEvent.KEYCODE_DPAD_DOWN:
	    input = advCounter.getString(StringIds.text_keycode_down);
	    break;
	case KeyEvent.KEYCODE_DPAD_LEFT:
	    input = advCounter.getString(StringIds.text_keycode_left);
	    break;
	case KeyEvent.KEYCODE_DPAD_RIGHT:
	    input = advCounter.getString(StringIds.text_keycode_right);
	    break;
	case KeyEvent.KEYCODE_DPAD_CENTER:
	    input = advCounter.getString(StringIds.text_keycode_center);
	    break;
	case KeyEvent.KEYCODE_HEADSETHOOK:
	    input = advCounter.getString(StringIds.text_keycode_headset);
	    break;
	case KeyEvent.KEYCODE_MEDIA_PLAY:
	    input = advCounter.getString(StringIds.text_keycode_media_play);
	    break;
	case KeyEvent.KEYCODE_MEDIA_NEXT:
	    input = advCounter.getString(StringIds.text_keycode_media_next);
	    break;
	case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
	    input = advCounter.getString(StringIds.text_keycode_media_previous);
	    break;
	case KeyEvent.KEYCODE_VOLUME_UP:
	    input = advCounter.getString(StringIds.text_keycode_volume_up);
	    break;
	case KeyEvent.KEYCODE_VOLUME_DOWN:
	    input = advCounter.getString(StringIds.text_keycode_volume_down);
	    break;
	default:
	    if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
		input = "" + (keyCode - KeyEvent.KEYCODE_0);
	    } else if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
		input = "" + (char) (keyCode + 'A' - KeyEvent.KEYCODE_A);
	    }
	}
	return input;
    }

    public void refreshName() {
	// A blank name shows only the number, such as "3"; otherwise the label reads like "3. Score".
	if (name == null || name.trim().length() == 0) {
	    nameView.setText("" + count);
	} else {
	    nameView.setText(count + ". " + name);
	}
	CounterLayout layout = (CounterLayout) findViewById(ViewIds.counterLayout);
	layout.updateTextSizes(getWidth(), getHeight(), true, false);
    }

    protected void animateChange(boolean decrease) {
	// When the value's text differs from the shown text and animations are on, the label text is
	// not set here. Instead, an AnimationStateListener that receives this counter is attached to
	// the animation.
	if (!("" + value).equals(countView.getText()) && AdvCounter.animationEnabled) {
	    try {
		if (animating) {
		    countView.clearAnimation();
		}
		// A decrease plays the switch_number_up animation and an increase plays
		// switch_number_down.
		Animation anim = AnimationUtils.loadAnimation(advCounter, decrease ? AnimRes.switch_number_up : AnimRes.switch_number_down);
		if (anim != null) {
		    anim.setAnimationListener(new AnimationStateListener(this));
		    countView.startAnimation(anim);
		} else {
		    // If the animation is missing or fails to load, the label is updated at once so the
		    // new value is still shown.
		    updateViews();
		}
	    } catch (Exception e) {
		updateViews();
	    }
	} else {
	    updateViews();
	}

	// The colors and the title are refreshed in every branch.
	refreshColors();
	if (advCounter != null) {
	    advCounter.updateTitle();
	}
    }

    public void showInputDialog() {
	AlertDialog.Builder builder = new AlertDialog.Builder(advCounter);
	builder.setTitle(StringIds.title_input_count);

	final View textEntryView = View.inflate(advCounter, LayoutIds.input_number, null);
	final EditText input = (EditText) textEntryView.findViewById(ViewIds.input_number);
	// The current value is pre-filled and selected, so typing replaces it.
	input.setText("" + value);
	input.selectAll();
	builder.setView(textEntryView);
	// General, Domino and Card take plain digits; All uses the signed key listener. Any other mode
	// keeps the layout's input setting.
	switch (advCounter.mode) {
	case General:
	case Domino:
	case Card:
	    input.setInputType(InputType.TYPE_CLASS_NUMBER);
	    break;
	case All:
	    input.setKeyListener(new SignedNumberKeyListener(this));
	    break;
	}
	builder.setPositiveButton(advCounter.getString(android.R.string.ok), new CounterNumberDialogListener(this, input));
	builder.setNegativeButton(advCounter.getString(android.R.string.cancel), new NoOpDialogListener(this));
	AlertDialog alert = builder.create();
	// Forces the soft keyboard to open with the dialog.
	alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	alert.show();
    }

    /**
     * Resets every setting to its default but leaves value and any history list untouched. Setting
     * the key codes to -1 hides both key labels.
     */
    public void clearAll() {
	name = "";
	refreshName();
	setIncKeyCode(-1);
	setDecKeyCode(-1);
	defaultWeight = 1;
	setRecording(false, false);
	increaseBy = 1;
	decreaseBy = 1;
	decSound = null;
	incSound = null;
	textColor = Color.WHITE;
	backgroundColor = Color.TRANSPARENT;
	refreshColors();
    }

    public boolean isAtStart() {
	return value == advCounter.mode.startValue;
    }

    public void increase() {
	boolean change = false;
	// A mode step above 1 overrides the counter's own increaseBy. The bound is checked as value <=
	// max - step so that value + step cannot go past maxValue. With max 100 and step 5, a value of
	// 95 becomes 100, while 96 is refused instead of being capped.
	if (advCounter.mode.increaseStep > 1) {
	    if (value <= advCounter.mode.maxValue - advCounter.mode.increaseStep) {
		value += advCounter.mode.increaseStep;
		change = true;
	    }
	} else if (value <= advCounter.mode.maxValue - increaseBy) {
	    value += increaseBy;
	    change = true;
	}
	// When a step is refused, nothing else happens: no history entry, sound, title update or save.
	if (change) {
	    if (recording) {
		history.add(System.currentTimeMillis());
	    }
	    animateChange(false);
	    if (advCounter != null) {
		advCounter.resetPending = false;
		advCounter.playSoundUri(CounterAction.Increase, incSound);
		advCounter.updateTitle();
	    }
	    if (AdvCounter.autoSave) {
		advCounter.saveState();
	    }
	}
    }

    public void decrease() {
	boolean change = false;
	// Mirrors increase, using the mode's decreaseStep or the counter's decreaseBy against
	// minValue.
	if (advCounter.mode.decreaseStep > 1) {
	    if (value >= advCounter.mode.minValue + advCounter.mode.decreaseStep) {
		value -= advCounter.mode.decreaseStep;
		change = true;
	    }
	} else if (value >= advCounter.mode.minValue + decreaseBy) {
	    value -= decreaseBy;
	    change = true;
	}
	if (change) {
	    if (recording) {
		// The negated timestamp is what marks this entry as a decrease in appendDetails.
		history.add(-System.currentTimeMillis());
	    }
	    animateChange(true);
	    if (advCounter != null) {
		advCounter.resetPending = false;
		advCounter.playSoundUri(CounterAction.Decrease, decSound);
		advCounter.updateTitle();
	    }
	    if (AdvCounter.autoSave) {
		advCounter.saveState();
	    }
	}
    }

    /**
     * Builds a definition of '#'-terminated fields. It starts with the name's length and then the
     * name, so a '#' inside the name survives. Next come value, both key codes and the recording
     * flag, then, while recording, the history size and entries. The seven extended fields follow
     * only outside the free version. A free counter named "Ab" with value 5 and no keys gives
     * "2#Ab#5#-1#-1#false#". A blank name is written as "0#" and is not kept.
     */
    public String getCounterDef() {
	StringBuilder sb = new StringBuilder();

	if (name == null || name.trim().length() == 0) {
	    sb.append("0").append("#");
	} else {
	    sb.append(name.length()).append("#").append(name).append("#");
	}
	sb.append(value).append("#");
	sb.append(incKeyCode).append("#");
	sb.append(decKeyCode).append("#");
	sb.append(recording).append("#");
	if (recording) {
	    sb.append(history.size()).append("#");
	    if (history.size() > 0) {
		for (Object e : history) {
		    sb.append(e).append("#");
		}
	    }
	}
	if (!AdvCounter.isFreeVersion()) {
	    sb.append(defaultWeight).append("#");
	    sb.append(decreaseBy).append("#");
	    sb.append(increaseBy).append("#");
	    sb.append(decSound).append("#");
	    sb.append(incSound).append("#");
	    sb.append(textColor).append("#");
	    sb.append(backgroundColor).append("#");
	}
	return sb.toString();
    }

    public void refreshColors() {
	nameView.setTextColor(textColor);
	View back = findViewById(ViewIds.background);
	back.setBackgroundColor(backgroundColor);
    }

    // Parses the '#'-separated definition produced by getCounterDef().
    public void setCounterDef(String def) {
    	try {
    	    int sep = def.indexOf("#");
    	    if (sep != -1) {
    		// The name is cut by its stated length and not by searching for '#'. For "2#Ab#5#...",
    		// sep is 1, so the name is substring(2, 4) = "Ab" and the parameters start at index 5.
    		// With length 0 the parameters start right after "0#".
    		int len = Integer.parseInt(def.substring(0, sep));
    		if (len > 0) {
    		    name = def.substring(sep + "#".length(), sep + "#".length() + len);
    		    refreshName();
    		} else {
    		    name = "";
    		    refreshName();
    		}
    		String params = def.substring(sep + "#".length() + len + (len == 0 ? 0 : "#".length()));
    		// split drops trailing empty strings, so "5#-1#-1#false#" gives four parts.
    		String[] parts = params.split("#");

    	    	// offset is the index of the last field read so far: 3 for the recording flag and
    	    	// 4 for the history count. After the history entries it is moved to the last
    	    	// entry, so the extended fields sit at offset + 1 to offset + 7.
    	    	int offset = 3;

		if (parts.length > 0) {
		    try {
			value = Long.parseLong(parts[0]);
			updateViews();
		    } catch (NumberFormatException e) {
		    }
		}
    		if (parts.length > 1) {
		    try {
			setIncKeyCode(Integer.parseInt(parts[1]));
		    } catch (NumberFormatException e) {
		    }
    		}
    		if (parts.length > 2) {
		    try {
			setDecKeyCode(Integer.parseInt(parts[2]));
		    } catch (NumberFormatException e) {
		    }
    		}
    		if (parts.length > 3) {
		    try {
			setRecording(Boolean.parseBoolean(parts[3]), false);
		    } catch (NumberFormatException e) {
			setRecording(false, false);
		    }
    		}
    		// setRecording(true, ...) above has already replaced history with an empty list, so
    		// the parsed entries go into a new list.
    		if (recording) {
		    int count = 0;
		    if (parts.length > 4) {
			try {
			    count = Integer.parseInt(parts[4]);
			    offset = 4;
			} catch (NumberFormatException e) {
			}
		    }
		    if (count > 0) {
			history.clear();
			for (int i = 1; i <= count; i++) {
			    long value = Long.parseLong(parts[offset + i]);
			    history.add(value);
			}
			offset += count;
		    }
		}

	    	// The extended fields are read only when exactly seven follow. For a counter that is
	    	// not recording that means 11 parts, which equals 3 + 8; with two history entries it
	    	// means 14 parts, which equals 6 + 8. Any other count, or the free version, resets all
	    	// seven fields to their defaults.
	    	if (AdvCounter.isFreeVersion() || parts.length != offset + 8) {
	    		defaultWeight = 1;
	    		decreaseBy = 1;
	    		increaseBy = 1;
			decSound = null;
			incSound = null;
			textColor = Color.WHITE;
			backgroundColor = Color.TRANSPARENT;
	    	} else {
	    		defaultWeight = Integer.parseInt(parts[offset + 1]);
	    		decreaseBy = Integer.parseInt(parts[offset + 2]);
	    		increaseBy = Integer.parseInt(parts[offset + 3]);
	    		decSound = parts[offset + 4].equals("null") ? null : parts[offset + 4];
	    		incSound = parts[offset + 5].equals("null") ? null : parts[offset + 5];
	    		textColor = Integer.parseInt(parts[offset + 6]);
	    		backgroundColor = Integer.parseInt(parts[offset + 7]);
	    	}
    	    }
    	} catch (NumberFormatException e) {
    	}
    	// Runs even when a bad number stops the parse early; any fields set before that point keep
    	// their new values.
    	refreshColors();
    }

    /**
     * A known key shows its label; any other code, -1 included, makes the label INVISIBLE, which
     * keeps its space in the layout.
     */
    public void setDecKeyCode(int keyCode) {
	decKeyCode = keyCode;
	String keyCodeName = keyCodeName(decKeyCode);
	if (keyCodeName != null) {
	    decKeyView.setText("\u274F " + keyCodeName);
	    decKeyView.setVisibility(View.VISIBLE);
	} else {
	    decKeyView.setText(null);
	    decKeyView.setVisibility(View.INVISIBLE);
	}
    }

    @Override
    public void setEnabled(boolean enabled) {
	super.setEnabled(enabled);

	incButton.setEnabled(enabled);
	incButton.setAlpha(enabled ? 1.0f : dimAlpha);
	decButton.setEnabled(enabled);
	decButton.setAlpha(enabled ? 1.0f : dimAlpha);

	incKeyView.setAlpha(enabled ? 1.0f : dimAlpha);
	decKeyView.setAlpha(enabled ? 1.0f : dimAlpha);

	nameBackground.setEnabled(enabled);
	countBackground.setEnabled(enabled);
	nameView.setEnabled(enabled);
	countView.setEnabled(enabled);

	countView.setAlpha(enabled ? 1.0f : dimAlpha);
	roundView.setAlpha(enabled ? 1.0f : dimAlpha);
	nameView.setAlpha(enabled ? 1.0f : dimAlpha);

	// Clears suspended and makes both labels visible; updateViews then hides the round label again
	// when no round applies.
	countView.setVisibility(View.VISIBLE);
	roundView.setVisibility(View.VISIBLE);

	suspended = false;
	updateViews();
    }

    public void setIncKeyCode(int keyCode) {
	incKeyCode = keyCode;
	String keyCodeName = keyCodeName(incKeyCode);
	if (keyCodeName != null) {
	    incKeyView.setText("\u274F " + keyCodeName);
	    incKeyView.setVisibility(View.VISIBLE);
	} else {
	    incKeyView.setText(null);
	    incKeyView.setVisibility(View.INVISIBLE);
	}
    }

    public void setRecording(boolean recording, boolean reset) {
	this.recording = recording;
	// Swaps the count background drawable to reflect whether recording is on.
	countBackground.setBackgroundResource(recording ? DrawableResources.count_recording : DrawableResources.count);

	// Turning recording on always starts an empty history, dropping any earlier entries. The toast
	// appears only when reset is true. Turning recording off leaves the list as it is.
	if (this.recording) {
	    if (advCounter != null) {
		if (reset) {
		    AdvCounter.showToast(advCounter, advCounter.getString(StringIds.toast_record));
		}
	    }
	    history = new ArrayList();
	}
    }
}
