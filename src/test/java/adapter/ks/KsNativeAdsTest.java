/*
 * Loads one Kuaishou feed ad and one native ad through the SDK's load manager, then wraps each one
 * in its GroMore custom-ad adapter. Both adapters share one bidding slot and one listener, so
 * their events land in a single list in order. The feed adapter's express view is null right after
 * render and appears only after the main looper runs. It is then shown and clicked, and destroying
 * the adapter clears the view again. The native adapter is bound to a container and a clickable
 * child, and clicking the container is expected to add a show and a click of its own.
 */
package adapter.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** AU19: Kuaishou feed and native ads as GroMore custom ads: the feed renders its view later, both forward show and click. */
@RunWith(RobolectricTestRunner.class)
public class KsNativeAdsTest {

    @Test
    public void feedAndNativeAdsRenderAndForwardShowAndClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<KsFeedAd> feeds = new ArrayList<>();
        List<KsNativeAd> natives = new ArrayList<>();
        // Both loads use this one scene, built with position id 9.
        KsScene scene = new KsScene.Builder(9L).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            public void onError(int code, String message) { }
            public void onFeedAdLoad(List<KsFeedAd> ads) { feeds.addAll(ads); }
        });
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            public void onError(int code, String message) { }
            public void onNativeAdLoad(List<KsNativeAd> ads) { natives.addAll(ads); }
        });
        // The load listeners run on the main looper, so feeds.get(0) and natives.get(0) below need
        // this idle first.
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> bidding = new HashMap<>();
        bidding.put("winBidding", "12.9");
        // The win price goes in under "winBidding", inside a map stored as the slot's
        // "biddingResult" extra; each adapter gets its own KsBiddingHelper over this slot.
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setExtraObject("biddingResult", bidding).build();
        List<String> events = new ArrayList<>();
        GMNativeExpressAdListener listener = new GMNativeExpressAdListener() {
            public void onAdClick() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
            public void onRenderFail(View view, String message, int code) { events.add("fail"); }
            public void onRenderSuccess(float width, float height) { events.add("render"); }
        };

        KsFeedNativeAd feed = new KsFeedNativeAd(activity, new KsBiddingHelper(slot), feeds.get(0));
        feed.setNativeAdListener(listener);
        // Rendering hands back no view at once, so getExpressView stays null until the looper is
        // idled on the next step.
        feed.render();
        assertNull(feed.getExpressView());
        shadowOf(Looper.getMainLooper()).idle();
        // The view is attached to the activity before it is clicked, which is where the expected
        // "show" comes before "click".
        activity.setContentView(feed.getExpressView());
        feed.getExpressView().performClick();
        // After onDestroy the adapter no longer holds a view, as the next assertion checks.
        feed.onDestroy();
        assertNull(feed.getExpressView());

        KsGMNativeAd nativeAd = new KsGMNativeAd(activity, new KsBiddingHelper(slot), natives.get(0));
        nativeAd.setNativeAdListener(listener);
        TTNativeAdView container = new TTNativeAdView(activity);
        FrameLayout button = new FrameLayout(activity);
        container.addView(button);
        // The button is registered as the clickable view, and the binder is built with layout id
        // 0.
        nativeAd.registerViewForInteraction(container, Collections.singletonList(button), Collections.emptyList(),
                new GMViewBinder.Builder(0).build());
        activity.setContentView(container);
        container.performClick();
        // The first render, show and click come from the feed adapter; the second show and click
        // come from the native adapter.
        assertEquals("[render, show, click, show, click]", events.toString());
    }
}
