package com.dorvodor.counter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Share the counts as text (menu_share), addressed to the defaultEmail setting. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void shareSendsNamesValuesAndTimeStamps() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("defaultEmail", " me@example.org ")
                .putString("counterSetName", "Trip").putString("counter0", "4#Laps#1#-1#-1#false#")
                .putString("counter1", "0#0#-1#-1#true#1#-1700000000000#").commit();
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        activity.counters.get(0).findViewById(ViewIds.inc).performClick();
        shadowOf(activity).clickMenuItem(ViewIds.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Trip\n1. Laps: 2\n2: 0\n\tTime stamps:\n\t"));
        assertTrue(text, text.endsWith(" -\n\t====\n\n3: 0\n4: 0\n"));
        assertArrayEquals(new String[] { "me@example.org" }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
