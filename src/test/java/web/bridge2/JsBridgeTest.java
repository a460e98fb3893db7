package web.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import ad.popwindow.WebViewActivity2;
import codec.StringDecoder;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/**
 * RW15: the SDK web page hands the page the extended bridge DRQFQ, through which the page takes over the Back key
 * and releases it. The page's URL and config are read under hidden extra keys (both the same key in this build),
 * so the page is started here with "{}", which passes as both; the program's own openInnerWeb intent
 * (ext_webView_from_url) leaves the page without a URL and it finishes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void pageBridgeTakesOverBackKeyAndReleasesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) ((ViewGroup) page.getWebView()).getChildAt(0));
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("DRQFQ");

        bridge.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", web.getLastLoadedUrl());
        assertFalse(page.isFinishing());

        bridge.triggerOpenVideoAd(true, "r1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:openVideoAd(1, \"r1\")", web.getLastLoadedUrl());

        bridge.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void innerWebIntentLeavesThePageWithoutUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("ext_webView_from_url", "https://site.example/a");
        assertTrue(Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void mixVideoGoesThroughTheRegisteredAdService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) ((ViewGroup) page.getWebView()).getChildAt(0));
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("DRQFQ");

        bridge.openMixVideoAd("", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:openVideoAd(0, \"\")", web.getLastLoadedUrl());
    }

    /** A link to another site opens outside the page, so the page's native bridges stay with its own site. */
    @Test
    public void linkToAnotherSiteLeavesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        WebView inner = (WebView) ((ViewGroup) page.getWebView()).getChildAt(0);

        shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "https://other.example/a");
        assertEquals("{}", shadowOf(inner).getLastLoadedUrl());
    }

    /** A page opened without a toolbar config ("null", read as both under the shared key) closes on its back button. */
    @Test
    public void backButtonClosesPageWithoutConfig() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "null");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();

        page.findViewById(com.ad.sdk.R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
