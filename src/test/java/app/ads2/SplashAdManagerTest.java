/*
 * Tests the splash at three levels: the full SplashAd through mediation, a single SplashSdkAd
 * unit's timeout bounds and callback order, and the source selection task's deadline. The SDK is
 * started with a fixed app id before each test. Asynchronous results are awaited by pumping the
 * main looper, and timed ones by advancing its clock to one millisecond either side of the
 * deadline.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.callback.AdLifecycleLoader;
import ad.loader2.AdCallback;
import ad.loader2.AdParams;
import ad.loader2.AdSelectTask;
import ad.loader2.VivoAdError2;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdConfigParser;
import app.ads4.AdSdk;
import app.ads4.SharedPrefs;
import app.ads7.SplashAd;
import app.model.AdInfo;
import app.model.AdSlotConfig;

/**
 * AU14: mediation's vivo splash runs the multi-source splash behind SplashView. The vivo request
 * stand-in answers an ad without materials, so the position's one source fails and the splash
 * ends in the material error; then the rules of a splash unit (timeout bounds, one show a render)
 * and the source selection's wait (402115 when no source answers in time).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        AdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "105012345");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void vivoSplashWithoutMaterialsFailsWith40219() throws Exception {
        // A 1080x1920 accepted size under the ad code "splash".
        AdSlotConfig slot = new AdSlotConfig.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();
        new SplashAd(slot, new AdInfo("vivo-splash", "vivo", 0), null, activity)
                .showAd(new FrameLayout(activity), new AdLifecycleLoader.AdLifecycleListener() {
                    public void onAdEvent(String codeId, String price) { heard.add("show " + codeId); }
                    public void onAdClicked() { heard.add("click"); }
                    public void onTimeout() { heard.add("timeout"); }
                    public void onAdDismiss() { heard.add("dismiss"); }
                    public void onError(int code, String message, String tag) { heard.add("error " + code); }
                });
        // Waits for the first event for at most 200 rounds of 25 ms, about 5 s.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // The material error must be the only event: no show, click or dismiss comes before it.
        assertEquals("[error 40219]", heard.toString());
    }

    @Test
    public void timeoutIsKeptWithin3To5SecondsUnlessOneIsStored() {
        List<Long> timeouts = new ArrayList<>();
        // With nothing stored, 1500 is raised to 3000 and 8000 is cut to 5000.
        for (int requested : new int[]{1500, 8000}) {
            timeouts.add(new SplashSdkAd(activity, new AdParams.Builder("pos").setTimeout(requested).build()).getTimeout());
        }
        // A stored splash_timeout wins over both the request and the bounds, so a request of 1500
        // then yields 8000.
        SharedPrefs.getInstance().setInt("splash_timeout", 8000);
        timeouts.add(new SplashSdkAd(activity, new AdParams.Builder("pos").setTimeout(1500).build()).getTimeout());
        assertEquals("[3000, 5000, 8000]", timeouts.toString());
    }

    @Test
    public void closingIsHeardOnlyAfterTheShowAndTheShowOnceARender() {
        SplashSdkAd unit = new SplashSdkAd(activity, new AdParams.Builder("pos").build());
        unit.setCallback(new SplashViewListener() {
            public void onAdReady(View adView) { heard.add("ready"); }
            public void onAdFailed(VivoAdError2 error) { heard.add("error " + error.getCode()); }
            public void onAdShow() { heard.add("show"); }
            public void onAdClick() { heard.add("click"); }
            public void onAdTimeOver() { heard.add("time over"); }
            public void onAdSkip() { heard.add("skip"); }
        });
        // Load gives ready. A skip before any show is not heard. The first show is heard and the
        // second is dropped. Time over is heard after a show, and a new render through
        // onBeforeRender allows one more show.
        unit.onAdLoaded(new b());
        unit.skip();
        unit.onAdShow();
        unit.onAdShow();
        unit.timeOver();
        unit.onBeforeRender();
        unit.onAdShow();
        assertEquals("[ready, show, time over, show]", heard.toString());
    }

    @Test
    public void selectionWithNoAnswerEndsWith402115WhenTheWaitIsOver() {
        HashMap<Integer, v> sources = AdConfigParser.parse("pos");
        AdSelectTask task = new AdSelectTask(sources, "req", "pos");
        task.setCallback(new AdCallback() {
            public void onSuccess(Integer type) { heard.add("success " + type); }
            public void onResult(f report) { heard.add("result " + report.e); }
            public void onError(int code, String message) { heard.add("error " + code); }
        });
        // The task's wait is set to the cache limit for 2.
        AdCacheSettings.save(task, AdConfigParser.getCacheLimit(2));
        // One millisecond short of the limit nothing fires; "waiting" marks that point in the
        // list.
        ShadowLooper.idleMainLooper(AdConfigParser.getCacheLimit(2) - 1, TimeUnit.MILLISECONDS);
        heard.add("waiting");
        // The last millisecond ends the wait: the report comes first, with -1 in e, then error
        // 402115.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("[waiting, result -1, error 402115]", heard.toString());
    }
}
