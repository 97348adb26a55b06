/*
 * Drives the customize dialog that a tap on a counter's name opens, under Robolectric. The
 * dialog's fields (name, record box, sound, weight, step, colours and hotkeys) are filled in, and
 * the effect is checked on the counter's views, its fields and the activity title. customize
 * always returns the latest AlertDialog after typing the name, and ok presses its positive button
 * and then runs the main looper. Tests that switch AdvCounter.freeVersion off rely on the After
 * method to restore it.
 */
package com.dorvodor.counter.common;

import static com.dorvodor.counter.common.CountTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Customize a counter (tap its name), hotkeys. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeTest {
    @After
    public void restoreEdition() {
        // freeVersion is static and would otherwise carry into later tests.
        AdvCounter.freeVersion = true;
    }

    private AlertDialog customize(Counter c, String name) {
        // Tapping the name opens the dialog, and the name is typed before returning so a test can
        // set other fields before pressing OK.
        c.findViewById(ViewIds.name).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(ViewIds.input_name)).setText(name);
        return d;
    }

    private static void ok(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, so the assertions see the applied settings.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nameRecordAndAPickedRingtoneAsTheIncreaseSound() {
        AdvCounter a = Robolectric.buildActivity(AdvCounter.class).setup().get();
        Counter c = a.counters.get(0);
        // The name's surrounding spaces test that it is trimmed.
        AlertDialog d = customize(c, " Laps ");
        ((CheckBox) d.findViewById(ViewIds.input_record)).setChecked(true);
        // The increase-sound button starts the ringtone picker for a result.
        d.findViewById(ViewIds.input_increase_sound).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // receiveResult hands the picked URI back as if the picker had returned it with RESULT_OK.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        ok(d);
        // The name is trimmed and shown after its counter number, 1 for index 0.
        assertEquals("1. Laps", ((TextView) c.findViewById(ViewIds.name)).getText().toString());
        assertTrue(c.recording);
        assertEquals(tone.toString(), c.incSound);
        // The picked sound can't be opened here: the dialog opens again and shows its address.
        assertEquals(tone.toString(), ((Button) customize(c, "Laps").findViewById(ViewIds.input_increase_sound)).getText().toString());
        // Registering media info for the URI lets the shadow player open it when the next step
        // plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, tone), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer[] played = new ShadowMediaPlayer[1];
        // The array keeps the shadow of the player created by the next step.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = shadow);
        c.findViewById(ViewIds.inc).performClick();
        // The increase plays from the picked URI instead of the built-in sound.
        assertEquals(DataSource.toDataSource(a, tone), played[0].getDataSource());
    }

    @Test
    public void proWeightStepsColoursAndAnEmptiedWeight() {
        AdvCounter.freeVersion = false;
        AdvCounter a = Robolectric.buildActivity(AdvCounter.class).setup().get();
        Counter c = a.counters.get(0);
        // Weight 3 with step 2: one increase shows 2, and the title total becomes 6 = 2 × 3.
        AlertDialog d = customize(c, "");
        ((EditText) d.findViewById(ViewIds.input_weight)).setText("3");
        ((EditText) d.findViewById(ViewIds.input_increase_by)).setText("2");
        // Each colour button opens a palette dialog, and clicking a swatch there sets that colour.
        d.findViewById(ViewIds.input_color_name).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.palette_red).performClick();
        d.findViewById(ViewIds.input_color_background).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.palette_blue).performClick();
        ok(d);
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("2", shown(c));
        assertTrue(a.getTitle().toString().endsWith("(6)"));
        Resources r = a.getResources();
        assertEquals(r.getColor(ColorIds.palette_red), ((TextView) c.findViewById(ViewIds.name)).getCurrentTextColor());
        assertEquals(r.getColor(ColorIds.palette_blue), ((ColorDrawable) c.findViewById(ViewIds.background).getBackground()).getColor());

        // An emptied weight keeps the weight; the name and the record box still apply.
        d = customize(c, "Laps");
        ((EditText) d.findViewById(ViewIds.input_weight)).setText("");
        ((CheckBox) d.findViewById(ViewIds.input_record)).setChecked(true);
        ok(d);
        // defaultWeight stays at 3 from the first round.
        assertEquals(3, c.defaultWeight);
        assertEquals("1. Laps", ((TextView) c.findViewById(ViewIds.name)).getText().toString());
        assertTrue(c.recording);
    }

    @Test
    public void pickedKeysDriveTheCounterUntilUnassigned() {
        AdvCounter a = Robolectric.buildActivity(AdvCounter.class).setup().get();
        Counter c = a.counters.get(1);
        AlertDialog d = customize(c, "");
        // The hotkey button opens a list of keys; item 12 gives the key 0, which the button then
        // shows.
        Button incKey = d.findViewById(ViewIds.input_increase_hotkey);
        incKey.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(12);
        assertEquals("0", incKey.getText().toString());
        ok(d);
        // A long press on the decrease button opens a key list straight away, without the
        // customize dialog.
        c.findViewById(ViewIds.dec).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(13);
        // The expected 1 counts two steps up on key 0 and one step down on key 1.
        for (int code : new int[] { KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1 }) {
            a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        assertEquals("1", shown(c));
        // Counter 0 has no keys, so it keeps 0.
        assertEquals("0", shown(a.counters.get(0)));
        // The counter's key label shows the key after a mark.
        assertEquals("\u274F 0", ((TextView) c.findViewById(ViewIds.incKey)).getText().toString());

        // A long press on the hotkey button unassigns it at once, without OK being pressed.
        customize(c, "").findViewById(ViewIds.input_increase_hotkey).performLongClick();
        // onKeyDown returns false, so key 0 is no longer handled.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0)));
        assertEquals("1", shown(c));
        // With no key assigned, the key label is not shown.
        assertNotEquals(View.VISIBLE, c.findViewById(ViewIds.incKey).getVisibility());
    }
}
