/*
 * Wraps a WebView from the smtt SDK, set up on construction with JavaScript, DOM storage, file
 * access, a wide viewport and no zoom, and hands downloads to DownloadHelper. It works with an
 * outside SwipeRefreshLayout so that pull-to-refresh is allowed only at the top of the page. The
 * ResultListener methods load a URL either at once or on a later pass of the view's message queue.
 * showErrorPage fills the public errorView depending on connectivity and the error code.
 */
package app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.sample.app.R;

import web.ResultListener;

import codec.StringDecoder;

import ad.select.DownloadHelper;
import download2.NetworkUtils2;

/**
 * 使用腾讯X5内核的自定义WebView
 */
public class RefreshWebView extends WebView implements ResultListener {

    /**
     * showErrorPage dereferences this without a null check, so it must be assigned before any
     * error is reported.
     */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeLayout;
    private boolean pullEnabled;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(-1);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Every download the page starts goes to DownloadHelper with only its URL; the
                // user agent, MIME type and length are not passed on.
                DownloadHelper.startDownload(getContext(), url);
            }
        });
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scroll events before setSwipeRefreshLayout is called are ignored.
        if (swipeLayout == null) {
            return;
        }
        // Once scrolled down, a downward drag scrolls the page instead of starting a refresh;
        // pullEnabled false keeps refresh off even at the top.
        swipeLayout.setEnabled(getScrollY() == 0 && pullEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean pullEnabled) {
        this.swipeLayout = swipeRefreshLayout;
        this.pullEnabled = pullEnabled;
        // The layout must be non-null, and its state is set now because onScrollChanged only runs
        // after the next scroll.
        swipeLayout.setEnabled(pullEnabled);
    }

    @Override
    public void loadUrlDeferred(String url) {
        // post runs loadUrl later on the view's message queue rather than inside the current call,
        // unlike loadUrlNow.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void showErrorPage(Context context, int errorCode, String url) {
        // Errors for any URL other than the page's original URL, such as a failed subresource, are
        // ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        boolean networkConnected = NetworkUtils2.isNetworkConnected(context);
        // Offline, the error view is shown whatever the error code is.
        if (!networkConnected) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Online, only these four codes show the error view; other codes, and this method in
            // general, leave its visibility unchanged.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void loadUrlNow(String url) {
        loadUrl(url);
    }

}
