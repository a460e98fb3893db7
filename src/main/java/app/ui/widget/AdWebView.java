package app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import download2.NetworkUtils2;

/**
 * The system web view of the plain web page, with its network-error page.
 */
public class AdWebView extends WebView {
    public NetworkErrorView errorPage;

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the error page when the page itself failed: no network, or the host could not be reached. */
    public void onLoadError(Context context, int errorCode, String url) {
        // Errors of subresources are ignored: only a failure of the page's own original url
        // counts.
        if (errorPage == null || !TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        // Other error codes leave the page as it is while online; the error page is never hidden
        // here.
        if (!NetworkUtils2.isNetworkConnected(context) || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            errorPage.setVisibility(VISIBLE);
        }
    }
}
