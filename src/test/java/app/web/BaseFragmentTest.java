package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.time.Duration;

import ad.callback.AdSdkInitializer;
import ad.callback.DeviceInfoProvider;
import ad.callback.RewardCallback;
import ad.manager.AdSdkManager;
import app.module.AppConfig;
import cn.talrolor.promotion.ui.main.MainActivity;
import com.app.sdk.R;
import com.app.sdk.widget.ModuleTabLayout;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** RW6 / RW12: the main screen's web tab is the web page fragment, whose page bridge DRQFQ switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {
    private static final String TABS = "{\"defaultIndex\":1,\"list\":[{\"name\":\"QFQ_WEB\",\"title\":\"首页\",\"url\":\"http://127.0.0.1/home\"},"
            + "{\"name\":\"QFQ_MINE\",\"title\":\"我的\"}]}";
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        AppConfig.getInstance().setBottomNavigationList(null);
        AdSdkManager.getInstance().setAdConfig(null);
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void webTabPageSwitchesTabThroughItsBridge() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"turn\":1,\"template\":{\"bottomNavigationList\":" + TABS + "}}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        boolean[] ready = {false};
        AdSdkInitializer.initWithReward(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().appId("1").build(), new RewardCallback() {
            @Override
            public void onRewardClosed() {
                ready[0] = true;
            }

            @Override
            public void onRewardResult(String reason) {
            }
        });
        for (int i = 0; i < 250 && !ready[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ModuleTabLayout tabs = main.findViewById(R.id.bottom_tab_view);
        assertEquals(1, tabs.getCurPageIndex());

        BaseFragment web = (BaseFragment) AppConfig.getInstance().getModules().get(0).getFragment();
        android.webkit.WebView page = (android.webkit.WebView) web.getWebView().getChildAt(0);
        assertEquals(100, page.getSettings().getTextZoom());
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("DRQFQ");
        bridge.switchTab("home");
        idle();
        assertEquals(0, tabs.getCurPageIndex());
        assertTrue(AppConfig.getInstance().getModules().get(0).isShowing());
    }
}
