/*
 * Checks three sets of rules. AdRendererFactory chooses a callback by media mime type or video
 * info. ExpiryChecker and SplashTimeoutController read the singleton AdCacheStore.
 * NativeVideoHolder decides playability from a wrapped ad's configuration. The tests change fields
 * and then ask again, so each result reflects the state at the time of the call.
 */
package ad.remote.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.MediaFile;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Public calls nothing in the tree makes: renderer choice, config expiry, splash timeouts, native video. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigRulesTest {
    @Test
    public void rendererFollowsAdType() {
        AdContentData content = new AdContentData();
        content.mediaFile = new MediaFile();
        content.mediaFile.mime = "image/jpeg";
        assertTrue(AdRendererFactory.createRenderer(content) instanceof ImageStateCallback);
        content.mediaFile.mime = "video/mp4";
        assertTrue(AdRendererFactory.createRenderer(content) instanceof VideoStateCallback);
        // With no media file, a VideoInfo alone is enough for the video callback, and a null
        // content gives the no-op callback.
        content.mediaFile = null;
        content.videoInfo = new VideoInfo();
        assertTrue(AdRendererFactory.createRenderer(content) instanceof VideoStateCallback);
        assertTrue(AdRendererFactory.createRenderer(null) instanceof NoOpAdStateCallback);
    }

    @Test
    public void cachedConfigExpiresAndSplashTimeoutsFallBack() {
        // The store is a singleton, so the checker created next sees the expiry written here and
        // every later change to it.
        AdCacheStore store = AdCacheStore.getInstance(RuntimeEnvironment.getApplication());
        store.expiryTime = System.currentTimeMillis() + 60_000;
        ExpiryChecker checker = new ExpiryChecker(RuntimeEnvironment.getApplication());
        assertTrue(checker.isValid());
        // A time one millisecond in the past already counts as expired.
        store.expiryTime = System.currentTimeMillis() - 1;
        assertFalse(checker.isValid());

        // When both values are null, refreshTimeouts falls back to 300 and 2000. Once they are set
        // to 800 and 5000, the next refreshTimeouts takes them as they are.
        store.splashTimeout = null;
        store.refreshInterval = null;
        SplashTimeoutController controller = new SplashTimeoutController(store, null);
        controller.refreshTimeouts();
        assertEquals(300L, controller.timeout);
        assertEquals(2000, controller.refreshInterval);
        store.splashTimeout = 800L;
        store.refreshInterval = 5000;
        controller.refreshTimeouts();
        assertEquals(800L, controller.timeout);
        assertEquals(5000, controller.refreshInterval);
    }

    @Test
    public void nativeVideoPlaysOnlyWithItsConfiguration() {
        // A wrapper around an e with no configuration is not playable. Adding a
        // NativeAdConfiguration with a VideoConfiguration makes it playable. An AdWrapper that
        // overrides nothing is not playable.
        e nativeAd = new e(new AdContentData());
        assertFalse(new NativeVideoHolder(new NativeAdWrapper(nativeAd)).isVideoPlayable());
        nativeAd.configuration = new NativeAdConfiguration();
        nativeAd.configuration.videoConfiguration = new VideoConfiguration();
        assertTrue(new NativeVideoHolder(new NativeAdWrapper(nativeAd)).isVideoPlayable());
        assertFalse(new NativeVideoHolder(new AdContract.AdWrapper() { }).isVideoPlayable());
    }
}
