/*
 * Exercises JsBridge on a bare Robolectric activity. A web module of type 0 starts
 * BaseWebViewActivity with the URL, the page config and a fromweb flag as extras. reloadPage on a
 * host that is not the home screen shows a toast instead of reloading. A host that is already
 * finishing starts nothing.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/** RW12: the page bridge DRQFQ opens inner pages and refuses a reload outside the home screen. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void innerWebOpensSdkWebPageWithItsConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new JsBridge(activity).openWebModuleWithType(0, "https://site.example/a", "{\"hasBack\":true}");
        // The bridge's effect is only observable after the main looper runs, so the started intent
        // is read after idling.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://site.example/a", next.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"hasBack\":true}", next.getStringExtra("ext_webView_pageconfig"));
        // fromweb defaults to false here, so a true value proves the bridge set it.
        assertTrue(next.getBooleanExtra("fromweb", false));
    }

    @Test
    public void reloadOutsideHomeScreenIsToldAndFinishingHostIsSkipped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is not the home screen, so the reload is refused and the toast text is
        // asserted exactly.
        new JsBridge(activity).reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据已丢失，无法重新加载", ShadowToast.getTextOfLatestToast());

        // The host is finished first, so the following openInnerWeb call must skip the launch and
        // record no started activity.
        activity.finish();
        new JsBridge(activity).openInnerWeb("https://site.example/b", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
