/*
 * Opens the settings from the main menu and builds the started PrefActivity from that intent. It
 * finds the preference fragment, sets the number of counters to custom through the preference's
 * change listener, and enters a value in the dialog that follows. It then checks what is stored
 * and what is shown.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The settings screen, opened from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Test
    public void menuOpensSettingsThatAskForACustomNumberOfCounters() {
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        shadowOf(activity).clickMenuItem(ViewIds.menu_preference);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The menu item only starts an intent, so the settings activity is built separately from
        // it.
        assertEquals(PrefActivity.class.getName(), intent.getComponent().getClassName());

        PrefActivity settings = Robolectric.buildActivity(PrefActivity.class, intent).setup().get();
        // Idling runs anything posted during setup, such as a committed fragment transaction,
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        // A custom number of counters is asked for, and clamped to 100.
        ListPreference number = (ListPreference) fragment.findPreference("numberOfCounter");
        // The listener is called directly, as a selection in the list would call it. Choosing
        // custom raises a dialog whose view is the input field.
        number.getOnPreferenceChangeListener().onPreferenceChange(number, "custom");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("250");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The value is read from the settings activity's default preferences, the same store
        // MainScreenTest writes actualNumberOfCounter into.
        assertEquals("100", PreferenceManager.getDefaultSharedPreferences(settings).getString("actualNumberOfCounter", null));
        assertEquals("100", number.getSummary().toString());
    }
}
