/*
 * Chooses the rate and upgrade items from the options menu, confirms each dialog, and reads the
 * store link of the activity that gets started. The upgrade item is shown only in the free
 * edition. The static flag selects the edition before the activity is built and is restored
 * afterwards.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rate and upgrade dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class RateUpgradeTest {
    @After
    public void restoreEdition() {
        AdvCounter.freeVersion = true;
    }

    /**
     * Clicks the menu item, presses the positive button of the dialog it raises, and idles the
     * looper so the click's work runs. It returns the data URI of the next started intent.
     * getNextStartedActivity consumes that intent, so each call sees only its own launch.
     */
    private static String storePageAfterYes(AdvCounter activity, int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void rateOpensThisAppAndUpgradeThePaidOne() {
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        // Runs whatever setup posted before the menu is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.dorvodor.counter", storePageAfterYes(activity, ViewIds.menu_rate));
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_upgrade).isVisible());
        assertEquals("market://details?id=" + AdvCounter.PRO_PACKAGE, storePageAfterYes(activity, ViewIds.menu_upgrade));
    }

    @Test
    public void paidEditionOffersNoUpgrade() {
        // Set before building, since the menu's items are read from the built activity.
        AdvCounter.freeVersion = false;
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_upgrade).isVisible());
    }
}
