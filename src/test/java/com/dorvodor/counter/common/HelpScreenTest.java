/*
 * Opens Help from AdvCounter's menu_help item and builds it from the intent that was started. It
 * then checks the help text, the version line formatted through a "Version {0}" string, and the
 * hidden tutorial button.
 */
package com.dorvodor.counter.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The help screen, opened from the menu. Its views are found by the literal ids of
 * com.dorvodor.common.ViewIds and CommonResources.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {
    @Test
    public void menuOpensHelpWithItsText() {
        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        shadowOf(activity).clickMenuItem(ViewIds.menu_help);
        // The click starts Help through an intent, which the shadow records instead of launching
        // it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Help.class.getName(), intent.getComponent().getClassName());

        // Help is built from that same intent, so it gets any extras the menu passed.
        Help help = Robolectric.buildActivity(Help.class, intent).setup().get();
        assertEquals(help.getString(StringIds.help_content), ((TextView) help.findViewById(com.dorvodor.common.ViewIds.content)).getText().toString());
        // "Version 1.0" comes from the test package's version name placed in the format string.
        assertEquals("Version 1.0", ((TextView) help.findViewById(com.dorvodor.common.ViewIds.version)).getText().toString());
        // No tutorial is named, so its button stays hidden.
        assertEquals(View.GONE, help.findViewById(com.dorvodor.common.ViewIds.tutorial).getVisibility());
    }
}
