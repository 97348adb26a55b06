/*
 * Changes state in one activity and runs it through pause, stop and destroy. It then builds a
 * fresh activity from the same preferences and checks that a count, a tile name and the set name
 * came back.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Counts, counter names and the set's name survive a restart. */
@RunWith(RobolectricTestRunner.class)
public class RestartTest {
    @After
    public void tearDown() {
        // autoSave is static and the test's preference turns it off, so it is restored for later
        // tests.
        AdvCounter.autoSave = true;
    }

    @Test
    public void stateSurvivesRestart() {
        // Without autosave, only pausing stores the counts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("autoSave", false).commit();
        ActivityController<AdvCounter> controller = Robolectric.buildActivity(AdvCounter.class).setup();
        AdvCounter activity = controller.get();
        shadowOf(activity).clickMenuItem(ViewIds.menu_save);
        // Saving names the set Trip, which the restarted activity must pick up again.
        SaveSetTest.press("Trip", DialogInterface.BUTTON_POSITIVE);
        for (int i = 0; i < 3; i++) {
            activity.counters.get(0).findViewById(ViewIds.inc).performClick();
        }
        // Tapping the name area of tile 1 opens its name dialog.
        activity.counters.get(1).findViewById(ViewIds.nameBackground).performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) edit.findViewById(ViewIds.input_name)).setText("Laps");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's posted work finish before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        // With autosave off, this pause is what stores the three counts and the new name.
        controller.pause().stop().destroy();

        AdvCounter restarted = Robolectric.buildActivity(AdvCounter.class).setup().get();
        assertEquals(3, restarted.counters.get(0).value);
        // Shown names carry the 1-based tile number before the stored name.
        assertEquals("2. Laps", ((TextView) restarted.counters.get(1).findViewById(ViewIds.name)).getText().toString());
        assertEquals("Trip", restarted.counterSetName);
        assertEquals("Trip (3)", restarted.getTitle().toString());
    }
}
