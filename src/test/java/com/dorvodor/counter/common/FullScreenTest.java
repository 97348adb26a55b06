/*
 * Checks that the menu_full_screen item switches AdvCounter in and out of full screen as
 * FullScreenHelper reports it. It also checks that the item's title swaps to the exit text and
 * back after each switch.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.dorvodor.common_hc.FullScreenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The full screen toggle, its menu title following.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    @Test
    public void menuTogglesFullScreen() {
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        shadowOf(activity).clickMenuItem(ViewIds.menu_full_screen);
        // The change is applied only once the main looper has run, so the test idles before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FullScreenHelper.isFullScreen(activity));
        Menu menu = shadowOf(activity).getOptionsMenu();
        // The options menu is read again after the switch, because its title changes with the
        // state.
        assertEquals(activity.getString(StringIds.menu_full_screen_exit), menu.findItem(ViewIds.menu_full_screen).getTitle().toString());

        shadowOf(activity).clickMenuItem(ViewIds.menu_full_screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FullScreenHelper.isFullScreen(activity));
        menu = shadowOf(activity).getOptionsMenu();
        assertEquals(activity.getString(StringIds.menu_full_screen), menu.findItem(ViewIds.menu_full_screen).getTitle().toString());
    }
}
