/*
 * Tests the SDK entry points. Start-up through AdSdkInitializer fetches an ad config from a
 * MockWebServer, whose address is passed in the ad.api.url system property, and takes the vivo app
 * id from it. loadAd enables the SDK only for a non-empty id. The native AdLoader delivers one ad
 * for a named slot and error 40212 for an empty one. tearDown clears the config, the property and
 * the server so no test affects the next.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vivo.ad.model.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import ad.callback.AdSdkInitializer;
import ad.callback.DeviceInfoProvider;
import ad.callback.RewardCallback;
import ad.loader.NativeAdParams;
import ad.manager.AdSdkManager;
import app.nativead.AdLoader;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** AU18: the SDK entry starts the vivo SDK with the id it is given; the native loader then loads a slot's ads or refuses an empty one. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clearing the config and the property keeps a fetched config or a redirected URL from
        // reaching later tests.
        AdSdkManager.getInstance().setAdConfig(null);
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    /** The ad SDK's start hands the vivo platform's id from the fetched ad config to the vivo SDK (the vivo channel's name is hidden: it decodes to ""). */
    @Test
    public void theAppsAdStartStartsVivoWithItsPlatformsId() throws Exception {
        // A config with status 0 and one platform entry, whose id 105099999 the test expects as
        // the app id afterwards.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"turn\":1,\"platform\":[{\"channel\":\"\",\"id\":\"105099999\"}]}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Points the config fetch at the local server's random port.
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        boolean[] ready = {false};
        AdSdkInitializer.initWithReward(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().appId("1").build(), new RewardCallback() {
            // onRewardClosed signals that start-up has finished; the loop below waits up to about
            // 5 s for it.
            public void onRewardClosed() { ready[0] = true; }
            public void onRewardResult(String reason) { }
        });
        for (int i = 0; i < 200 && !ready[0]; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(ready[0]);
        assertEquals("105099999", AdConfigManager.getInstance().getAppId());
    }

    @Test
    public void loadAdStartsTheSdkWithTheGivenId() {
        // An empty id leaves the SDK disabled, while a real one enables it and becomes the app id.
        AdSdk.getInstance().loadAd(RuntimeEnvironment.getApplication(), "", null);
        assertFalse(AdConfigManager.getInstance().isEnabled());
        AdSdk.getInstance().loadAd(RuntimeEnvironment.getApplication(), "105012345", null);
        assertTrue(AdConfigManager.getInstance().isEnabled());
        assertEquals("105012345", AdConfigManager.getInstance().getAppId());
    }

    @Test
    public void theNativeLoaderLoadsASlotAndRefusesAnEmptyOne() throws Exception {
        AdSdk.getInstance().init(RuntimeEnvironment.getApplication(), "105012345");
        List<String> heard = new ArrayList<>();
        for (String posId : new String[]{"pos-native", ""}) {
            AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), new NativeAdParams.Builder(posId).build(), new NativeAdListener() {
                public void onADLoaded(List<NativeAdItem> ads) { heard.add("loaded " + ads.size()); }
                public void onAdError(AdError error) { heard.add("error " + error.code); }
                public void onAdShow(NativeAdItem ad) { }
                public void onAdRemoved(NativeAdItem ad) { }
            });
            // Each load gets a 3000 ms timeout.
            loader.setTimeout(3000);
            loader.load();
            // Waits until this load adds an event, so each loader's result is in before the next
            // loader starts.
            int before = heard.size();
            for (int i = 0; i < 200 && heard.size() == before; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
        }
        // "pos-native" yields one ad, and the empty position yields 40212.
        assertEquals("[loaded 1, error 40212]", heard.toString());
    }
}
