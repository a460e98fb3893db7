/*
 * Wraps the test's feed ad, which fires show and then click as soon as a view is registered. It
 * checks that FeedAdWrapper logs each event under tag AdReporter3 with the code id and number
 * given to its constructor, and that the caller's listener hears the same events. Plain getters
 * are expected to pass through to the wrapped ad.
 */
package app.ads11;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** AU19: a wrapped Pangle feed ad reports show and click under its code id before the caller hears them. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdWrapperTest {

    /** A feed ad of the test that shows and is clicked as soon as it is registered. */
    static class ShownFeedAd implements TTFeedAd {
        public String getTitle() { return "t"; }
        public String getDescription() { return "d"; }
        public List<TTImage> getImageList() { return Collections.emptyList(); }
        public int getImageMode() { return 3; }
        public int getInteractionType() { return 4; }
        public Bitmap getAdLogo() { return null; }
        public View getAdView() { return null; }
        public void setActivityForDownloadApp(Activity activity) { }
        /**
         * The listener is called inside this method, so the whole event flow ends before
         * registerViewForInteraction returns and no looper is needed.
         */
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
            listener.onAdShow(this);
            listener.onAdClicked(null, this);
        }
        public int getAdViewHeight() { return 0; }
        public int getAdViewWidth() { return 0; }
        public CustomizeVideo getCustomVideo() { return null; }
        public double getVideoDuration() { return 0; }
        public void setVideoAdListener(VideoAdListener listener) { }
    }

    @Test
    public void showAndClickAreReportedThenForwarded() {
        List<String> heard = new ArrayList<>();
        // The code id 945001 and the number 2 reappear in each logged report as [945001, 2].
        FeedAdWrapper ad = new FeedAdWrapper(new ShownFeedAd(), "945001", 2);
        // A null container is accepted here because the test's ad ignores it.
        ad.registerViewForInteraction(null, Collections.emptyList(), Collections.emptyList(), new TTNativeAd.AdInteractionListener() {
            public void onAdClicked(View view, TTNativeAd a) { heard.add("click"); }
            public void onAdCreativeClick(View view, TTNativeAd a) { heard.add("creative"); }
            public void onAdShow(TTNativeAd a) { heard.add("show"); }
        });
        // The test's ad never calls onAdCreativeClick, so "creative" must not appear.
        assertEquals("[show, click]", heard.toString());
        List<String> reports = new ArrayList<>();
        // Reports are read back from Robolectric's captured log, so the test depends on the exact
        // tag and message text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdReporter3")) {
            reports.add(item.msg);
        }
        assertEquals("[show [945001, 2], click [945001, 2]]", reports.toString());
        // The title comes from the wrapped ad, unchanged.
        assertEquals("t", ad.getTitle());
    }
}
