/*
 * Checks that getUtdid makes a 24-character id that differs from a string of twenty-four f
 * characters, returns that same id on the next call, answers a null context with the f string, and
 * still gives 24 characters after b is called with a key.
 */
package com.ut.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UTDeviceTest {

    @Test
    public void idIsMadeOnceAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("ffffffffffffffffffffffff", UTDevice.a(context));
        String id = UTDevice.getUtdid(context);
        assertEquals(24, id.length());
        assertNotEquals("ffffffffffffffffffffffff", id);
        assertEquals(id, UTDevice.getUtdid(context));
        assertEquals(id, UTDevice.a(context));
        assertEquals("ffffffffffffffffffffffff", UTDevice.getUtdid(null));

        UTDevice.b("key-1");
        String keyed = UTDevice.getUtdid(context);
        assertEquals(24, keyed.length());
        assertEquals(keyed, UTDevice.a(context));
    }
}
