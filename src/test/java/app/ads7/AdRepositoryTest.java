/*
 * Runs AdHelper's native feed and interstitial loads end to end with a parsed ad config and an
 * initialized ad SDK, recording each callback into a shared event list. The idle helper pumps the
 * main looper and sleeps between passes, giving results posted from other threads time to arrive.
 * One case expects a shown ad bound into the caller's container; the other expects an interstitial
 * with no matching loader to fail with code 404.
 */
package app.ads7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.callback.FullScreenAdLoader;
import ad.manager.AdSdkInitializer;
import ad.manager.AdSdkManager;
import app.ads.core.helper.AdHelper;
import app.model.AdConfig3;
import callback.AdReportUtils;
import vch.qqf.common.loader.QfqAdLoader;

/** MD6/MD7/MD11: AdHelper's loads go through the ad repository and the loader factory to a network and back. */
@RunWith(RobolectricTestRunner.class)
public class AdRepositoryTest {
    /** The server's ad config as the SDK would hand it over: ads on, one slot with the same id for every source. */
    static final String CONFIG = "{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"feed\",\"csj\":\"9001\","
            + "\"gdt\":\"9001\",\"ks\":\"9001\",\"ow\":\"9001\",\"official\":\"9001\",\"dk\":\"9001\","
            + "\"priority2020\":{\"csj\":1,\"gdt\":1}}]}}";

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AdFormatsTest.clearPreloadCache();
        // Only the model part of the parsed config is handed over; tearDown clears it again
        // because the manager is a single shared instance.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(CONFIG, AdConfig3.class).getModel());
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("app", "5001", false, () -> { });
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AdSdkManager.getInstance().setAdConfig(null);
        AdFormatsTest.clearPreloadCache();
    }

    private void idle() throws InterruptedException {
        // At least 50 passes, then up to 1000 while no event has arrived: about 0.25 s at the
        // least and roughly 5 s of sleeping before giving up.
        for (int i = 0; i < 50 || (events.isEmpty() && i < 1000); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void drawAdOfAConfiguredSlotIsLoadedAndShownToTheCaller() throws Exception {
        FrameLayout group = new FrameLayout(activity);
        // Slot code feed matches the config's only position; the callback records shows and
        // errors.
        AdHelper.loadNativeFeedAdDefault(activity, 0, group, false, "feed", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error " + code);
            }
        });
        idle();

        // Exactly one show and no error, and the child count proves the ad view was added to the
        // group.
        assertEquals(List.of("show"), events);
        assertTrue("the ad is bound into the caller's container", group.getChildCount() > 0);
    }

    @Test
    public void interstitialWhoseChannelMatchesNoLoaderFailsWith404() throws Exception {
        AdHelper.loadInteraction(activity, 3, new AdReportUtils().setAdCode("feed"), new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add(code + " " + msg);
            }
        });
        idle();

        // A single entry: the error arrives once, with no show before it, and its message is part
        // of what is checked.
        assertEquals(List.of("404 no adloader"), events);
    }
}
