/*
 * Checks AbTestManager in two roles: a registry that stores one implementation per interface
 * class, and a holder of the Application and the SDK config. Each test builds its own instance, so
 * no state carries from one test to the other.
 */
package app.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plib.core.common.bean.sdk.PubSdkConfigInfo;

/** RW21: the service registry and the shared app and SDK config. */
@RunWith(RobolectricTestRunner.class)
public class AbTestManagerTest {

    @Test
    public void servicesAreFoundUnderTheExactInterfaceTheyWereRegisteredFor() {
        AbTestManager registry = new AbTestManager();
        Runnable first = () -> { };
        registry.registerService(Runnable.class, first);
        // A null implementation does not replace the stored one, so the lookup below still returns
        // first.
        registry.registerService(Runnable.class, null);
        assertSame(first, registry.getService(Runnable.class));
        // Lookup uses the exact class. Object.class finds nothing even though the Runnable is an
        // Object, and a null key gives null.
        assertNull(registry.getService(Object.class));
        assertNull(registry.getService(null));
    }

    @Test
    public void applicationAndDebugFlagComeFromWhatTheAppSets() throws Exception {
        AbTestManager registry = new AbTestManager();
        Application app = RuntimeEnvironment.getApplication();
        registry.setApplication(app);
        // A null application is ignored and the earlier one stays.
        registry.setApplication(null);
        assertSame(app, registry.getApplication());

        assertFalse(registry.isIgnoreAdOnDebug());
        // The debug flag is read from the custom config's ignoreAdOnDebug key. Before any config
        // was set it read false.
        registry.setConfigInfo(new PubSdkConfigInfo().setCustomConfig(new JSONObject("{\"ignoreAdOnDebug\":true}")));
        assertTrue(registry.isIgnoreAdOnDebug());
    }
}
