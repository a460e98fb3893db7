/*
 * Checks the reward-video preload cache of the shared AdManager2 instance. One test preloads an ad
 * and polls until it can be taken, then expects a second take to find nothing. The other test
 * loads with an empty ad id and no ad code, and expects the caller's callback to get a single
 * error code. Both tests share a polling helper that drains the Robolectric main looper between
 * checks.
 */
package ad.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads10.RewardVideoLoadCallback;
import app.model.AdInfo;
import app.model.AdSlotConfig;

/** MD12: the Pangle preload cache keeps a preloaded reward video for one taker. */
@RunWith(RobolectricTestRunner.class)
public class PanglePreloadTest {

    /**
     * Polls at most 300 times, draining the main looper and then sleeping 10 ms, so it waits about
     * 3 s in all; on timeout it returns quietly and the following assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void preloadedRewardVideoIsTakenOnce() throws Exception {
        // The cache is a process-wide singleton, so both tests call init on the same instance
        // before loading.
        AdManager2 cache = AdManager2.getInstance();
        cache.init(RuntimeEnvironment.getApplication());
        AdInfo info = new AdInfo("945001", "csj", 0);
        AdSlotConfig slot = new AdSlotConfig.Builder().adCode("reward").build();

        // Preloads with no callback, so the loaded ad can only be reached through takeRewardAd.
        cache.loadAd(slot, info, 4, null);
        TTRewardVideoAd[] taken = new TTRewardVideoAd[1];
        // The condition stores each take as it polls, so the first non-null ad is kept; the extra
        // take on the next assertion must then come back null.
        await(() -> (taken[0] = cache.takeRewardAd(info)) != null);

        assertNotNull(taken[0]);
        assertNull("a preloaded ad is handed out once", cache.takeRewardAd(info));
    }

    @Test
    public void refusedSlotReachesTheCaller() throws Exception {
        AdManager2 cache = AdManager2.getInstance();
        cache.init(RuntimeEnvironment.getApplication());
        List<Integer> errors = new ArrayList<>();

        // Uses an empty ad id and a slot built without an ad code, which the load is expected to
        // refuse.
        cache.loadAd(new AdSlotConfig.Builder().build(), new AdInfo("", "csj", 0), 4, new RewardVideoLoadCallback() {
            @Override
            public void onError(int code, String message) {
                errors.add(code);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                errors.add(0);
            }
        });
        // A successful load would record 0 instead of an error code, so the equality below also
        // catches a load that wrongly succeeds.
        await(() -> !errors.isEmpty());

        assertEquals(List.of(2400), errors);
    }
}
