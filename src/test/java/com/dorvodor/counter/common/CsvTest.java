/*
 * Checks CSV export and import in AdvCounter, starting from two counters saved in default shared
 * preferences. Export asks for a name in a dialog, writes the file and can also share the same
 * text through a chooser. Import lists .csv files in a dialog and is refused while
 * AdvCounter.freeVersion is set. That field is static, so the tests that clear it rely on tearDown
 * to set it back.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Export the counts as CSV (menu_export); import a CSV file (menu_import, pro only). */
@RunWith(RobolectricTestRunner.class)
public class CsvTest {
    /**
     * One row per counter: the name in quotes with inner quotes doubled, a comma, the value and
     * CRLF. The two unnamed counters give "",0, so the four rows mean four counters.
     */
    private static final String ROWS = "\"a, \"\"b\"\"\",2\r\n\"c\",3\r\n\"\",0\r\n\"\",0\r\n";
    private AdvCounter activity;

    @Before
    public void setUp() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("counter0", "6#a, \"b\"#2#-1#-1#false#").putString("counter1", "1#c#3#-1#-1#false#").commit();
        activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
    }

    @After
    public void tearDown() {
        AdvCounter.freeVersion = true;
    }

    /** Imports the listed file at position which and returns the toast. */
    private String importFile(int which) {
        shadowOf(activity).clickMenuItem(ViewIds.menu_import);
        // Picks the file at that position in the list the import dialog shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void exportWritesOneRowPerCounter() throws Exception {
        shadowOf(activity).clickMenuItem(ViewIds.menu_export);
        ((CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.checkbox_share)).setChecked(true);
        SaveSetTest.press("Scores", DialogInterface.BUTTON_POSITIVE);
        assertEquals(ROWS, SaveSetTest.file("Scores", ".csv", null));
        assertEquals("Exported to Scores.csv", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser's inner intent carries exactly the text written to the file.
        assertEquals(ROWS, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exportChecksTheName() throws Exception {
        SaveSetTest.file("Scores", ".csv", "old");
        shadowOf(activity).clickMenuItem(ViewIds.menu_export);
        // An empty name gives a toast and a fresh export dialog, which is returned as again.
        AlertDialog again = SaveSetTest.press("", DialogInterface.BUTTON_POSITIVE);
        assertEquals("The name cannot be empty.", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(StringIds.title_export_csv), shadowOf(again).getTitle().toString());
        SaveSetTest.press("Scores", DialogInterface.BUTTON_POSITIVE);
        // An existing Scores.csv survives the first positive press; only the next positive press,
        // on the dialog that follows, overwrites it with ROWS.
        assertEquals("old", SaveSetTest.file("Scores", ".csv", null));
        SaveSetTest.press(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ROWS, SaveSetTest.file("Scores", ".csv", null));
        shadowOf(activity).clickMenuItem(ViewIds.menu_export);
        SaveSetTest.press(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Export canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importTakesNamesAndValues() throws Exception {
        AdvCounter.freeVersion = false;
        // The first name is quoted and holds a comma and doubled quotes; the second is unquoted.
        SaveSetTest.file("in", ".csv", "\"x, \"\"y\"\"\",5\r\nz,7\r\n");
        assertEquals("File imported", importFile(0));
        assertEquals("x, \"y\"", activity.counters.get(0).name);
        assertEquals(5, activity.counters.get(0).value);
        assertEquals("z", activity.counters.get(1).name);
        // The file has two rows, so the third counter ends up with an empty name.
        assertEquals("", activity.counters.get(2).name);
        // The total 12 = 5 + 7, so the old values 2 and 3 no longer count.
        assertEquals("Tally Counter (12)", activity.getTitle().toString());
    }

    @Test
    public void importReportsLeftOverAndUnparsableRows() throws Exception {
        AdvCounter.freeVersion = false;
        SaveSetTest.file("p1", ".csv", "a,1\nb,2\nc,3\nd,4\ne,5\n");
        SaveSetTest.file("p2", ".csv", "a,1\nb,x\nc,3\n");
        // p1 has five rows for four counters: d,4 lands in counter 3 and e,5 is left over.
        assertEquals("File partly imported", importFile(0));
        assertEquals(4, activity.counters.get(3).value);
        // In p2 the row b,x has no number and is skipped, so c,3 takes its place in counter 1.
        assertEquals("File partly imported", importFile(1));
        assertEquals("c", activity.counters.get(1).name);
        assertEquals(3, activity.counters.get(1).value);
    }

    @Test
    public void importNeedsProAndCsvFiles() {
        shadowOf(activity).clickMenuItem(ViewIds.menu_import);
        // In the free edition the import menu shows only this toast and no file list.
        assertEquals("Importing needs the full version.", ShadowToast.getTextOfLatestToast());
        AdvCounter.freeVersion = false;
        shadowOf(activity).clickMenuItem(ViewIds.menu_import);
        // With the full edition and no .csv file present, no list opens.
        assertEquals("No CSV files found", ShadowToast.getTextOfLatestToast());
    }
}
