/*
 * Writes two .atcp files, A and B, into the app's set folder; their first three lines give the set
 * name, the number of counters and the mode. setUp then builds the activity as the paid edition
 * and opens the history dialog, so each test starts with that list as the newest dialog. Tests
 * pick entries, tick the template box, or long-press an entry to reach delete, rename and share.
 * They then check the activity's mode, counters and name, and the files left behind.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dorvodor.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Open saved sets from menu_history (load, as template, delete, rename, share); pro only. */
@RunWith(RobolectricTestRunner.class)
public class OpenSetTest {
    private AdvCounter activity;

    @Before
    public void setUp() throws Exception {
        // Opening saved sets needs the paid edition. freeEditionDoesNotOpen flips the flag back to
        // get the refusal.
        AdvCounter.freeVersion = false;
        SaveSetTest.file("A", ".atcp", "A\n2\nCard\n0#5#-1#-1#false#\n4#Laps#9#-1#-1#false#\n");
        SaveSetTest.file("B", ".atcp", "B\n1\nGeneral\n1#b#4#-1#-1#false#\n");
        activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        // The history list holds A at position 0 and B at position 1, as the tests below rely on.
        shadowOf(activity).clickMenuItem(ViewIds.menu_history);
    }

    @After
    public void tearDown() {
        // The flag is static, so it is reset for later tests.
        AdvCounter.freeVersion = true;
    }

    /** Long-presses a listed set and picks an action: 0 delete, 1 rename, 2 share. */
    private static AlertDialog longPress(AlertDialog history, int position, int action) {
        // The long-click listener is called directly with no child view, and the position doubles
        // as the row id. The action list this raises is clicked by index. The dialog that is
        // newest afterwards is returned, which after a delete is the refreshed history list.
        ListView list = history.getListView();
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void saveAndOpenRoundTripThreeCounters() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("mode", "All").putString("numberOfCounter", "3")
                .putString("counter0", "4#Laps#9#-1#-1#true#2#1700000000000#-1700000001000#3#1#1#null#null#-1#0#")
                .putString("counter1", "0#-5#-1#-1#false#2#1#4#null#null#-1#0#").putString("counter2", "3#a#b#42#-1#-1#false#1#1#1#null#null#-1#0#").commit();
        // A second activity is built after the preferences are set, since the one from setUp read
        // empty preferences.
        AdvCounter saver = Robolectric.buildActivity(AdvCounter.class).setup().get();
        // The saver's counters are captured before saving, to compare with what opening the file
        // rebuilds.
        CounterSaveData before = saver.currentCounterSet();
        shadowOf(saver).clickMenuItem(ViewIds.menu_save);
        SaveSetTest.press("Round", DialogInterface.BUTTON_POSITIVE);
        // Clearing the preferences makes sure the opened state can only come from the file.
        prefs.edit().clear().commit();
        shadowOf(activity).clickMenuItem(ViewIds.menu_history);
        // The reopened list holds A, B and Round, so position 2 opens Round into the activity from
        // setUp.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Set opened", ShadowToast.getTextOfLatestToast());
        assertEquals(CounterType.All, activity.mode);
        assertEquals(before.entries, activity.currentCounterSet().entries);
        // The title uses the saved name and the weighted total of the three counters.
        assertEquals("Round (59)", activity.getTitle().toString());
    }

    @Test
    public void loadAsTemplateKeepsNamesAtStartValues() {
        AlertDialog history = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) history.findViewById(ViewIds.checkbox_load_as_template)).setChecked(true);
        // With the template box ticked, position 0 loads A's mode and counters.
        shadowOf(history).clickOnItem(0);
        assertEquals(CounterType.Card, activity.mode);
        assertEquals(2, activity.counters.size());
        assertEquals("Laps", activity.counters.get(1).name);
        // The second tile keeps its name Laps, while its value is set to 2.
        assertEquals(2, activity.counters.get(1).value);
        // The loaded template stays unnamed.
        assertNull(activity.counterSetName);
    }

    @Test
    public void longPressSharesAndDeletes() throws Exception {
        AlertDialog history = ShadowAlertDialog.getLatestAlertDialog();
        longPress(history, 0, 2);
        // Share starts a chooser whose wrapped intent carries the file's full text, as
        // readAtcpText returns it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvCounter.readAtcpText("A"), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Action 0 deletes A from storage. The returned history list then holds only B.
        history = longPress(history, 0, 0);
        assertFalse(FileUtils.externalFileExists(AdvCounter.DIR, "A", ".atcp"));
        assertEquals(1, history.getListView().getCount());
        assertEquals("B", history.getListView().getItemAtPosition(0));
    }

    @Test
    public void renameMovesTheFileAndTheOpenSetsName() throws Exception {
        // Opening B first makes it the open set, so the rename must also carry over to the
        // activity's set name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(activity).clickMenuItem(ViewIds.menu_history);
        AlertDialog history = ShadowAlertDialog.getLatestAlertDialog();
        // An existing name, declined, then the dialog canceled: the set is still B.
        longPress(history, 1, 1);
        SaveSetTest.press("A", DialogInterface.BUTTON_POSITIVE);
        SaveSetTest.press(null, DialogInterface.BUTTON_NEGATIVE);
        SaveSetTest.press(null, DialogInterface.BUTTON_NEGATIVE);
        longPress(history, 1, 1);
        // With the new name C, the file moves: B is gone, and C holds B's counters with C as its
        // first line. A stays untouched.
        SaveSetTest.press("C", DialogInterface.BUTTON_POSITIVE);
        assertFalse(FileUtils.externalFileExists(AdvCounter.DIR, "B", ".atcp"));
        assertEquals("C\n1\nGeneral\n1#b#4#-1#-1#false#\n", SaveSetTest.file("C", ".atcp", null));
        assertEquals("A\n2\nCard\n0#5#-1#-1#false#\n4#Laps#9#-1#-1#false#\n", SaveSetTest.file("A", ".atcp", null));
        assertEquals("C", activity.counterSetName);
    }

    @Test
    public void freeEditionDoesNotOpen() {
        // The flag is read when the menu item is chosen, not only at setup, since it is flipped
        // after the activity was built.
        AdvCounter.freeVersion = true;
        shadowOf(activity).clickMenuItem(ViewIds.menu_history);
        assertEquals(activity.getString(StringIds.toast_free_version_open_not_support), ShadowToast.getTextOfLatestToast());
    }
}
