/*
 * Tests native ad loading through VivoAdLoader and MultiAdLoader, and the slot choice of
 * AdSelectTask. The listener records each load or error as text in heard. awaitAnswer idles the
 * main looper in 25 ms steps, up to 200 rounds, until enough answers are in. Setup initialises
 * AdSdk with an app id and builds an Activity for the loaders.
 */
package ad.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.loader2.AdCallback;
import ad.loader2.AdSelectTask;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdRequestOptions;
import app.ads4.AdSdk;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;

/** AS8: a native bid round, or a race of a position's slots, hands the winning slot's ads to the listener, or the error. */
@RunWith(RobolectricTestRunner.class)
public class VivoAdLoaderTest {

    private final List<String> heard = new ArrayList<>();
    private final NativeAdListener listener = new NativeAdListener() {
        public void onADLoaded(List<NativeAdItem> ads) { heard.add("loaded " + ads.size()); }
        public void onAdError(AdError error) { heard.add("error " + error.code); }
        public void onAdShow(NativeAdItem ad) { }
        public void onAdRemoved(NativeAdItem ad) { }
    };
    private Activity activity;

    @Before
    public void setUp() {
        AdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "105012345");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static NativeAdParams params(String posId) {
        // Ad type 1 and a 3000 ms timeout; only the position id varies between cases.
        return new NativeAdParams.Builder(posId).setAdType(1).setTimeout(3000).build();
    }

    private void awaitAnswer(int count) throws InterruptedException {
        for (int i = 0; i < 200 && heard.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void aBidRoundHandsTheWinningSlotsAdsToTheListener() throws Exception {
        // A real position id yields one ad, and the empty id fails with 40212. Awaiting each
        // answer keeps them in that order.
        new VivoAdLoader(activity, params("pos-native"), listener).requestAds();
        awaitAnswer(1);
        new VivoAdLoader(activity, params(""), listener).requestAds();
        awaitAnswer(2);
        assertEquals("[loaded 1, error 40212]", heard.toString());
    }

    @Test
    public void theRaceHandsOnTheWinnersAdsOrTheFailingSlotsError() throws Exception {
        // The multi-slot race gives the same two outcomes as the bid round.
        new MultiAdLoader(activity, params("pos-native"), listener).load();
        awaitAnswer(1);
        new MultiAdLoader(activity, params(""), listener).load();
        awaitAnswer(2);
        assertEquals("[loaded 1, error 40212]", heard.toString());
    }

    @Test
    public void theRacePicksThePrimarysPreferredTypeOrWhatAnsweredByTheTimer() {
        List<String> calls = new ArrayList<>();
        AdCallback callback = new AdCallback() {
            public void onSuccess(Integer slotId) { calls.add("success " + slotId); }
            public void onResult(f options) { }
            public void onError(int errorCode, String errorMessage) { calls.add("error " + errorCode); }
        };
        HashMap<Integer, v> slots = new HashMap<>();
        // Builds three slots keyed by types 1 to 3 with identical other fields, so only the
        // answers decide the choice.
        for (int type = 1; type <= 3; type++) {
            v slot = new v();
            slot.a = type;
            slot.b = 1;
            slot.e = 1f;
            slots.put(type, slot);
        }
        AdSelectTask preferred = new AdSelectTask(slots, "session", "pos");
        preferred.setCallback(callback);
        preferred.onResult(new AdRequestOptions().setSlotType(2).setDebug(true));
        preferred.onResult(new AdRequestOptions().setSlotType(3).setDebug(true));
        // Types 2 and 3 answer first, then type 1 with sizes {3}. The expected result is success
        // 3, so the type named in type 1's answer wins.
        preferred.onResult(new AdRequestOptions().setSlotType(1).setDebug(true).setSizes(new int[]{3}));

        AdSelectTask timed = new AdSelectTask(slots, "session", "pos");
        timed.setCallback(callback);
        // Saving 5000 ms arms the select timer. timed gets only type 2's success, so when the
        // timer fires it reports success 2.
        AdCacheSettings.save(timed, 5000);
        timed.onResult(new AdRequestOptions().setSlotType(2).setDebug(true));
        AdSelectTask unanswered = new AdSelectTask(slots, "session", "pos");
        unanswered.setCallback(callback);
        AdCacheSettings.save(unanswered, 5000);
        // unanswered gets only a failure from type 3. As in the other test's helper,
        // setDebug(false) marks the failure, setTimeoutMillis carries the code 402116 and
        // setCodeId the message.
        unanswered.onResult(new AdRequestOptions().setSlotType(3).setDebug(false).setTimeoutMillis(402116).setCodeId("no ad"));
        // One 5000 ms advance fires both timers. The assertion expects timed's success before
        // unanswered's error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals("[success 3, success 2, error 402116]", calls.toString());
    }
}
