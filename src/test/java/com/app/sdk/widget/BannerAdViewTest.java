package com.app.sdk.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** RW10: a banner whose ad cannot load (the ad SDK has not started) reports itself hidden. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    @Test
    public void bannerWithoutAdSdkReportsHidden() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerAdView banner = new BannerAdView(host);
        host.setContentView(banner);
        List<Boolean> shown = new ArrayList<>();
        banner.setCallback(shown::add);

        banner.setInterval(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isEmpty());
        assertTrue(shown.stream().noneMatch(Boolean::booleanValue));
    }
}
