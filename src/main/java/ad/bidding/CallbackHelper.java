package ad.bidding;

import com.tencent.smtt.sdk.WebView;

/**
 * Tells a web page what became of the ad it asked for, through the page's own JS functions of
 * the same names as the host's callbacks.
 */
public class CallbackHelper {

    private static void call(WebView webView, String script) {
        if (webView != null) {
            // loadUrl is posted to the view's own thread. A null view drops the call.
            webView.post(() -> webView.loadUrl("javascript:" + script));
        }
    }

    private static String quote(String text) {
        // Backslashes are escaped first, so the escapes added for quotes are not doubled. For
        // example, it's becomes 'it\'s'. A null text becomes the JS literal null.
        return text == null ? "null" : "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    public static void notifyShow(WebView webView) {
        call(webView, "onAdShow()");
    }

    public static void notifyError(WebView webView, String code, String message) {
        call(webView, "onAdError(" + quote(code) + "," + quote(message) + ")");
    }

    public static void notifyReward(WebView webView, boolean verified, String message) {
        // verified is written as a bare JS boolean.
        call(webView, "onAdReward(" + verified + "," + quote(message) + ")");
    }

    public static void notifyClose(WebView webView) {
        call(webView, "onAdClose()");
    }
}
