/*
 * Builds AdvCounter against preset default preferences and checks the main screen. The tests cover
 * how tiles spread over the column layouts and what the title reads. They also check how the mode
 * and layout settings reach the tiles, including after a pause and resume. All tests write the
 * same preference store before building the activity, and the static edition flag must be left as
 * found.
 */
package com.dorvodor.counter.common;

import static com.dorvodor.counter.common.CountTest.shown;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen (tiles in columns, title with the set's name and weighted total), and
 * modes and tile layouts from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The default preferences of the Robolectric application, which the activity reads during
     * setup; each test writes them first for that reason.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @After
    public void restoreEdition() {
        // freeVersion is static and outlives the activity, so a test that turns it off relies on
        // this to restore it.
        AdvCounter.freeVersion = true;
    }

    @Test
    public void tilesFillColumnsAndTitleShowsTotal() {
        prefs.edit().putString("numberOfCounter", "5").putString("columnsPortrait", "2").putString("counterSetName", "Darts").commit();
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();

        assertEquals(5, activity.counters.size());
        // Five tiles in two columns fill the first column first, giving 3 and then 2. The unused
        // third column is hidden.
        assertEquals(3, ((LinearLayout) activity.findViewById(ViewIds.counters_column_1)).getChildCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(ViewIds.counters_column_2)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(ViewIds.counters_column_3).getVisibility());
        // Tile names default to their 1-based position, so the fifth tile is "5".
        assertEquals("5", ((TextView) activity.counters.get(4).findViewById(ViewIds.name)).getText().toString());
        activity.counters.get(1).findViewById(ViewIds.inc).performClick();
        activity.counters.get(4).findViewById(ViewIds.inc).performClick();
        // One increase on each of two tiles gives a total of 2, shown after the set's name.
        assertEquals("Darts (2)", activity.getTitle().toString());
    }

    @Test
    public void weightsCountInTheTotalAndCustomNumberOfCounters() {
        // The custom counter number is tried as the paid edition.
        AdvCounter.freeVersion = false;
        prefs.edit().putString("numberOfCounter", "custom").putString("actualNumberOfCounter", "12")
                .putString("counter0", "0#5#-1#-1#false#3#1#1#null#null#-1#0#").commit();
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();

        assertEquals(12, activity.counters.size());
        // actualNumberOfCounter gives 12 tiles. The one stored definition, whose weight enters the
        // total, makes the title read 15.
        assertEquals("Tally Counter (15)", activity.getTitle().toString());
    }

    @Test
    public void modeAndLayoutFollowTheSettings() {
        prefs.edit().putString("mode", "Domino").putString("order", "3").commit();
        // The controller is kept so the same activity can later be paused and resumed.
        org.robolectric.android.controller.ActivityController<AdvCounter> controller = Robolectric.buildActivity(AdvCounter.class).setup();
        Counter c = controller.get().counters.get(0);
        assertEquals(3, ((CounterLayout) c.findViewById(ViewIds.counterLayout)).layoutMode);
        c.findViewById(ViewIds.inc).performClick();
        // In Domino mode, one increase shows as 5.
        assertEquals("5", shown(c));

        // Back from the settings screen with another mode and layout: the tiles follow.
        prefs.edit().putString("mode", "Card").putString("order", "1").commit();
        // Pausing and resuming makes the activity read the changed mode and layout. The tile is
        // fetched from the list again afterwards, so the checks read the tile the list now holds.
        controller.pause().resume();
        c = controller.get().counters.get(0);
        assertEquals(CounterType.Card, controller.get().mode);
        assertEquals(1, ((CounterLayout) c.findViewById(ViewIds.counterLayout)).layoutMode);
        // The count from the earlier increase now reads 2 in Card mode.
        assertEquals("2", shown(c));
    }
}
