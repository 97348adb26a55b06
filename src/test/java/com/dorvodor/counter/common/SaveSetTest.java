/*
 * Each test starts with one count on tile 0 of a default activity. It drives menu_save and its
 * dialogs through press, and reads the written .atcp file through file. The cases are a first save
 * with sharing, rejected names, the overwrite question for an existing name, the choices for an
 * already named set, templates, and a failed write. Written files start with the name, the number
 * of counters and the mode, then hold one definition per tile.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dorvodor.utils.FileUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Save a set as .atcp through menu_save and the save dialog. */
@RunWith(RobolectricTestRunner.class)
public class SaveSetTest {
    private AdvCounter activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        // This one count makes tile 0's saved definition start with 0#1#.
        activity.counters.get(0).findViewById(ViewIds.inc).performClick();
    }

    @After
    public void tearDown() {
        // The template test turns the static paid flag on, so it is reset here.
        AdvCounter.freeVersion = true;
    }

    /** Types name (unless null) into the latest dialog, presses button, returns the dialog then latest. */
    static AlertDialog press(String name, int button) {
        // Acts on the newest dialog, which may be one that an earlier press raised.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (name != null) {
            ((EditText) dialog.findViewById(ViewIds.inputFileName)).setText(name);
        }
        dialog.getButton(button).performClick();
        // Idling runs work posted by the click, so a follow-up dialog exists before the newest one
        // is read. If none appears, the same dialog comes back.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The text of a file the app keeps, or with text given, writes it first. */
    static String file(String name, String ext, String text) throws Exception {
        // This is the location the app keeps sets in, so files written here are seen as saved
        // sets. Reading a missing file throws NoSuchFileException.
        java.nio.file.Path path = FileUtils.getExternalFile(AdvCounter.DIR, name, ext).toPath();
        if (text != null) {
            Files.write(path, text.getBytes(StandardCharsets.UTF_8));
        }
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    @Test
    public void savesUnnamedSetAndSharesIt() throws Exception {
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        ((CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.checkbox_share)).setChecked(true);
        press("Trip", DialogInterface.BUTTON_POSITIVE);
        // A default activity saves 4 tiles in General mode, and tile 0's single count appears in
        // its line.
        assertTrue(file("Trip", ".atcp", null).startsWith("Trip\n4\nGeneral\n0#1#-1#-1#false#\n"));
        assertEquals("Saved as Trip.atcp", ShadowToast.getTextOfLatestToast());
        // Saving names the set, so the title now shows Trip with the total 1.
        assertEquals("Trip (1)", activity.getTitle().toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is the file's full text.
        assertEquals(file("Trip", ".atcp", null), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyAndInvalidNamesAskAgain() throws Exception {
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // A blank name shows the dialog anew, as a different instance that is still showing.
        AlertDialog again = press("  ", DialogInterface.BUTTON_POSITIVE);
        assertEquals("The name cannot be empty.", ShadowToast.getTextOfLatestToast());
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        again = press("a/b", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Invalid file name", ShadowToast.getTextOfLatestToast());
        // An invalid name is kept in the reshown field so it can be edited.
        assertEquals("a/b", ((EditText) again.findViewById(ViewIds.inputFileName)).getText().toString());
        // Neither attempt wrote a file.
        assertEquals(0, FileUtils.listExternalFiles(AdvCounter.DIR, "").length);
    }

    @Test
    public void existingNameAsksBeforeOverwriting() throws Exception {
        file("Trip", ".atcp", "old");
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        // The saved-names button fills the field with a listed set.
        save.findViewById(ViewIds.button_overwrite).performClick();
        // Trip is the only saved set, so list item 0 is Trip.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Trip", ((EditText) save.findViewById(ViewIds.inputFileName)).getText().toString());
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A file with this name exists. Overwrite it?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Declining the overwrite keeps the old content and asks for another name.
        press(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Choose another name.", ShadowToast.getTextOfLatestToast());
        assertEquals("old", file("Trip", ".atcp", null));
        // Entering the same name again raises the question again, and the next positive press
        // overwrites.
        press("Trip", DialogInterface.BUTTON_POSITIVE);
        press(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(file("Trip", ".atcp", null).startsWith("Trip\n4\nGeneral\n0#1#"));
    }

    @Test
    public void namedSetAsksSaveSaveAsOrCancel() throws Exception {
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        // The first save names the set Trip, so the next menu_save asks about the named set
        // instead of showing the name dialog.
        press("Trip", DialogInterface.BUTTON_POSITIVE);
        activity.counters.get(0).findViewById(ViewIds.inc).performClick();
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        // Negative cancels, and the file keeps count 1.
        press(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Save canceled", ShadowToast.getTextOfLatestToast());
        assertTrue(file("Trip", ".atcp", null).contains("\n0#1#"));
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        // Positive saves over Trip, now with count 2.
        press(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(file("Trip", ".atcp", null).contains("\n0#2#"));
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        // Neutral is save as, which opens the name dialog prefilled with the current name.
        AlertDialog saveAs = press(null, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Trip", ((EditText) saveAs.findViewById(ViewIds.inputFileName)).getText().toString());
    }

    @Test
    public void templateKeepsNamesAndSettingsNotValues() throws Exception {
        AdvCounter.freeVersion = false;
        // Tile 1 gets a definition with a name and extra fields, to show which of them survive a
        // template save.
        activity.counters.get(1).setCounterDef("4#Laps#9#-1#-1#true#2#1700000000000#-1700000001000#3#1#1#null#null#-1#0#");
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        ((CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.checkbox_template)).setChecked(true);
        press("Plan", DialogInterface.BUTTON_POSITIVE);
        String[] lines = file("Plan", ".atcp", null).split("\n");
        assertEquals("0#0#-1#-1#false#1#1#1#null#null#-1#0#", lines[3]);
        // Tile 1 keeps the name Laps and its trailing settings, while its counting fields are
        // reset as this line shows.
        assertEquals("4#Laps#0#-1#-1#true#0#3#1#1#null#null#-1#0#", lines[4]);
    }

    @Test
    public void aWriteThatFailsIsReportedAsFailed() throws Exception {
        // A full storage: the set's file is /dev/full, where every write fails.
        Files.createSymbolicLink(FileUtils.getExternalFile(AdvCounter.DIR, "Trip", ".atcp").toPath(), Paths.get("/dev/full"));
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        press("Trip", DialogInterface.BUTTON_POSITIVE);
        // The name exists through the link, so the overwrite question appears and this press
        // confirms it. The write then fails on the full device.
        press(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
    }
}
