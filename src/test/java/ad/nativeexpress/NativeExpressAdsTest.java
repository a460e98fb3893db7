/*
 * Drives the native express ad loaders and each network's renderer under Robolectric, and records
 * every listener callback as a string so a test can compare the exact sequence. Ads reach the
 * loader in one of two ways: they are fed straight into BatchExpressAdLoader.onAdLoaded, with
 * media URLs served by a local MockWebServer, or they are requested through requestAdDefault so
 * the loader's own path decides the outcome. Results arrive through the main looper, so each test
 * calls await, which advances the looper clock until the expected number of events is in. The
 * renderer test sets an AdSelectTask as the callback, then calls load, setData and attachView in
 * that order.
 */
package ad.nativeexpress;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;
import com.vivo.ad.model.t;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.loader2.AdCallback;
import ad.loader2.AdParams;
import ad.loader2.AdSelectTask;
import ad.loader2.VivoAdError2;
import ad.nativeexpress2.FeedAdPresenter;
import ad.nativeexpress2.NativeExpressAdLoader;
import ad.nativeexpress2.NativeExpressAdLoader2;
import constants.AdConstants;
import app.ads4.AdConfigManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** AS7: native express ads, from the loaders' request to the view's ready/show/click/close or an error. */
@RunWith(RobolectricTestRunner.class)
public class NativeExpressAdsTest {

    /**
     * Collects callbacks in the order they arrive, and keeps the last ready view so a test can
     * attach it to the activity and drive show, click and close.
     */
    static class Events implements AdEventListener {
        /**
         * The list is synchronized so that await can read its size while callbacks append to it
         * from another thread.
         */
        final List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        /**
         * Stays null until onAdReady runs, so a test that skips the ready check and uses this
         * field would get null.
         */
        VivoNativeExpressView view;

        public void onAdReady(VivoNativeExpressView view) { this.view = view; seen.add("ready"); }
        public void onAdShow(VivoNativeExpressView view) { seen.add("show"); }
        public void onAdClick(VivoNativeExpressView view) { seen.add("click"); }
        public void onAdClose(VivoNativeExpressView view) { seen.add("close"); }
        /**
         * Errors are recorded with their code, for example "error 40218", so tests can assert the
         * exact code and not just that a failure happened.
         */
        public void onAdError(VivoAdError2 error) { seen.add("error " + error.getCode()); }
    }

    private Activity activity;

    @Before
    public void startAdSdk() {
        // The shared AdConfigManager is initialised before any loader in the test is created.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfigManager.getInstance().init(activity.getApplication(), "vivo-app");
    }

    /** Runs the main looper (clock included) until the listener has heard as many events, 30 s at most. */
    private static void await(Events events, int count) throws InterruptedException {
        // Runs at most 300 rounds of 100 ms looper time plus a 10 ms real sleep, and stops early
        // once seen reaches count. On timeout it returns without failing, and the assertEquals
        // that follows reports the shortfall.
        for (int i = 0; i < 300 && events.seen.size() < count; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The real sleep gives threads outside the looper, such as the mock server's, time to
            // answer between looper steps.
            Thread.sleep(10);
        }
    }

    @Test
    public void theVivoBidIsRenderedAndItsViewReportsShowClickAndClose() throws Exception {
        MockWebServer server = new MockWebServer();
        // Every request gets the same body whatever its path, so both the video URL and the icon
        // URL resolve.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("icon-bytes");
            }
        });
        // Port 0 lets the server pick a free port, and server.url then builds URLs on that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Fields set on the b object are an id, a title, a d0 holding the video URL and a t
        // holding the icon URL, both URLs on the local server.
        b ad = new b();
        ad.adId = "ad-1";
        ad.title = "An ad";
        ad.copy = new d0();
        ad.copy.videoUrl = server.url("/v/1.mp4").toString();
        ad.appInfo = new t();
        ad.appInfo.iconUrl = server.url("/i/1.png").toString();

        Events events = new Events();
        BatchExpressAdLoader loader = new BatchExpressAdLoader(activity, new AdParams.Builder("pos-1").build(), events);
        // Calls the result handler directly with one ad and 5000, which skips the network request,
        // so the listener should hear only ready.
        loader.onAdLoaded(Collections.singletonList(ad), 5000);
        await(events, 1);
        assertEquals(Collections.singletonList("ready"), events.seen);

        // Attaching the ready view to the window is what produces the show event awaited next.
        activity.setContentView(events.view);
        await(events, 2);
        // The ad content is the express view's first child, and that content's last child is
        // clicked as the close control.
        ViewGroup adView = (ViewGroup) events.view.getChildAt(0);
        adView.performClick();
        View close = adView.getChildAt(adView.getChildCount() - 1);
        close.performClick();
        // The whole list must match, so any extra or reordered callback fails the test.
        assertEquals(Arrays.asList("ready", "show", "click", "close"), events.seen);
        server.shutdown();
    }

    @Test
    public void theVivoStandInsAdHasNoMaterialSoTheRoundEndsInTheAggregateTimeout() throws Exception {
        Events express = new Events();
        // Goes through the loader's normal request path. With pos-1 this ends in a single error
        // 402115 and no ready.
        new ExpressAdLoader(activity, new AdParams.Builder("pos-1").build(), express).requestAdDefault();
        await(express, 1);
        assertEquals(Collections.singletonList("error 402115"), express.seen);

        Events batch = new Events();
        new BatchExpressAdLoader(activity, new AdParams.Builder("pos-1").build(), batch).requestAdDefault();
        await(batch, 1);
        assertEquals(Collections.singletonList("error 402115"), batch.seen);
    }

    @Test
    public void aNetworkThatCannotLoadEndsTheRoundAtOnceAndEmptyAnswersAreRefused() throws Exception {
        // ExpressAdLoader: the only network refuses an empty slot, which ends the round with its own error.
        Events express = new Events();
        new ExpressAdLoader(activity, new AdParams.Builder("").build(), express).requestAdDefault();
        await(express, 1);
        assertEquals(Collections.singletonList("error 40218"), express.seen);

        // BatchExpressAdLoader: no vivo slot id, no request (40212); an answer without ads is 40218.
        Events batch = new Events();
        new BatchExpressAdLoader(activity, new AdParams.Builder("").build(), batch).requestAdDefault();
        await(batch, 1);
        // The second loader reuses the same Events, so its error is appended after 40212 and await
        // waits for two entries.
        BatchExpressAdLoader empty = new BatchExpressAdLoader(activity, new AdParams.Builder("pos-1").build(), batch);
        empty.onAdLoaded(new ArrayList<b>(), 5000);
        await(batch, 2);
        assertEquals(Arrays.asList("error 40212", "error 40218"), batch.seen);
    }

    @Test
    public void eachNetworksRendererAnswersTheRoundUnderItsOwnSlotTypeAndHandsOverItsView() throws Exception {
        // The renderers are paired by index with the slot types in types, so both arrays must stay
        // in the same order.
        BaseExpressAd[] renderers = {
                new NativeExpressAdLoader(activity, new AdParams.Builder("tt-slot").build()),
                new NativeExpressAdLoader2(activity, new AdParams.Builder("gdt-slot").build()),
                new FeedAdPresenter(activity, new AdParams.Builder("1234").build())};
        int[] types = {AdConstants.AdType.TYPE_LOADER, AdConstants.AdType.TYPE_LOADER2, AdConstants.AdType.TYPE_FEED};
        for (int i = 0; i < renderers.length; i++) {
            // A v whose field a holds the type is the round's only entry, keyed by that same type.
            v slot = new v();
            slot.a = types[i];
            HashMap<Integer, v> slots = new HashMap<>();
            slots.put(types[i], slot);
            AdSelectTask round = new AdSelectTask(slots, "pos", "pos-1");
            final Events events = new Events();
            // Records which type won the round, or the error code. onResult is ignored.
            round.setCallback(new AdCallback() {
                public void onSuccess(Integer type) { events.seen.add("won " + type); }
                public void onResult(f report) { }
                public void onError(int code, String message) { events.seen.add("error " + code); }
            });
            // The round is set as the callback before load, so the result of load reaches the
            // AdCallback above.
            renderers[i].setCallback(round);
            renderers[i].load();
            await(events, 1);
            // setData hands Events to the renderer, and attachView then delivers ready, which
            // lands after the "won" entry already recorded.
            renderers[i].setData(events);
            renderers[i].attachView();
            assertEquals(Arrays.asList("won " + types[i], "ready"), events.seen);
        }
    }
}
