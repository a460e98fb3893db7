/*
 * Checks that AdViewFactory builds zk AdViews only while it holds a context, registers each in its
 * views list and starts it, and stops and unregisters views on removal or destroy. Synchronous
 * creation registers at once; asynchronous creation registers only after the main looper runs the
 * posted work.
 */
package app.ads8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zk.adengine.lk_sdkwrapper.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** AU13: the factory makes, registers, starts and drops zk ad views while it has a context. */
@RunWith(RobolectricTestRunner.class)
public class AdViewFactoryTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdViewFactory factory = new AdViewFactory();

    private View create(boolean async) {
        return async
                ? factory.createViewAsync(activity, null, 300, 200, true, new HashMap<>(), null, 0, new HashMap<>(), 1)
                : factory.createView(activity, null, 300, 200, true, new HashMap<>(), null, 0, new HashMap<>(), 1);
    }

    @Test
    public void viewsAreMadeRegisteredAndDroppedWithTheFactory() {
        // Before setContext no view is made, so null comes back.
        assertNull(create(false));
        factory.setContext(activity);

        AdView shown = (AdView) create(false);
        assertTrue(shown.started);
        assertEquals(300, shown.getLayoutParams().width);
        AdView later = (AdView) create(true);
        // The async view is already returned but is only registered when the idle below runs the
        // posted work.
        assertEquals(1, factory.views.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, factory.views.size());
        assertTrue(later.started);

        factory.removeView(shown);
        // Removal both stops the view and drops it from the list.
        assertFalse(shown.started);
        assertEquals(1, factory.views.size());
        factory.destroyViews();
        assertEquals(0, factory.views.size());
        // After destroyViews creation returns null again, so the context is dropped as well.
        assertNull(create(false));
    }
}
