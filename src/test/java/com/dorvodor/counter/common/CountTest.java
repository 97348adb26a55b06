/*
 * Runs AdvCounter under Robolectric to check counting. start first writes the sound, vibrate and
 * autoSave preferences, so the activity reads them while it is built, then counts every media
 * player the activity creates. Each test clicks the inc, dec, name and count views of entries in
 * the counters list. It then checks the shown count, the sounds and vibration, and the counter
 * text saved in shared preferences.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Increase / decrease a counter, reset one counter, record time stamps. */
@RunWith(RobolectricTestRunner.class)
public class CountTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time; players are
     * added in creation order, so index 2 is the third sound.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();

    private AdvCounter start(boolean sound, boolean vibrate, boolean autoSave) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("sound", sound).putBoolean("vibrate", vibrate).putBoolean("autoSave", autoSave).commit();
        // The listener is set before the activity is built, so players created during setup are
        // counted too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        return Robolectric.buildActivity(AdvCounter.class).setup().get();
    }

    static String shown(Counter c) {
        // Runs the main looper work that falls due within 250 ms before the count text is read, so
        // any delayed display update has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return ((TextView) c.findViewById(ViewIds.count)).getText().toString();
    }

    @Test
    public void stepsSoundVibrateAndSave() {
        AdvCounter a = start(true, true, true);
        Counter c = a.counters.get(1);
        c.findViewById(ViewIds.inc).performClick();
        c.findViewById(ViewIds.inc).performClick();
        c.findViewById(ViewIds.dec).performClick();
        assertEquals("1", shown(c));
        // Each step creates one player: two increases and a decrease give three, and the third
        // plays the decrease sound bleep.
        assertEquals(3, sounds.size());
        assertEquals(RawIds.bleep, sounds.get(2).getSourceResId());
        // The shadow reports the length of the last vibration, here 50 ms for a step.
        assertEquals(50, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // With autoSave on, the steps are saved under counter1 without the app being left.
        assertEquals("0#1#-1#-1#false#", a.getSharedPrefs().getString("counter1", null));
    }

    @Test
    public void noStepBelowTheMinimumAndQuietWithoutSaveWhenOff() {
        AdvCounter a = start(false, false, false);
        Counter c = a.counters.get(0);
        // A decrease at 0 keeps 0, so no step goes below the lowest value.
        c.findViewById(ViewIds.dec).performClick();
        assertEquals("0", shown(c));
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("1", shown(c));
        assertTrue(sounds.isEmpty());
        // With autoSave off, no counter0 key is written after a step.
        assertFalse(a.getSharedPrefs().contains("counter0"));
    }

    @Test
    public void longPressOnTheNameResetsThatCounter() {
        AdvCounter a = start(true, false, true);
        for (Counter c : a.counters) {
            c.findViewById(ViewIds.inc).performClick();
        }
        // Every counter is at 1 here; the long press resets only counter 0, and the last sound
        // created is cha_ching.
        a.counters.get(0).findViewById(ViewIds.name).performLongClick();
        assertEquals("0", shown(a.counters.get(0)));
        assertEquals("1", shown(a.counters.get(1)));
        assertEquals(RawIds.cha_ching, sounds.get(sounds.size() - 1).getSourceResId());
    }

    @Test
    public void longPressOnTheCountRecordsTimeStampsUntilTheNextLongPress() {
        AdvCounter a = start(false, false, true);
        Counter c = a.counters.get(0);
        // A long press on the count starts recording and confirms it with the toast_record text.
        c.findViewById(ViewIds.count).performLongClick();
        assertEquals(a.getString(StringIds.toast_record), ShadowToast.getTextOfLatestToast());
        c.findViewById(ViewIds.inc).performClick();
        c.findViewById(ViewIds.inc).performClick();
        c.findViewById(ViewIds.dec).performClick();
        // The saved text now holds true, then 3 for the three steps, then three numbers; the last
        // is negative, matching the decrease.
        assertTrue(c.getCounterDef(), c.getCounterDef().matches("0#1#-1#-1#true#3#\\d+#\\d+#-\\d+#"));
        shadowOf(a).clickMenuItem(ViewIds.menu_share);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with "1: 1", then the details label, one tab-indented line per
        // stamp ending in + or -, and a ==== line; (?s) lets the final .* match across line
        // breaks.
        assertTrue(text, text.matches("(?s)1: 1\n\t" + a.getString(StringIds.label_details) + "\n\t.+ \\+\n\t.+ \\+\n\t.+ -\n\t====\n.*"));
        // The next long press, here on the background, ends recording: after one more increase the
        // text is back to false with no stamps and a value of 2.
        c.findViewById(ViewIds.countBackground).performLongClick();
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("0#2#-1#-1#false#", c.getCounterDef());
    }
}
