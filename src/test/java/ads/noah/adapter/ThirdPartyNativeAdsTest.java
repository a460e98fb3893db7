/*
 * Checks two parts of the GroMore custom native ads. The first is the Noah adapter, built over a
 * PricedAd that records the win price it is told. Registering the adapter for interaction is
 * expected to report a truncated win price, put a MediaView into the bound TTMediaView, and pass
 * show and click to the listener. The second is the GDT BiddingHelper, read from the slot's
 * "biddingResult" map. A win notice is expected to go out only once, with the prices truncated and
 * an unparseable loss price reported as 0. A loss is expected to leave the bidder in that same
 * map.
 */
package ads.noah.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.common.Image;
import com.qq.e.comm.pi.IBidding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.gdt.BiddingHelper;

/** AU19: GroMore custom native ads for Noah and the GDT win/loss price notices. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyNativeAdsTest {

    /**
     * Both keys are always put, even when a value is null, so the helpers under test see the keys
     * present.
     */
    private static Map<String, Object> bidding(Object win, Object loss) {
        Map<String, Object> result = new HashMap<>();
        result.put("winBidding", win);
        result.put("lossBidding", loss);
        return result;
    }

    /** The Noah ad of a test, remembering the win price it is told. */
    static class PricedAd extends NativeAd {
        /**
         * Win prices are recorded in call order, so a repeated notice would show up as a second
         * entry.
         */
        final List<Integer> wins = new ArrayList<>();

        PricedAd(int createType) {
            // Title, source, icon and two 300x200 images ("a" first), then the create type and a
            // flag, all passed to the Noah NativeAd base.
            super(new NativeAssets("好游戏", "Noah", new Image("icon", 10, 10), null,
                    Arrays.asList(new Image("a", 300, 200), new Image("b", 300, 200)), createType, true), new DownloadApkInfo());
        }

        @Override
        public void sendWinNotification(int price) {
            wins.add(price);
        }
    }

    @Test
    public void noahVideoAdRegistersInItsMediaViewAndReportsWinShowAndClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PricedAd noah = new PricedAd(4);
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setExtraObject("biddingResult", bidding("12.7", null)).build();
        NoahNativeAd ad = new NoahNativeAd(activity, new NoahBidHelper(slot), noah);
        // Create type 4 is expected to map to image mode 5, the interaction type is expected to
        // stay 4, and the first image "a" is expected to be the image URL.
        assertEquals(5, ad.getAdImageMode());
        assertEquals(4, ad.getInteractionType());
        assertEquals("a", ad.getImageUrl());
        List<String> events = new ArrayList<>();
        ad.setNativeAdListener(new GMNativeAdListener() {
            public void onAdClick() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
        });

        TTNativeAdView parent = new TTNativeAdView(activity);
        FrameLayout wrap = new FrameLayout(activity);
        TTMediaView media = new TTMediaView(activity);
        // A fixed id lets the binder find the media view through mediaViewIdId.
        media.setId(0x7f0a0001);
        parent.addView(wrap);
        parent.addView(media);
        activity.setContentView(parent);
        ad.registerViewForInteraction(parent, Collections.singletonList(wrap), Collections.emptyList(),
                new GMViewBinder.Builder(0).mediaViewIdId(media.getId()).build());

        // The slot's win price "12.7" is expected to reach the Noah ad as 12, its whole part, and
        // to be sent during registration.
        assertEquals("[12]", noah.wins.toString());
        assertEquals(MediaView.class, media.getChildAt(0).getClass());
        // Idling first lets any show callback posted to the main looper run before the click is
        // performed.
        shadowOf(Looper.getMainLooper()).idle();
        wrap.performClick();
        assertEquals("[show, click]", events.toString());
    }

    @Test
    public void gdtPriceNoticeIsSentOnceAndALossKeepsTheBidder() {
        List<Map<String, Object>> notices = new ArrayList<>();
        IBidding bidder = new IBidding() {
            public void sendWinNotification(Map<String, Object> info) { notices.add(info); }
            public void sendLossNotification(Map<String, Object> info) { }
        };
        Map<String, Object> result = bidding("30.9", "bad");
        BiddingHelper helper = new BiddingHelper(new GMAdSlotNative.Builder().setExtraObject("biddingResult", result).build());
        // The second call must not send again, which the single recorded notice below shows.
        helper.sendResult(bidder, true);
        helper.sendResult(bidder, true);
        assertEquals(1, notices.size());
        // "30.9" is expected as 30, and the loss value "bad", which is not a number, as 0.
        assertEquals(30, notices.get(0).get("expectCostPrice"));
        assertEquals(0, notices.get(0).get("highestLossPrice"));

        Map<String, Object> lost = bidding(null, null);
        new BiddingHelper(new GMAdSlotNative.Builder().setExtraObject("biddingResult", lost).build()).sendResult(bidder, false);
        // assertSame passes only if the helper writes the bidder into the very map given to the
        // slot, under "ylh_bidding".
        assertSame(bidder, lost.get("ylh_bidding"));
    }
}
