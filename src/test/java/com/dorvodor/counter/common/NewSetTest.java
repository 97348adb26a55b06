/*
 * Checks the menu_create flow on a set restored from preferences. The negative button of the
 * confirm dialog leaves the tile's definition and the title untouched. The positive button returns
 * the tile to its empty definition, drops the set name, and shows the default title with a zero
 * total.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new set (menu_create): yes resets and clears every counter, no keeps them. */
@RunWith(RobolectricTestRunner.class)
public class NewSetTest {
    @Test
    public void yesResetsAndClearsNoKeeps() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("counterSetName", "Trip").putString("counter0", "4#Laps#5#-1#-1#true#0#").commit();
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        Counter c = activity.counters.get(0);
        shadowOf(activity).clickMenuItem(ViewIds.menu_create);
        // press with a null name only presses a button on the newest dialog and then idles the
        // looper.
        SaveSetTest.press(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("4#Laps#5#-1#-1#true#0#", c.getCounterDef());
        assertEquals("Trip (5)", activity.getTitle().toString());
        shadowOf(activity).clickMenuItem(ViewIds.menu_create);
        SaveSetTest.press(null, DialogInterface.BUTTON_POSITIVE);
        // After a reset the tile holds the short empty definition, with its name cleared as well.
        assertEquals("0#0#-1#-1#false#", c.getCounterDef());
        assertNull(activity.counterSetName);
        assertEquals("Tally Counter (0)", activity.getTitle().toString());
    }
}
