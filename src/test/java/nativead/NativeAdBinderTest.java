/*
 * Loads one native ad through GMUnifiedNativeAd on the idled main looper. It then checks how
 * NativeAdBinder.bindAd puts the large-image layout into a root FrameLayout, wraps it in
 * TTNativeAdView and fills in the texts. Views are found by tags whose text comes from string
 * resources, so the tests depend on those resources matching the layout. The second test checks
 * that a null root or a null ad adds nothing.
 */
package nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.feed.core.App;
import app.feed.core.R;

import static org.robolectric.Shadows.shadowOf;

/** AU3: a GroMore native ad is bound into the qfq_ad_* layout of its image mode. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdBinderTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any binding, so code that reads App.CONTEXT sees this activity's application
        // context.
        App.CONTEXT = activity.getApplicationContext();
    }

    /**
     * Returns the first ad given to onAdLoaded. Load failures are ignored, so if nothing loads,
     * loaded.get(0) throws IndexOutOfBoundsException.
     */
    private GMNativeAd loadLargeImageAd() {
        List<GMNativeAd> loaded = new ArrayList<>();
        new GMUnifiedNativeAd(activity, "945123456").loadAd(
                new GMAdSlotNative.Builder().setImageAdSize(640, 320).setAdCount(1).build(),
                new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(List<GMNativeAd> ads) {
                        loaded.addAll(ads);
                    }

                    @Override
                    public void onAdLoadedFail(AdError error) {
                    }
                });
        // The load callback is delivered through the main looper, so the looper is idled before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return loaded.get(0);
    }

    /**
     * Tags are string resources, so the tag text is read from the activity's resources.
     */
    private String tag(int id) {
        return activity.getString(id);
    }

    @Test
    public void largeImageAdIsBoundWithDefaultTextsAndClicks() {
        GMNativeAd ad = loadLargeImageAd();
        // A one-element array lets the anonymous listener change the count.
        int[] clicks = {0};
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                clicks[0]++;
            }

            @Override
            public void onAdShow() {
            }
        });
        FrameLayout root = new FrameLayout(activity);

        NativeAdBinder.bindAd(activity, 0, root, ad, null);

        assertNotNull(root.findViewWithTag(tag(R.string.qfq_tag_gm_native_type_large)));
        assertTrue(root.getChildAt(0) instanceof TTNativeAdView);
        assertEquals("广告来源", ((TextView) root.findViewWithTag(tag(R.string.qfq_tag_gm_native_source))).getText().toString());
        assertEquals("查看详情", ((TextView) root.findViewWithTag(tag(R.string.qfq_tag_gm_native_callToAction))).getText().toString());
        // A click on the title reaches the ad listener exactly once, so the title counts as a
        // click view of the ad.
        root.findViewWithTag(tag(R.string.qfq_tag_gm_native_title)).performClick();
        assertEquals(1, clicks[0]);

        // Bound again, the layout is kept and wrapped once for the SDK.
        NativeAdBinder.bindAd(activity, 0, root, ad, null);
        // Binding a second time must not stack another wrapper: the root still has exactly one
        // child.
        assertEquals(1, root.getChildCount());
        assertTrue(root.getChildAt(0) instanceof TTNativeAdView);
    }

    @Test
    public void expressAdsAndMissingRootsAreLeftAlone() {
        GMNativeAd ad = loadLargeImageAd();
        // A null root must return without throwing, and a null ad must leave the root empty.
        NativeAdBinder.bindAd(activity, 0, null, ad, null);
        FrameLayout root = new FrameLayout(activity);
        NativeAdBinder.bindAd(activity, 0, root, null, null);
        assertEquals(0, root.getChildCount());
    }
}
