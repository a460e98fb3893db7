/*
 * The tests run the app under Robolectric. The first drives the ad SDK's start-up against a local
 * MockWebServer, then opens MainActivity and checks the tabs built from the fetched config. It
 * then calls the web tab's JavaScript interface and finally destroys the screen. The other tests
 * check the web fragment's cached url and which navigation list is picked for each turn and
 * channel. tearDown resets the shared singletons and the system property so that no state leaks
 * between tests.
 */
package plib.core.common_main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import ad.callback.AdSdkInitializer;
import ad.callback.DeviceInfoProvider;
import ad.callback.RewardCallback;
import ad.manager.AdSdkManager;
import app.model.AdConfig3;
import app.model.UserInfoResult;
import app.module.AppConfig;
import app.module.MineModule;
import app.sdk.core.permission.PermissionActivity;
import app.web.BaseFragment;
import app.web.JsBridge;
import cn.talrolor.promotion.ui.main.MainActivity;
import codec.StringDecoder;
import com.app.sdk.R;
import com.app.sdk.widget.ModuleTabLayout;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * SH6, RW9, RW6 and RW12: the main screen builds its bottom tabs from the navigation config the ad SDK fetched at start-up;
 * its web tab's page bridge switches tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Three modules with defaultIndex 1, so the second entry starts selected. The third name is
     * not a known module and is expected to be dropped.
     */
    private static final String TABS = "{\"defaultIndex\":1,\"list\":[{\"name\":\"QFQ_WEB\",\"title\":\"首页\",\"url\":\"http://127.0.0.1/home\"},"
            + "{\"name\":\"QFQ_MINE\",\"title\":\"我的\"},{\"name\":\"QFQ_UNKNOWN\",\"title\":\"x\"}]}";
    /**
     * A fresh server for each test; tearDown shuts it down whether or not it was started.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // AppConfig and AdSdkManager are singletons, so whatever one test sets would otherwise be
        // seen by the next.
        AppConfig.getInstance().setBottomNavigationList(null);
        AdSdkManager.getInstance().setAdConfig(null);
        AdSdkManager.getInstance().setAdData(null);
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    /**
     * Twenty rounds advance the main looper clock by 100 ms each, 2 s of simulated time. The 20 ms
     * real sleeps give background threads time to post their work.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String title(ModuleTabLayout tabs, int index) {
        // Walks tab item, then its first child group, then that group's second child, the title
        // text view, so it depends on the tab item layout.
        return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) tabs.getChildAt(index)).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    @Test
    public void mainScreenShowsTheServersTabsAndSwitchesPages() throws Exception {
        // The response is queued before start. With turn 1, the plain bottomNavigationList is
        // chosen (see the last test), and here that list is TABS.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"turn\":1,\"template\":{\"bottomNavigationList\":" + TABS + "}}}"));
        // Port 0 lets the server pick a free port, which getPort then reports.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        boolean[] ready = {false};
        // onRewardClosed serves as the signal that initialisation has finished.
        AdSdkInitializer.initWithReward(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().appId("1").build(), new RewardCallback() {
            @Override
            public void onRewardClosed() {
                ready[0] = true;
            }

            @Override
            public void onRewardResult(String reason) {
            }
        });
        // Polls for at most 250 rounds of 20 ms sleep, about 5 s, idling the main looper each time
        // so posted callbacks run, and stops early once ready.
        for (int i = 0; i < 250 && !ready[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue(ready[0]);

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        idle();
        ModuleTabLayout tabs = main.findViewById(R.id.bottom_tab_view);
        // The module no one knows is dropped; the web page is preloaded in the container, hidden behind the default tab.
        assertEquals(2, tabs.getChildCount());
        assertEquals("首页", title(tabs, 0));
        assertEquals("我的", title(tabs, 1));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // defaultIndex 1 points at the second kept tab, the mine module.
        assertTrue(main.getCurrentPage() instanceof MineModule);
        assertNotNull(main.getCurrentPage().getFragment());
        // The web tab at index 0 already has its fragment but is not showing.
        assertTrue(AppConfig.getInstance().getModules().get(0).getFragment() instanceof BaseFragment);
        assertFalse(AppConfig.getInstance().getModules().get(0).isShowing());

        // The web tab's page bridge switches tabs.
        BaseFragment web = (BaseFragment) AppConfig.getInstance().getModules().get(0).getFragment();
        android.webkit.WebView page = (android.webkit.WebView) web.getWebView().getChildAt(0);
        // The web page's text zoom is expected at 100 percent.
        assertEquals(100, page.getSettings().getTextZoom());
        ((JsBridge) shadowOf(page).getJavascriptInterface("DRQFQ")).switchTab("home");
        // Lets whatever the bridge call posted to the main looper run before the tab is checked.
        idle();
        // "home" selects index 0, the web tab that is first in TABS.
        assertEquals(0, tabs.getCurPageIndex());
        assertTrue(AppConfig.getInstance().getModules().get(0).isShowing());

        // The permission screen lists the permissions the main screen asks for.
        ViewGroup list = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(PermissionActivity.class).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        // Eight entries are expected, with the file storage request first.
        assertEquals(8, list.getChildCount());
        assertEquals("管理文件存储授权", ((TextView) list.getChildAt(0)).getText().toString());

        // Once the main screen is gone, its web page's receivers are no longer registered.
        screen.pause().stop().destroy();
        // Reads LocalBroadcastManager's private receiver map by reflection; it is keyed by
        // receiver object, so each of the fragment's receiver fields is looked up as a key.
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(main), "mReceivers");
        assertFalse(receivers.containsKey(ReflectionHelpers.getField(web, "downloadReceiver")));
        assertFalse(receivers.containsKey(ReflectionHelpers.getField(web, "wxShareReceiver")));
    }

    /** RW6: a web tab opened without a url argument, for a logged-in user, loads the url an earlier session cached. */
    @Test
    public void webTabWithoutUrlLoadsTheCachedUrl() {
        // Stores the url under the MMKV key that the fragment reads back, in place of an earlier
        // session's cache.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), "http://127.0.0.1/home");
        // Setting ad data with a model is how this test supplies the logged-in user.
        AdSdkManager.getInstance().setAdData(new Gson().fromJson("{\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{}}", UserInfoResult.class));
        BaseFragment web = new BaseFragment();
        // An empty Bundle means the fragment gets no url argument.
        web.setArguments(new Bundle());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view at once, so its WebView can be read on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web).commitNow();

        // getWebView returns a container whose first child is the WebView itself.
        android.webkit.WebView page = (android.webkit.WebView) web.getWebView().getChildAt(0);
        assertEquals("http://127.0.0.1/home", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void navigationListFollowsAdTurnAndChannel() {
        // %d takes the turn. Each of the three lists has one entry: "a" for the plain list, "v"
        // for the verify list, and "c" for the channel list bound to c9.
        String config = "{\"model\":{\"turn\":%d,\"template\":{\"bottomNavigationList\":{\"list\":[{\"name\":\"a\"}]},"
                + "\"verifyBottomNavigationList\":{\"list\":[{\"name\":\"v\"}]},"
                + "\"channelNavigationList\":[{\"channel\":[\"c9\"],\"list\":[{\"name\":\"c\"}]}]}}}";
        // The channel comes from the device info given to init, so c9 matches the channel list.
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().channel("c9").build());
        for (int turn = 0; turn < 2; turn++) {
            AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(String.format(config, turn), AdConfig3.class).getModel());
            String name = (String) AppConfig.getInstance().selectNavigationList(AdSdkManager.getInstance().getAdConfig().getTemplate()).getList().get(0).get("name");
            // With channel c9, turn 0 picks the channel list "c" and turn 1 picks the plain list
            // "a".
            assertEquals(turn == 0 ? "c" : "a", name);
        }
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().channel("other").build());
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(String.format(config, 0), AdConfig3.class).getModel());
        // With channel "other", no channel entry matches, so turn 0 falls back to the verify list
        // "v".
        assertEquals("v", AppConfig.getInstance().selectNavigationList(AdSdkManager.getInstance().getAdConfig().getTemplate()).getList().get(0).get("name"));
    }
}
