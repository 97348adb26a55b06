/*
 * Drives the lock item of the action bar, checking what a locked activity shows and allows. The
 * single test opens the lock dialog, ticks two options and sets a password. It then counts by
 * button and by key while locked, fails once with a wrong password, and unlocks with the right
 * one.
 */
package com.dorvodor.counter.common;

import static com.dorvodor.counter.common.CountTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Lock / unlock with a password and options, from the lock item of the action bar. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    /**
     * Fills the password field of whichever dialog is newest and presses its positive button.
     * Idling the main looper afterwards lets any work posted by that click run before the caller
     * asserts.
     */
    private static void enter(String password) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(ViewIds.password)).setText(password);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedCountsFollowTheOptionsUntilTheRightPassword() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("counter0", "0#0#7#8#false#").commit(); // keys 0 and 1
        AdvCounter a = Robolectric.buildActivity(AdvCounter.class).setup().get();
        Counter c = a.counters.get(0);
        View lock = a.getWindow().getDecorView().findViewById(ViewIds.menu_lock);
        lock.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) d.findViewById(ViewIds.allow_increase)).setChecked(true);
        ((CheckBox) d.findViewById(ViewIds.show_counts)).setChecked(true);
        enter("pw");
        // While locked with allow_increase ticked, only the increase button stays enabled.
        assertTrue(c.findViewById(ViewIds.inc).isEnabled());
        assertFalse(c.findViewById(ViewIds.dec).isEnabled());
        c.findViewById(ViewIds.inc).performClick();
        a.onKeyDown(KeyEvent.KEYCODE_1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        // Both the click and the key press happen while locked. The tile masks its count as "###"
        // and the title drops to the bare application name.
        assertEquals("###", shown(c));
        assertEquals(a.getString(StringIds.application), a.getTitle().toString());
        assertEquals(a.getString(StringIds.menu_unlock), lock.getContentDescription().toString());

        lock.performClick();
        enter("nope");
        // A wrong password leaves the lock in place and the count still masked.
        assertEquals(a.getString(StringIds.toast_password_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals("###", shown(c));
        enter("pw");
        // After the right password, the counting done while locked shows as 1. The title carries
        // the total again, and the lock item's description switches back to lock.
        assertEquals("1", shown(c));
        assertTrue(a.getTitle().toString().endsWith("(1)"));
        assertEquals(a.getString(StringIds.menu_lock), lock.getContentDescription().toString());
    }
}
