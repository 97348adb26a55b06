/*
 * Builds an activity, counts tile 0 twice and tile 1 once, then resets all from the menu. Every
 * test therefore starts right after a reset whose undo is pending. The tests check that a long
 * press on any tile restores all counts. They also check that the undo ends after a wait or a new
 * count, and that a second reset restarts the wait.
 */
package com.dorvodor.counter.common;

import static com.dorvodor.counter.common.CountTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvodor.utils.UpdateChecker;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset all (menu), undone by a long press on a tile while the undo lasts. */
@RunWith(RobolectricTestRunner.class)
public class ResetAllTest {
    private String serverUrl;
    private AdvCounter a;

    @Before
    public void start() {
        serverUrl = UpdateChecker.serverUrl;
        // The static update server URL is replaced with a local port before the activity starts,
        // and the old value is put back after each test.
        UpdateChecker.serverUrl = "http://127.0.0.1:9/";
        a = Robolectric.buildActivity(AdvCounter.class).setup().get();
        a.counters.get(0).findViewById(ViewIds.inc).performClick();
        a.counters.get(0).findViewById(ViewIds.inc).performClick();
        a.counters.get(1).findViewById(ViewIds.inc).performClick();
        shadowOf(a).clickMenuItem(ViewIds.menu_reset);
    }

    @After
    public void restore() {
        UpdateChecker.serverUrl = serverUrl;
    }

    @Test
    public void resetAllThenUndoByALongPressOnATile() {
        assertEquals(a.getString(StringIds.toast_reset_all), ShadowToast.getTextOfLatestToast());
        assertEquals("0", shown(a.counters.get(0)));
        assertEquals("0", shown(a.counters.get(1)));
        // The long press is on tile 1, yet tile 0's count of 2 comes back too, so the undo covers
        // every tile.
        a.counters.get(1).performLongClick();
        assertEquals("2", shown(a.counters.get(0)));
        assertEquals("1", shown(a.counters.get(1)));
    }

    @Test
    public void noUndoAfterTheWaitNorAfterACount() {
        // Six seconds outlasts the undo's wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        a.counters.get(0).performLongClick();
        assertEquals("0", shown(a.counters.get(0)));
        shadowOf(a).clickMenuItem(ViewIds.menu_reset);
        // A count after a reset ends its undo, even when the count is on another tile.
        a.counters.get(1).findViewById(ViewIds.inc).performClick();
        a.counters.get(0).performLongClick();
        assertEquals("0", shown(a.counters.get(0)));
    }

    @Test
    public void aSecondResetGivesItsUndoTheFullWait() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        a.counters.get(0).findViewById(ViewIds.inc).performClick();
        shadowOf(a).clickMenuItem(ViewIds.menu_reset);
        // The second reset came at 1.5 s, so 4 more seconds is 5.5 s after the first reset. The
        // undo still works and restores the 1 counted between the resets, so the wait runs from
        // the latest reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        a.counters.get(1).performLongClick();
        assertEquals("1", shown(a.counters.get(0)));
    }
}
