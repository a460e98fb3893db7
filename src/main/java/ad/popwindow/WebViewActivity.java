/*
 * Shows one web page in an in-app browser screen whose toolbar colors, title and buttons come from
 * an optional JSON configuration. onCreate reads that JSON and the page URL, preferring saved
 * state over the launching Intent. It parses the JSON into a ToolbarConfig, applies it, and then
 * loads the URL. onSaveInstanceState writes both values back under the same decoded keys, so a
 * recreated activity shows the same page and toolbar. initViews wires the toolbar buttons and
 * installs clients that drive the progress bar, title, error page and link routing, while a header
 * value captured from outgoing requests is kept in referer and resent on later matching
 * navigations.
 */
package ad.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.ads.sdk.R;
import ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase.BaseActivity2;
import app.ui.widget.AdWebView;
import app.model.ToolbarConfig;

import codec.StringDecoder;

import ad.select.StatusBarUtils;
import ad.select.SystemUtils;

public class WebViewActivity extends BaseActivity2 {
    private AdWebView webView;
    private ImageView backButton,closeButton,refreshButton;
    private TextView titleView;
    /**
     * url is loaded once in onCreate and persisted across recreation; referer is overwritten
     * whenever an intercepted request carries the matching header.
     */
    private String url,referer;
    private ProgressBar progressBar;
    private ToolbarConfig webConfig;
    /**
     * Lets the anonymous listeners and clients below reach the activity for animations and error
     * handling.
     */
    private Context context = this;
    private RelativeLayout toolbarLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        setContentView(R.layout.qfq_activity_ext_web);
        // Sets the default status bar color first, so a color from the configuration applied later
        // in applyConfig wins.
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        // Must run before applyConfig, which writes to the views found here; a null view there
        // would throw inside applyConfig's catch and be silently skipped.
        initViews();

        String config;
        // Saved state wins over the Intent, so recreation keeps the restored values even if the
        // original extras differ.
        if(savedInstanceState != null){
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no configuration, webConfig stays null and applyConfig returns without changing
        // anything, leaving the layout defaults.
        if(!SystemUtils.isNullOrEmpty(config)){
            webConfig = new Gson().fromJson(config, ToolbarConfig.class);
        }
        applyConfig(webConfig);

        webView.loadUrl(url);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson turns a null webConfig into the text "null", which Gson parses back to null on
        // restore, so the no-config case round-trips.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(webConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Each section is optional, but one try covers all of them. An invalid color string makes
     * Color.parseColor throw, which stops every later step; for example, a bad status bar color
     * leaves the toolbar and buttons at their layout defaults.
     */
    public void applyConfig(ToolbarConfig config) {
        if(config != null){
            try {
                if(config.getStatusbar() != null) {
                    if(!SystemUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtils.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if(config.getToolbar() != null) {
                    // An empty toolbar color falls back to the same SDK background color used for
                    // the status bar.
                    if (SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // With no configured title, the view's visibility is left as the layout sets
                    // it, though onReceivedTitle still fills in its text.
                    if(!SystemUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                // INVISIBLE rather than GONE keeps each hidden button's space, so the other
                // toolbar items do not shift.
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    }else{
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    }else{
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    }else{
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    private void initViews(){
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);

        // The error page is attached to the AdWebView here; onLoadError is handed this state, and
        // the page's own reload button retries the current URL.
        webView.errorPage = findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton.setOnClickListener(createRetryListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Hides the error page at each page start, so a successful retry or navigation
                // clears an earlier error.
                WebViewActivity.this.webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either decoded prefix stay in this WebView and carry the captured
                // header when one exists; otherwise the header map is sent empty.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> tokenMap = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        tokenMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, tokenMap);
                    }else{
                        view.loadUrl(url, tokenMap);
                    }
                    return true;
                }
                // Any other URL becomes an Intent with the decoded action. It is started only if
                // some installed activity resolves it and is dropped otherwise.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
               // Returning true in every case means the WebView never navigates on its own; each
               // load goes through the branches above.
               return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.onLoadError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.onLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page's own title replaces any title set from the configuration.
                titleView.setText(s);

            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress runs from 0 to 100; onPageFinished hides the bar independently.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }
        });
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    /**
     * Back steps through the WebView history first and closes the screen only when no earlier page
     * exists.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithAnimation();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the rotate animation on the refresh icon with each click, while reload
                // restarts the current page.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }
}
