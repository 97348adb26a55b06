package com.google.android.gms.common.api;

import static org.junit.Assert.*;

import com.google.android.gms.common.stats.c;
import com.google.android.gms.common.stats.e;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: the client builder o refuses to build without an API and builds with one; the stats settings. */
@RunWith(RobolectricTestRunner.class)
public class ClientBuilderTest {
    @Test
    public void buildsOnlyWithAnApi() {
        o builder = new o(RuntimeEnvironment.getApplication());
        try {
            builder.b();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("must call addApi() to add at least one API", expected.getMessage());
        }
        assertNotNull(builder.a(new a()).b());
        assertEquals(Arrays.asList("gms:common:stats:max_num_of_events", 100, "gms:common:stats:wakeLocks:level", 0,
                "gms:common:stats:wakelocks:time_out_duration", 600000L), Arrays.asList(c.a.key, c.a.defaultValue,
                e.a.key, e.a.defaultValue, e.b.key, e.b.defaultValue));
    }
}
