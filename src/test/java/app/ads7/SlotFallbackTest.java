/*
 * Checks how ad requests end when no slot yields a loader, using the shared config from
 * AdRepositoryTest without starting the SDK. An interstitial slot from the repository reports one
 * error of code -1 to a recording listener, both after 11 s of looper time and at once when given
 * empty codes. A splash loader with a 3 s timeout ends with a single log event, with neither a
 * close nor a timeout callback.
 */
package app.ads7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.callback.AdSdkInitializer;
import ad.callback.InterstitialLoader;
import ad.manager.AdSdkManager;
import app.model.AdCache;
import app.model.AdConfig3;

/**
 * MD13/MD14: when neither slot yields a loader (the factory's channel names are hidden), the
 * eCPM choice and the splash with its backup slot each end in one failure to their caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotFallbackTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AdFormatsTest.clearPreloadCache();
        // The slot code feed exists in this config, so the failures seen here come after the slot
        // lookup.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(AdRepositoryTest.CONFIG, AdConfig3.class).getModel());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AdSdkManager.getInstance().setAdConfig(null);
        AdFormatsTest.clearPreloadCache();
    }

    /**
     * Builds a fresh listener for each call that maps error, close and show to entries in the
     * shared events list, ignoring clicks and skips.
     */
    private InterstitialLoader.InterstitialListener recorder() {
        return new InterstitialLoader.InterstitialListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onAdClose(AdCache cacheSlot) {
                events.add("close");
            }

            @Override
            public void onAdShow(String value) {
                events.add("show");
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    @Test
    public void ecpmChoiceWithoutAnyAdFailsOnce() {
        AdSdkInitializer.getAdRepository().createInterstitialSlot(activity, "feed", "full").showInterstitial(recorder(), false);
        // Eleven seconds of main-looper time lets any scheduled delay fire; still exactly one
        // error must be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of("error -1"), events);

        events.clear();
        // Empty slot and type fail synchronously: the assertion runs with no looper idling.
        AdSdkInitializer.getAdRepository().createInterstitialSlot(activity, "", "").showInterstitial(recorder(), false);
        assertEquals("no codes, no load", List.of("error -1"), events);
    }

    @Test
    public void splashTriesTheBackupSlotThenLogsWithoutTimingOut() {
        bidding.AdLoader loader = new bidding.AdLoader();
        loader.setListener(new bidding.AdLoader.AdListener2() {
            @Override
            public void onClose(boolean backup) {
                events.add("close " + backup);
            }

            @Override
            public void onLog(String log) {
                events.add("log");
            }

            @Override
            public void onComplete() {
                events.add("timeout");
            }
        });
        // A 3000 ms timeout; the looper is then advanced 5 s, past it, so a timeout callback would
        // have fired before the assertion.
        loader.loadWithTimeout(activity, "feed", 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // onComplete would record timeout and onClose would record close; neither appears, only
        // one log.
        assertEquals(List.of("log"), events);
    }
}
