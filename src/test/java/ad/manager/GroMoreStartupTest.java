/*
 * Robolectric tests of AdSdkInitializer.init. The callback is held until the main looper runs the
 * pending work that loads GroMore's config, and a caller arriving afterwards is answered
 * immediately.
 */
package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MD17: GroMore starts once; callers before and after its config arrives all hear "ready". */
@RunWith(RobolectricTestRunner.class)
public class GroMoreStartupTest {

    @Test
    public void initStartsGroMoreAndCallsBackWhenItsConfigIsLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkInitializer initializer = new AdSdkInitializer(app);
        int[] calls = new int[1];

        initializer.init("app", "5001", false, () -> calls[0]++);
        assertEquals("not before GroMore's config is in", 0, calls[0]);

        // Idling the main looper runs that pending work and releases the waiting callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);

        initializer.init("app", "5001", false, () -> calls[0]++);
        assertEquals("a later caller is answered at once", 2, calls[0]);
    }

    @Test
    public void aSecondInitBeforeTheConfigIsAnsweredOnceWhenItIsLoaded() {
        AdSdkInitializer initializer = new AdSdkInitializer(RuntimeEnvironment.getApplication());
        int[] calls = new int[1];
        AdSdkInitializer.InitCallback callback = () -> calls[0]++;

        initializer.init("app", "5001", false, callback);
        // The same callback is registered twice before the config is in; the single count after
        // idling shows the pending caller is answered once, not once per call.
        initializer.init("app", "5001", false, callback);
        assertEquals("not before GroMore's config is in", 0, calls[0]);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
    }
}
