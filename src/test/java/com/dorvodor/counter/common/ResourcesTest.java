package com.dorvodor.counter.common;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Issue 3: literal ids of the first commit's classes find their resources as the program reads them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void literalIdsFindTheirResources() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        assertEquals(help.getString(StringIds2.help_content),
                ((TextView) help.findViewById(com.dorvodor.common.ViewIds.content)).getText().toString());
        assertEquals("Version 1.0", ((TextView) help.findViewById(com.dorvodor.common.ViewIds.version)).getText().toString());

        AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        assertFalse(activity.getString(StringIds2.toast_locked).isEmpty());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(ViewIds.menu_lock));
    }
}
