package com.google.android.gms.common.api;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The client builder o refuses to build without an API and builds with one. */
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
    }
}
