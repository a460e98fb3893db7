/*
 * Drives BannerAdView on Robolectric's paused main looper, where time moves only when the test
 * idles it, so each reload can be counted against simulated milliseconds. Every shown or hidden
 * report reaches a list through setCallback, and the assertions read that list's contents and
 * order. The second test needs the ad config set and the SDK initialized before the view is built,
 * and the interval set before the host is resumed.
 */
package com.app.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.manager.AdSdkInitializer;
import ad.manager.AdSdkManager;
import app.model.AdConfig3;

/** RW10: the banner loads its slot, loads again every interval while its host is resumed, and reports itself hidden when no ad can load. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    /**
     * AdSdkManager is a process-wide singleton, so without this a config set by one test would
     * still be there when the next test builds its banner.
     */
    @After
    public void tearDown() {
        AdSdkManager.getInstance().setAdConfig(null);
    }

    @Test
    public void bannerWithoutAdSdkReportsHidden() {
        // setup() takes the host all the way to resumed, and no ad config is set here, so the
        // banner has no slot to load.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerAdView banner = new BannerAdView(host);
        host.setContentView(banner);
        List<Boolean> shown = new ArrayList<>();
        // Each report is appended in order: true for shown, false for hidden.
        banner.setCallback(shown::add);

        banner.setInterval(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list would pass the noneMatch check on its own, so at least one report is
        // required first.
        assertFalse(shown.isEmpty());
        assertTrue(shown.stream().noneMatch(Boolean::booleanValue));
    }

    @Test
    public void bannerReloadsEveryIntervalWhileResumedOnly() {
        // The server's ad config as the SDK hands it over: ads on, a banner slot rendered by the network's template.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"banner\","
                + "\"csj\":\"7001\",\"csjRenderType\":1,\"priority2020\":{\"csj\":1}}]}}", AdConfig3.class).getModel());
        // The SDK is initialized only after the config is in place; the empty callback ignores
        // completion.
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("app", "5001", false, () -> { });
        // Only create() runs here, so the host is not yet resumed while the banner is built and
        // its interval is set.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity host = controller.get();
        // The ad code attribute names the banner slot from the config above, so this view has a
        // slot to load.
        BannerAdView banner = new BannerAdView(host, Robolectric.buildAttributeSet()
                .addAttribute(cn.talrolor.promotion.R.attr.qfq_banner_ad_code, "banner").build());
        host.setContentView(banner);
        List<Boolean> shown = new ArrayList<>();
        banner.setCallback(shown::add);

        banner.setInterval(1000);
        controller.start().resume();
        idleFor(500);
        // One load has shown within 500 ms of resume, so the first load does not wait a full
        // interval.
        assertEquals("[true]", shown.toString());
        assertEquals(1, banner.getChildCount());

        // At 1500 ms after resume, one 1000 ms interval has passed: exactly one more load, not
        // two.
        idleFor(1000);
        assertEquals("[true, true]", shown.toString());

        controller.pause();
        idleFor(5000);
        // Five seconds would cover five intervals, yet the count stays at 2.
        assertEquals("no reload while paused", 2, shown.size());

        controller.resume();
        idleFor(500);
        assertEquals("[true, true, true]", shown.toString());
    }

    /**
     * Advances the clock in 100 ms steps so delayed tasks run at their due times in order; a
     * length that is not a multiple of 100 is rounded up, e.g. 250 runs three steps, 300 ms.
     */
    private static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
