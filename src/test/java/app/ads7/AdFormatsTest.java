/*
 * Drives each ad format adapter directly against a slot, lets the main looper run about five
 * simulated seconds, and compares the ordered strings its listener recorded with one expected
 * list. Every test writes into the shared events list, either through an inline listener or
 * through the inner Recorder, which maps each callback to a short word so that one assertion
 * checks both which callbacks fired and their order. setUp must run before any adapter is built:
 * it empties the static preload cache, installs an ad config and initialises the SDK. tearDown
 * clears the config and the cache again so no test sees another's state.
 */
package app.ads7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import ad.callback.AdLifecycleLoader;
import ad.callback.AdLoader;
import ad.callback.NativeAdLoader;
import ad.callback.RewardVideoLoader;
import ad.manager.AdSdkInitializer;
import ad.manager.AdSdkManager;
import app.model.AdConfig3;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

/**
 * MD8-MD10: the formats (Huawei splash, GroMore and AnyThink videos), built for a slot as the loader factory would (its
 * channel names are hidden, so it builds none), load through the network and report back to the format's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    /**
     * Ordered log of listener callbacks; JUnit makes a new test instance per test method, so it
     * starts empty each time.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Emptied before the config is installed so an ad cached by an earlier test cannot answer
        // this test's load.
        clearPreloadCache();
        // Installs the parsed model on the manager singleton before the SDK initialiser runs;
        // tearDown sets it back to null.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"isForceWaterfall\":1}}",
                AdConfig3.class).getModel());
        // The completion callback does nothing, so no test waits on initialisation finishing.
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("app", "5001", false, () -> { });
        // setup() drives the activity through create and resume, so adapters get a live activity
        // to build views in.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** The cache's key format is hidden, so every slot shares one entry: each test starts it empty. */
    public static void clearPreloadCache() throws Exception {
        // get(null) on the next line works only because the field is static.
        java.lang.reflect.Field cache = AdPreloader.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        AdSdkManager.getInstance().setAdConfig(null);
        clearPreloadCache();
    }

    /**
     * Advances the main looper in 100 ms steps, 50 times, so posted and delayed callbacks due
     * within about five seconds run before any assertion.
     */
    private void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /**
     * Only the ad code changes between tests; the accepted size is always 1080 by 1920.
     */
    private static AdSlotConfig slot(String code) {
        return new AdSlotConfig.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
    }

    @Test
    public void splashIsShownInItsContainerThenEnds() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        // The ad id "8001" in AdInfo is what the listener expects back as codeId in the show
        // event.
        new SplashAdLoader(slot("splash"), new AdInfo("8001", "hw", 0), null, activity)
                .showAd(container, new AdLifecycleLoader.AdLifecycleListener() {
                    @Override
                    public void onAdEvent(String codeId, String ecpm) {
                        events.add("show " + codeId);
                    }

                    @Override
                    public void onAdClicked() {
                        events.add("click");
                    }

                    @Override
                    public void onTimeout() {
                        events.add("timeout");
                    }

                    @Override
                    public void onAdDismiss() {
                        events.add("dismiss");
                    }

                    @Override
                    public void onError(int code, String message, String tag) {
                        events.add("error " + code + message);
                    }
                });
        idle();

        // The splash must show and then report a timeout, with no click, dismiss or error anywhere
        // in the sequence.
        assertEquals(List.of("show 8001", "timeout"), events);
    }

    @Test
    public void rewardVideoIsShownRewardedAndClosed() throws Exception {
        // Recorder logs plain words, so the expected order reads show, then reward, then close.
        new RewardVideoAdapter3(slot("reward"), new AdInfo("8002", "gm", 0), null, activity)
                .showRewardVideo(new Recorder());
        idle();

        assertEquals(List.of("show", "reward", "close"), events);
    }

    @Test
    public void anyThinkRewardVideoIsShownRewardedAndClosed() throws Exception {
        new RewardVideoAdapter2(slot("reward"), new AdInfo("8004", "at", 0), null, activity)
                .showRewardVideo(new Recorder());
        idle();

        assertEquals(List.of("show", "reward", "close"), events);
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() throws Exception {
        // The full-screen format is started through loadAd3 rather than a show method, and no
        // reward is expected.
        new FullVideoAdapter(slot("full"), new AdInfo("8003", "gm", 0), null, activity).loadAd3(new Recorder());
        idle();

        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void slotWithoutAdIdFailsThroughTheListener() throws Exception {
        // An empty ad id must fail through the listener rather than throw out of this call.
        new RewardVideoAdapter3(slot("reward"), new AdInfo("", "gm", 0), null, activity)
                .showRewardVideo(new Recorder());
        idle();

        assertEquals(1, events.size());
        // Only the first word is checked: "error 40001".split(" ")[0] gives "error", so the code
        // itself can change.
        assertEquals("error", events.get(0).split(" ")[0]);
    }

    /** MD11: the Pangle feed, its loader answering with an ad of an image mode that has no layout. */
    @Test
    public void feedAdOfAnotherImageModeFailsThroughTheListener() throws Exception {
        // Every method of this proxy returns the Integer 16, which serves as the image mode; a
        // method declared with a return type other than int or Integer would throw a
        // ClassCastException if the loader called it.
        TTFeedAd verticalImage = (TTFeedAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTFeedAd.class}, (ad, method, args) -> 16);
        AdWrapper feed = new AdWrapper(slot("feed"), new AdInfo("8005", "csj", 0), activity);
        // Replaces the wrapper's private adNative so no network load happens; the proxy ignores
        // which method was called and treats args[1] as the feed listener.
        Field adNative = AdWrapper.class.getDeclaredField("adNative");
        adNative.setAccessible(true);
        adNative.set(feed, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TTAdNative.class},
                (loader, method, args) -> {
                    ((TTAdNative.FeedAdListener) args[1]).onFeedAdLoad(List.of(verticalImage));
                    return null;
                }));
        feed.bindNativeAd(new FrameLayout(activity), new Recorder());
        idle();

        // Recorder's onError and onAdEvent both log "error <code>", so this accepts 2000 from
        // either route and rejects anything else logged alongside it.
        assertEquals(List.of("error 2000"), events);
    }

    @Test
    public void eventWithoutAnActionIsReportedWithoutCrashing() {
        // Built directly as a base adapter; reportBuilder has to be set by hand from the adapter's
        // task and config before reporting.
        AdBaseAdapter adapter = new AdBaseAdapter(slot("feed"), new AdInfo("8005", "csj", 0), activity, false);
        adapter.reportBuilder = EventReport.create(adapter.task, 0, adapter.getConfig());
        // An empty action, a null and an empty string are the inputs; the test passes if this
        // returns without throwing, with no assertion.
        adapter.reportEventSimple("", null, "");
    }

    /** A caller's listener for both video formats and the feed. */
    class Recorder implements RewardVideoLoader.RewardVideoListener, AdLoader.AdEventListener, NativeAdLoader.NativeAdListener {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClicked() {
            events.add("click");
        }

        /**
         * Overloads the no-argument onAdShow from another listener interface; both log "show" so
         * the formats give comparable sequences.
         */
        @Override
        public void onAdShow(String value) {
            events.add("show");
        }

        @Override
        public void onAdVideoBarClick() {
            events.add("click");
        }

        /**
         * Logged exactly like onError, so an event id and an error code look the same in the log.
         */
        @Override
        public void onAdEvent(int eventId, String stepInfo, String extra1, String extra2) {
            events.add("error " + eventId);
        }

        @Override
        public void onSkippedVideo() {
            events.add("skip");
        }

        @Override
        public void onRewardVerify() {
            events.add("reward");
        }

        /**
         * Download and install callbacks log nothing, so they cannot change any expected sequence.
         */
        @Override
        public void onDownloadFinished() {
        }

        @Override
        public void onInstalled() {
        }

        @Override
        public void onError(int code, String message) {
            events.add("error " + code);
        }

        @Override
        public void onAdClose(String adCode) {
            events.add("close");
        }
    }
}
