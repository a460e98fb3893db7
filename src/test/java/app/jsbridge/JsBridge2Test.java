package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ad.popwindow.WebViewActivity2;
import app.reward.ui.CaptchaActivity;
import callback.AdCallback;

/** RW13 / RW14: the ad and utility bridge for pages answers the page host. */
@RunWith(RobolectricTestRunner.class)
public class JsBridge2Test {

    /** The page's captcha dialog answers the page host with (ok, token) through onAdReward. */
    @Test
    public void captchaResultReachesHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] verified = {false};
        String[] token = {null};
        AdCallback host = new AdCallback() {
            public Activity getCurrentActivity() { return activity; }
            public void onToolbarConfig(String json) { }
            public void onJsCallback(String callbackName, int code) { }
            public void onAdShow() { }
            public void onAdError(String code, String message) { }
            public void onAdReward(boolean ok, String message) { verified[0] = ok; token[0] = message; }
            public void onReloadRequested() { }
            public void onAdClose() { }
            public void showRewardPage(int type, String json) { }
        };
        new JsBridge2(host).openCaptchaDialog();

        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        android.widget.LinearLayout root = (android.widget.LinearLayout)
                ((android.view.ViewGroup) captcha.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();

        assertTrue(verified[0]);
        assertEquals(36, token[0].length());

        // A rotation before the tap recreates the page; the tap on the new page still answers the host.
        verified[0] = false;
        new JsBridge2(host).openCaptchaDialog();
        ActivityController<CaptchaActivity> rotated = Robolectric.buildActivity(CaptchaActivity.class).setup().recreate();
        root = (android.widget.LinearLayout) ((android.view.ViewGroup) rotated.get().findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();

        assertTrue(verified[0]);
        assertEquals(36, token[0].length());
    }

    /** RW14: page config, readiness and toasts reach the host; a video ad with ads turned off fails at once (RW13). */
    @Test
    public void utilityCallsReachHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.List<String> heard = new java.util.ArrayList<>();
        AdCallback host = new AdCallback() {
            public Activity getCurrentActivity() { return activity; }
            public void onToolbarConfig(String json) { heard.add("config " + json); }
            public void onJsCallback(String callbackName, int code) { }
            public void onAdShow() { heard.add("ready"); }
            public void onAdError(String code, String message) { heard.add("error"); }
            public void onAdReward(boolean ok, String message) { }
            public void onReloadRequested() { }
            public void onAdClose() { }
            public void showRewardPage(int type, String json) { }
        };
        JsBridge2 bridge = new JsBridge2(host);
        bridge.setupWebPageConfig("{\"title\":\"t\"}");
        bridge.onQfqReady();
        bridge.showToastWithType(1, "hi");
        bridge.showVideoAdWithType(4, "code1", "{}");

        assertEquals("[config {\"title\":\"t\"}, ready, error]", heard.toString());
        assertEquals("hi", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The page's params come back to it signed, with its own fields kept. */
    @Test
    public void formatParamsAnswersWithTheSignedParams() throws Exception {
        String signed = new JsBridge2(null).formatParams("{\"uid\":\"7\"}");
        assertEquals("7", new org.json.JSONObject(signed).getString("uid"));
    }

    /** Runs a page's bridge call as the WebView does, on the bridge's own thread, and gives back what it threw. */
    private static Throwable onBridgeThread(Runnable call) throws InterruptedException {
        Throwable[] thrown = {null};
        Thread bridgeThread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return thrown[0];
    }

    private static WebViewActivity2 webPage() {
        android.content.Intent intent = new android.content.Intent()
                .putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        return Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
    }

    /** The page stops the pull-to-refresh of its WebViewActivity2 from the bridge's thread; the view changes on the UI thread. */
    @Test
    public void stopPullToRefreshFromBridgeThread() throws Exception {
        WebViewActivity2 page = webPage();
        page.getSwipeRefreshLayout().setRefreshing(true);

        assertEquals(null, onBridgeThread(() -> new JsBridge2(page).stopPullToRefresh()));
        assertEquals(false, page.getSwipeRefreshLayout().isRefreshing());
    }

    /** A bar toast (position 2) asked from the bridge's thread is added to the page on the UI thread. */
    @Test
    public void barToastFromBridgeThread() throws Exception {
        WebViewActivity2 page = webPage();
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        int before = content.getChildCount();

        assertEquals(null, onBridgeThread(() -> new JsBridge2(page).showToastWithType(2, "hi")));
        assertEquals(before + 1, content.getChildCount());
    }
}
