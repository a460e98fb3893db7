/*
 * Shows a web page in a com.tencent.smtt WebView inside a fragment and connects it to native ad
 * events, a system file picker, toolbar settings and reward screens. onCreate reads the URL and
 * toolbar JSON from saved state or arguments. onCreateView then builds the script bridges, views
 * and WebView clients, registers local broadcast receivers and reply listeners, and finally calls
 * loadPage, either directly or after the account user is refreshed. Ad callbacks reach the page
 * through CallbackHelper, and PluginBridge calls let the page change the toolbar or open reward
 * screens. The urlLoaded flag lets only one load happen until updateUrlAndConfig clears it, and
 * the chosen URL is kept in MMKV so that getLoadUrl can reuse it later.
 */
package app.webview3;

import codec.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.R;
import com.ad.sdk.core.bridge.receiver.Receiver2;
import com.ad.sdk.core.popwindow.reward.RewardActivity;
import com.velnelin.sdk.module.activity.ui.VideoDialogActivity;
import app.ui.widget.RefreshWebView;
import app.ui.widget.NetworkErrorView;
import app.ads.PackageRequest;
import app.ads.AdDetail;
import app.ads.AdData2;
import app.model.ToolbarConfig;
import app.model.UserInfo;

import org.json.JSONObject;

import analytics.JsBridge;
import app.jsbridge.JsBridge2;

import plugin.PluginBridge;

import callback.AdCallback;

import ad.select.UsageAccessHelper;
import ad.select.ToastUtils;
import ad.select.StringConstants;
import ad.select.SystemUtils;
import ad.select.DeviceParams;

import anim.AnimatedDrawable;

import ad.bidding.CallbackHelper;
import ad.bidding.ReplyRegistry;

import ad.callback.AdSdkInitializer;
import ad.callback.AccountBridge;

import ad.manager.AdSdkManager;

import analytics.AppBridge;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements AdCallback, PluginBridge {
    /**
     * MMKV key for the last page URL. readArguments and updateUrlAndConfig write it, and
     * getLoadUrl reads it.
     */
    private static final String CACHED_URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{103, 91});

    /**
     * Ties the startActivityForResult call in launchFileChooser to the matching branch of
     * onActivityResult. Each callback is held in a single field, so only one picker result can be
     * waiting at a time.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;

    /**
     * Holds the multi-URI callback from onShowFileChooser; the single-URI openFileChooser
     * overloads fill uploadCallback. Each is set to null after it gets one value.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadCallback;

    /**
     * Header value taken from page requests in shouldInterceptRequest and sent again when
     * shouldOverrideUrlLoading loads a link itself.
     */
    private String requestHeaderValue;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private JsBridge jsBridge;
    private JsBridge2 videoAdManager;
    private RefreshWebView webView;

    private Receiver2.DownloadReceiver downloadReceiver;
    private Receiver2.WxShareResultReceiver wxShareReceiver;
    private Activity hostActivity;
    /**
     * Stays false until the first onReloadRequested. Until then the WebView gets no
     * onPause/onResume calls and reloadOnVisible does not reload.
     */
    private boolean resumed = false;
    /**
     * reloadOnVisible increments this and updateUrlAndConfig resets it to 0. onReloadRequested
     * reloads only when it is positive.
     */
    private int loadCount = 0;

    /**
     * Kept so that a result for request code 17 can bind the same task again.
     */
    private PackageRequest pendingTask;
    private ToolbarConfig pageConfig;
    private boolean urlLoaded;
    private String url;
    private String shortUrl;
    private ImageView loadingIv;
    private AnimatedDrawable loadingDrawable;
    /**
     * Runs the delayed ad display in showRewardPage and the 5-second timeout that hides the
     * loading indicator.
     */
    private bidding.DelayedTaskRunner handler;

    public QfqWebViewFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            // Cancelling or returning no data gives null, which tells the page that nothing was
            // picked.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            attachTask(pendingTask);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView so that pageConfig and url are ready when the views and the
        // first load need them.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and handler must exist before initViews, because registerJsInterfaces at its
        // end exposes them to the page.
        jsBridge = new JsBridge(hostActivity);
        videoAdManager = new JsBridge2(this);
        videoAdManager.setFragment(this);
        handler = new bidding.DelayedTaskRunner();

        View view = inflateView(inflater);
        initViews(view);
        // Needs toolbarLayout and refreshIv, so it can only run after initViews.
        applyPageConfig(pageConfig);

        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            // restored state without a token: close the host activity
            hostActivity.finish();
        }

        // Receiver2 takes the webView and jsBridge, and initSession may call loadPage at once, so
        // both steps must follow view setup.
        registerReceivers();
        requestShortUrl();
        initSession();

        return view;
    }

    @Override
    public void onDestroy() {
        // Undoes requestShortUrl and registerReceivers, using the same LocalBroadcastManager that
        // registered the receivers.
        unregisterListeners();
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(wxShareReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the WebView only after onReloadRequested has set resumed.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void reloadOnVisible() {
        // The count goes up even when the fragment is not yet resumed. A later first
        // onReloadRequested then sees a positive count and reloads.
        loadCount++;
        if (webView != null && resumed && loadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null config does nothing. Any exception is printed and swallowed, so a failure can leave the
     * layout only partly changed.
     */
    public void applyPageConfig(final ToolbarConfig config) {
        if (config == null) return;

        try {
//          沉浸式
            applyStatusBar();
//          app 原生头部视图
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // A fullscreen window offsets the toolbar by the window inset; otherwise the toolbar
            // is pushed below the notch height.
            layoutParams.topMargin = AppBridge.isWindowFullscreen(hostActivity)
                    ? AppBridge.getWindowInset(hostActivity) : AppBridge.getNotchHeight(hostActivity);
            toolbarLayout.setLayoutParams(layoutParams);
//          h5 头部视图
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshIv.setVisibility(View.VISIBLE);
                } else {
                    refreshIv.setVisibility(View.GONE);
                }
                // Refresh button visibility is already set at this point; without a swipe layout,
                // pull-to-refresh setup is skipped.
                if (swipeRefreshLayout == null) return;
                // Pull-to-refresh is enabled and its listener attached only when the button info
                // asks for it; otherwise the swipe layout is turned off.
                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onJsCallback(final String eventName, final int status) {
        // eventName and status are placed between fixed decoded pieces to form a script URL. The
        // script is posted to the UI thread because the WebView must be driven from there.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{-3, -2}) + eventName + StringDecoder.decode(new byte[]{83, 28}, new byte[]{123, 59}) + status + StringDecoder.decode(new byte[]{-109, -126}, new byte[]{-76, -85});
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onAdClose() {
        // webView is null until onCreateView has run, so ad events that arrive earlier pass null
        // to CallbackHelper.
        CallbackHelper.notifyClose(webView);
    }

    public Activity provideActivity() {
        return hostActivity;
    }

    public void reloadWebView() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdError(String jsonData, String type) {
        CallbackHelper.notifyError(webView, jsonData, type);
    }

    @Override
    public void onAdReward(boolean ok, String eventData) {
        CallbackHelper.notifyReward(webView, ok, eventData);
    }

    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            // The page's dark flag decides the status bar style; nothing changes without a
            // statusbar section.
            SystemUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public void registerJsInterfaces() {
        // Both bridge objects are exposed under decoded names. initViews calls this before any
        // page is loaded.
        webView.addJavascriptInterface(videoAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReloadRequested() {
        // Only the first call does anything. It marks the fragment resumed and reloads on the UI
        // thread if reloadOnVisible ran earlier. getActivity is null when the fragment is
        // detached.
        if (!resumed) {
            resumed = true;
            if (loadCount > 0) {
                Activity activity = getActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void onAdShow() {
        CallbackHelper.notifyShow(webView);
    }

    public void attachTask(PackageRequest taskRequest) {
        pendingTask = taskRequest;
        // Stored first, so that onActivityResult with code 17 can pass the same task again.
        UsageAccessHelper.bind(taskRequest, this);
    }

    public void updateUrlAndConfig(String url, String json) {
        // Both values must be non-empty. Otherwise a toast is shown and no state changes.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(json)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        // JSON that parses to null still replaces pageConfig before the toast and return.
        pageConfig = gson.fromJson(json, ToolbarConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing urlLoaded lets loadPage run again. Because pageConfig is now non-null, it loads
        // this url instead of getLoadUrl.
        loadCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(CACHED_URL_KEY, this.url);
        urlLoaded = false;
        loadPage();
    }

    private void requestShortUrl() {
        // No URL means no listeners, and unregisterListeners uses the same check.
        if (SystemUtils.isNullOrEmpty(url)) return;
        // Both reply keys come from DeviceParams.md5Hex(url), so replies are scoped to this page's
        // URL.
        shortUrl = DeviceParams.md5Hex(url);
        ReplyRegistry.getInstance().addListener(shortUrl, new ReplyRegistry.ReplyCallback() {
            @Override
            public void onReply(String params) {
                // Places the reply params and the page url between decoded pieces and loads the
                // result in the WebView.
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + params + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Second listener under a prefixed key; unregisterListeners removes it with the same
        // prefix.
        ReplyRegistry.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + shortUrl, new ReplyRegistry.ReplyCallback() {
            @Override
            public void onReply(String params) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showRewardPage(final int type, final String message) {
        try {
            if (1 == type) {
                if (!SystemUtils.isNullOrEmpty(message)) {
                    JSONObject jsonObject = new JSONObject(message);
                    final AdData2 adData = new AdData2();
                    adData.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(getActivity(), RewardActivity.class);
                        startActivity(intent);
                    }
                    // adConfig.time is in seconds. For example, time 3 shows the video ad 3000 ms
                    // after the screen opens.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                }
            } else if (2 == type) {
                if (!SystemUtils.isNullOrEmpty(message)) {
                    JSONObject jsonObject = new JSONObject(message);
                    final AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    // Same delayed ad display as type 1, using AdDetail's config.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                }
            }
        } catch (Exception e) {
        }
    }

    private void initSession() {
        // With a known user the page loads at once; otherwise it loads after a successful refresh.
        // A refresh error leaves the page unloaded.
        if (AdSdkInitializer.getAccountRepository().getCurrentUser() == null) {
            AdSdkInitializer.getAccountRepository().refreshUser(new AccountBridge.UserCallback() {
                @Override
                public void onUserLoaded(UserInfo user, String message) {
                    loadPage();
                }

                @Override
                public void onError(String reason) {

                }
            });
        } else {
            loadPage();
        }
    }

    private String getLoadUrl() {
        // with a cached URL load it, else pick a default page
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHED_URL_KEY);
        if (!SystemUtils.isNullOrEmpty(cachedUrl)) return cachedUrl;
        String defaultUrl = StringConstants.DEFAULT_URL;
        // When sdkConfig exists and is enabled the alternate URL is used; otherwise the default
        // URL is used.
        String url = (AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isEnabled()) ? StringConstants.ALTERNATE_URL : defaultUrl;
        return url;
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one Receiver2 that holds webView and jsBridge, so
        // these must already exist.
        Receiver2 receivers = new Receiver2(this.webView, this.jsBridge);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    /**
     * Exceptions are printed and swallowed, so a detached fragment does not crash here.
     */
    private void setLoadingVisibility(int visible) {
        try {
            loadingIv.setVisibility(visible);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                // The drawable is created once and reused on every later show.
                if (loadingDrawable == null) {
                    loadingDrawable = new AnimatedDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Fallback hide after 5000 ms in case onPageFinished never arrives. Each VISIBLE
                // call adds one more timer.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hostActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else if (loadingDrawable != null) {
                // Hiding the indicator stops the animation, but the drawable is kept.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterListeners() {
        // shortUrl is set only when url is non-empty, matching the condition that added the
        // listeners.
        if (shortUrl != null && !SystemUtils.isNullOrEmpty(url)) {
            ReplyRegistry.getInstance().removeListener(shortUrl);
            ReplyRegistry.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + shortUrl);
        }
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String json;
        // Saved state takes priority over arguments. Without saved state, arguments must be
        // present or getArguments returns null and this throws.
        if (savedInstanceState != null) {
            json = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            json = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A non-empty URL overwrites the cached one, so getLoadUrl returns it on later loads that
        // have no config.
        if (!SystemUtils.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHED_URL_KEY, url);
        }
        // With no JSON, pageConfig stays null and loadPage falls back to getLoadUrl.
        if (!SystemUtils.isNullOrEmpty(json)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(json, ToolbarConfig.class);
        }
    }

    private View inflateView(LayoutInflater inflater) {
        // Passing a null root means the layout params of the XML root are not resolved against any
        // parent.
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // A result for another request, or one with no waiting multi-URI callback, is ignored.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            // Multi-select results arrive as ClipData, one URI per item.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            // A data string replaces any ClipData list. For example, three clip items plus a data
            // string give a one-element array.
            if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
        }
        // Cancelling passes null. The callback is then cleared so the next chooser starts fresh.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.finish();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the tapped refresh icon once while the current page reloads.
                Animation operatingAnim = AnimationUtils.loadAnimation(hostActivity,
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(operatingAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createNoOpClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void loadPage() {
        // Runs at most once until updateUrlAndConfig clears urlLoaded, so the direct call and the
        // user-refresh callback in initSession cannot both load.
        if (this.urlLoaded) return;
        if (this.pageConfig == null) {
            // With no config, the cached or default URL is used; with a config, the url field read
            // from arguments is used.
            webView.loadUrl(getLoadUrl());
        } else {
            webView.loadUrl(url);
        }
        this.urlLoaded = true;
    }

    private void initViews(View view) {
        toolbarLayout = view.findViewById(R.id.toolbar_rl);
//      浏览器
        webView = view.findViewById(R.id.tbsWebview);
        backIv = view.findViewById(R.id.back_iv);
        closeIv = view.findViewById(R.id.close_iv);
        titleTv = view.findViewById(R.id.title_tv);
        refreshIv = view.findViewById(R.id.refresh_iv);
        loadingIv = view.findViewById(R.id.loadingIv);
//        网络异常
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        // The error view and its reload button are attached to the WebView's fields before
        // listeners are set on them.
        webView.errorView = (NetworkErrorView) view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
// 浏览器头部
        backIv.setOnClickListener(createNoOpClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
//        网络异常
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        // On API 25 and below on a custom ROM, reflection reaches an inner platform WebView and
        // sets a platform client on it. Any failure is swallowed, so that branch then sets no
        // client.
        if (SystemUtils.getSdkVersion() <= 25 && SystemUtils.isCustomRom()) {
            try {
                Field declaredField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{-122}, new byte[]{}));
                declaredField.setAccessible(true);
                WebView real_webView = (WebView) declaredField.get(webView);
                real_webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }


                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        // Links that start with neither decoded prefix go to an external activity,
                        // or a toast appears if none resolves. Other links are loaded here with
                        // the captured header when one exists. Both paths return true, so the
                        // WebView never handles the navigation itself.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-118, 43}), Uri.parse(url));
                            if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                                ToastUtils.showText(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        } else {
                            Map<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(requestHeaderValue)) {
                                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestHeaderValue);
                                getWebView().loadUrl(url, headers);
                            } else {
                                getWebView().loadUrl(url, headers);
                            }
                            return true;
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    setLoadingVisibility(View.VISIBLE);
                    // Hides the error view at each page start so that a successful retry clears
                    // it.
                    QfqWebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }


                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Same link routing as the platform client above, but on the smtt WebView.
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                            ToastUtils.showText(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    } else {
                        Map<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(requestHeaderValue)) {
                            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestHeaderValue);
                            webView.loadUrl(url, headers);
                        } else {
                            webView.loadUrl(url, headers);
                        }
                        return true;
                    }
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);

                    // Passes the error code and failing URL to the WebView's error page.
                    QfqWebViewFragment.this.webView.showErrorPage(hostActivity, errorCode, failingUrl);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Request-based variant; takes the code and URL from the error and request
                    // objects.
                    QfqWebViewFragment.this.webView.showErrorPage(hostActivity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);

                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    // Remembers the header value when a page request carries that header. The
                    // request itself continues unchanged through super.
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        requestHeaderValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            });
        }
        // Every picker entry point stores its callback and opens the same image picker. Returning
        // true tells the WebView that the callback will be answered.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams
                    fileChooserParams) {
                filePathCallback = valueCallback;
                launchFileChooser();
                return true;
            }

            // The single-URI overloads fill uploadCallback, which onActivityResult answers when no
            // multi-URI callback is waiting.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                launchFileChooser();
            }

            @Override
            public void openFileChooser(ValueCallback valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                launchFileChooser();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                launchFileChooser();
            }


            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // Done last, after the clients are set and before loadPage can run.
        registerJsInterfaces();
    }

    private void launchFileChooser() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Asks for images from external storage under a decoded action and type. A failed
            // start is swallowed, and the stored callback then gets no value from this request.
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));

            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayoutInstance() {
        return swipeRefreshLayout;
    }

    private void emptyHook() {
    }


    @Override
    public void onToolbarConfig(String message) {
        // Parsing happens on the calling thread, while applying the config touches views and so
        // runs on the UI thread.
        pageConfig = new Gson().fromJson(message, ToolbarConfig.class);
        hostActivity.runOnUiThread(() -> applyPageConfig(pageConfig));
    }

    @Override
    public Activity getCurrentActivity() {
        return hostActivity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Returns a fixed value and ignores all arguments.
     */
    public static double stubDouble(double first, long second, float third, float fourth) {
        return (0.13858520921996031);
    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static long stubLong(int first, long second) {
        return (-798278195037543361L);
    }

    /**
     * Returns a fixed value whatever the input.
     */
    public static long stubLongFromDouble(double value) {
        return (-3030601746301331109L);
    }
}
