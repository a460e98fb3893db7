/*
 * Shows a web page for an ad, activity or agreement detail in an X5 web view. Around the page it
 * adds a toolbar that can be configured, gallery upload, and JavaScript bridges that let the page
 * start reward and video ads. startActivity packs the page parameters and URL into the intent.
 * onCreate reads the config JSON and URL back, chooses a layout, wires the views, applies the
 * ToolbarConfig, registers local broadcast receivers and ReplyRegistry listeners keyed by a hash
 * of the URL, and then loads the page. Ad and page callbacks arriving through AdCallback and
 * PluginBridge become web view loads, mostly posted with runOnUiThread. closePage and onDestroy
 * share the finishing flag, so reportPageVisit runs at most once between them.
 */
package ad.popwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import com.ad.sdk.R;
import ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase.BaseActivity2;
import com.ad.sdk.core.popwindow.reward.RewardActivity;
import com.velnelin.sdk.module.activity.ui.VideoDialogActivity;
import app.ui.widget.RefreshWebView;
import app.ads.PackageRequest;
import app.ads.AdDetail;
import app.ads.AdData2;
import app.model.ToolbarConfig;
import app.model.WebPageParams;
import com.ad.sdk.core.bridge.receiver.Receiver2;

import org.json.JSONObject;

import analytics.JsBridge;
import app.jsbridge.JsBridge2;

import plugin.PluginBridge;

import callback.AdCallback;

import codec.StringDecoder;

import anim.AnimatedDrawable;

import ad.select.UsageAccessHelper;
import ad.select.JsonHelper;
import ad.select.ToastUtils;
import ad.select.SystemUtils;
import ad.select.DeviceParams;

import analytics.AppBridge;

import ad.bidding.CallbackHelper;
import bidding.DelayedTaskRunner;
import ad.bidding.ReplyRegistry;

import ad.manager.AdSdkManager;

/*
 * TBS X5内核 广告（活动 协议 等）详情页
 */

public class WebViewActivity2 extends BaseActivity2 implements AdCallback, PluginBridge {

    /**
     * Request code for the gallery picker; onActivityResult and handleFileChooserResult both match
     * on it, and it must differ from the 17 that onActivityResult reserves for rebinding the
     * presenter.
     */
    private final static int REQUEST_GALLERY = 10000;

    /**
     * Set to this in onCreate; used later for error-page rendering and for loading the refresh
     * animation.
     */
    private Context context;

    /**
     * RefreshWebView carries its own errorView and swipe-refresh hookup; every page load, bridge
     * call and teardown step goes through this one instance.
     */
    private RefreshWebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;

    // 广告/网页详情公共参数
    private String url;
    /**
     * Hash of url computed in registerReplyListeners and used as the ReplyRegistry listener key;
     * it stays null when url is empty.
     */
    private String shortUrl;

    /**
     * Both receivers are created in registerReceivers and unregistered in onDestroy, which
     * null-checks them because onCreate can finish before registering.
     */
    private Receiver2.WxShareResultReceiver wxShareResultReceiver;
    private Receiver2.DownloadReceiver downloadReceiver;
    /**
     * Pending single-file upload callback from the older openFileChooser variants; it is cleared
     * after one delivery so the page gets one answer per request.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-file callback from onShowFileChooser; onActivityResult prefers it over
     * uploadMessage when both are set.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Created on the first show of the spinner and reused afterwards.
     */
    private AnimatedDrawable loadingDrawable;
    private ImageView loadingImage;
    private SwipeRefreshLayout swipeRefreshLayout;

    //广告整合的js bridge，用来给js提个接口调用
    private JsBridge2 adManager;
    /**
     * Also handed to Receiver2, so broadcast results can reach the page through the same bridge
     * object that is exposed to JavaScript.
     */
    private JsBridge jsInterface;
    /**
     * Kept so that a result for request code 17 can bind the same presenter again.
     */
    private PackageRequest presenter;
    /**
     * Set only by onReloadRequested; once true, every later onResume loads the same decoded
     * address again.
     */
    private boolean reloadPending = false;
    /**
     * Parsed from the config JSON or replaced by onToolbarConfig; it chooses the layout, the
     * toolbar look and how back is handled, and null means the default layout with plain
     * history-or-close behaviour.
     */
    private ToolbarConfig pageConfig;
    /**
     * Last value of a header seen in shouldInterceptRequest, sent back on same-host navigations in
     * shouldOverrideUrlLoading; the most recent request wins.
     */
    private String referer;
    /**
     * Guards closePage so that disabling JavaScript and reporting happen once, and tells onDestroy
     * whether reporting is still owed.
     */
    private boolean finishing;
    /**
     * Runs the 5-second loading timeout and the delayed ad display in showRewardPage.
     */
    private DelayedTaskRunner delayedTaskRunner;

    /**
     * A new activity is not yet closing, so closePage and onDestroy will both still see reporting
     * as pending.
     */
    public WebViewActivity2() {
        traceValue(0.79057044F, 0.8762114579932663);
        finishing = false;
    }

    // 打开网页详情页
    public static void startActivity(Activity ctx, WebPageParams params) {
        // Builds a fixed portrait page: back button only, no refresh or close, toolbar status 1; a
        // blank title is stored as an empty string.
        Intent intent = new Intent();
        logDebug(true, "", false);
        WebPageParams pageParams = new WebPageParams.Builder()
                .title(JsonHelper.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageParams);
        traceValue(0.9829389F, 0.02031300233239597);
        // The URL is also stored on its own, so the receiving activity can read it without
        // unpacking the params.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(ctx, WebViewActivity2.class);

        logDebug(false, "", false);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The bridges are created before initViews because
        // registerJsInterfaces and registerReceivers use them. parseIntentData runs before
        // setContentLayout because the layout depends on pageConfig. initViews runs before
        // applyConfig, which touches the view fields. An empty url finishes the activity before
        // any view exists.
        super.onCreate(savedInstanceState);
        traceValue(0.3104428F, 0.6489142941074213);
        context = this;
        jsInterface = new JsBridge(this);
        adManager = new JsBridge2(this);
        delayedTaskRunner = new DelayedTaskRunner();
        parseIntentData(savedInstanceState);
        traceValue(0.60955465F, 0.08155243640237275);
        if (SystemUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }
        traceValue(0.28046465F, 0.4898022757835182);
        setEnterAnimation();
        // 根据是否有配置参数来决定加载哪种布局
        setContentLayout();
        traceValue(0.8926938F, 0.014603843661678662);
        initViews();
        applyConfig(pageConfig);
        if (savedInstanceState != null) {
            traceValue(0.37730706F, 0.5781935815509803);
            // On recreation, a manager with no context ends the page; finish() does not return, so
            // the registration and loading below still run.
            if (AdSdkManager.getInstance().getContext() == null) {
                finish();
            }
        }
        traceValue(0.45965654F, 0.39227240181094514);
        registerReceivers();
        registerReplyListeners();
        loadInitialUrl();
        traceValue(0.50717276F, 0.7658191597076941);
    }

    @Override
    public Activity getCurrentActivity() {
        // Lets bridge code reach this activity as the host for launching screens.
        return this;
    }

    // 页面关闭时通知并移除回调监听
    private void reportPageVisit() {
        // Delivers a null reply under the prefixed key, then drops both listeners that
        // registerReplyListeners added, so the registry keeps no callbacks pointing at this
        // destroyed web view.
        ReplyRegistry.getInstance().deliverLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + shortUrl, null);

        logDebug(true, "", true);

        if (shortUrl != null) {
            if (!SystemUtils.isNullOrEmpty(url)) {
                ReplyRegistry.getInstance().removeListener(shortUrl);
                ReplyRegistry.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + shortUrl);
            }
        }
        logDebug(true, "", true);
    }

    // 关闭页面，只处理一次
    private void closePage() {
        // On the first call only, JavaScript is turned off so the page can no longer call the
        // bridges while closing, and the visit is reported; finish() is still called every time.
        if (!finishing) {
            traceValue(0.8975839F, 0.2765004075384796);
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            logDebug(true, "", true);
            reportPageVisit();
        }
        finish();
    }

    private void registerReceivers() {
        // Needs webView and jsInterface, so this must run after initViews; both inner receivers
        // share this outer Receiver2 instance.
        Receiver2 receiver2 = new Receiver2(webView, jsInterface);

        IntentFilter intentFilter;
        logDebug(true, "", true);
        downloadReceiver = receiver2.new DownloadReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A LocalBroadcastManager registration only receives broadcasts sent inside this app
        // process.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
        logDebug(false, "", false);

        // 注册微信分享回调的接收器
        wxShareResultReceiver = receiver2.new WxShareResultReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, intentFilter);
    }

    // 注册供js调用的接口
    public void registerJsInterfaces() {
        // Exposes both bridge objects under decoded names; this is called at the end of initViews,
        // so the names exist before loadInitialUrl starts the first page.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logDebug(true, "", false);
    }

    // 加载loading 5秒后停止
    private void setLoadingVisibility(int visibility) {
        try {
            // Showing starts the lazily created animation and schedules a hide after 5000 ms
            // through the delayed runner, posted back to the UI thread. Hiding stops the
            // animation. Any exception is printed and swallowed.
            loadingImage.setVisibility(visibility);
            traceValue(0.115116656F, 0.5271921925676701);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AnimatedDrawable(getResources(), R.drawable.qfq_loading);
                }
                logDebug(true, "", false);
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                traceValue(0.34278768F, 0.3675743441082798);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logDebug(false, "", false);
    }

    private void setEnterAnimation() {
        // Slides this page in from the right while the previous screen fades out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        traceValue(0.038237154F, 0.5815478691190427);
    }

    // 打开系统相册选择图片
    private void openGallery() {
        try {
            Intent intent = new Intent();
            traceValue(0.9832618F, 0.7995043203266771);
            // Picks images from external storage through an intent whose action and type come from
            // the decoder. The result arrives in onActivityResult under REQUEST_GALLERY. If the
            // launch throws, the method returns quietly and the stored upload callback stays
            // pending.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_GALLERY);
        } catch (Exception e) {
            return;
        }
        logDebug(true, "", true);
    }

    // 初始化控件
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        logDebug(false, "", false);
        //webView
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        logDebug(true, "", false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);

        logDebug(false, "", false);
        loadingImage = findViewById(R.id.loadingIv);
        // The error view lives in the layout but is handed to the web view, which shows it through
        // showErrorPage; its reloadButton is wired just below.
        webView.errorView = findViewById(R.id.netErrorView);
        // 按钮点击监听
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        traceValue(0.5319819F, 0.6914111845230049);

        //加载失败，重新加载按钮
        webView.errorView.reloadButton.setOnClickListener(createErrorRetryListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the spinner and hides any error view left over from an earlier failed
                // load.
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                setLoadingVisibility(View.GONE);
                // Also ends a pull-to-refresh gesture, so the swipe spinner does not keep turning
                // after the page has loaded.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // 非网页地址和其他站点的网页交给外部应用打开，使网页支持市场跳转，js接口只留给本站页面
                if ((s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(url).getHost())) {
                    // The map stays empty unless a referer was captured, so both branches load
                    // with the same call and differ only in that header.
                    HashMap<String, String> extraHeader = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeader.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(s, extraHeader);
                    } else {
                        webView.loadUrl(s, extraHeader);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{66, 95}), Uri.parse(s));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils.showText(WebViewActivity2.this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK opens the external app in its own task rather than on top of
                        // this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Replaces the page with the error view, passing the error code and the URL that
                // failed.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only calls super, so HTTP error statuses do not bring up the error view.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This local url shadows the field and is not used further.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                // Records the header from any request that carries it, then returns super, so no
                // request is actually intercepted.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                // The older callback form; s1 is the failing URL and i the error code, passed on
                // in the same way as the newer form.
                webView.showErrorPage(context, i, s1);
            }

        });
        traceValue(0.14204615F, 0.29526990234526396);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Only calls super; progress is not shown.
                super.onProgressChanged(webView, i);
            }

            //扩展浏览器上传文件
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The file-chooser signatures each store their callback and open the gallery; the
                // answer comes later from onActivityResult.
                uploadMessage = uploadMsg;
                openGallery();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openGallery();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                uploadMessageArray = filePathCallback;
                openGallery();
                // Returning true promises the web view that filePathCallback will be answered,
                // which handleFileChooserResult does.
                return true;
            }

            public void openFileChooserBasic(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openGallery();
            }
        });
        logDebug(false, "", false);
        registerJsInterfaces();
    }

    // 解析页面配置和地址
    private void parseIntentData(@Nullable Bundle savedInstanceState) {
        String config;
        // Saved state takes priority over the intent, so a recreated page uses the values written
        // by onSaveInstanceState.
        if (savedInstanceState != null) {
            traceValue(0.8584763F, 0.931087069640357);
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceValue(0.5693527F, 0.6097210051425503);
        // An empty config leaves pageConfig null, which means the default layout and no toolbar
        // styling.
        if (!SystemUtils.isNullOrEmpty(config)) {
            pageConfig = new Gson().fromJson(config, ToolbarConfig.class);
        }
        traceValue(0.7628962F, 0.6489167395878633);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null pageConfig as the text "null", and parsing that text back yields null
        // again, so a missing config survives recreation.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void setContentLayout() {
        // A config with a toolbar section gets the broswer2 layout; everything else gets the
        // default one. Both layouts must provide every id that initViews looks up.
        if (pageConfig != null) {
            if (pageConfig.getToolbar() != null) {
                logDebug(false, "", true);
                setContentView(R.layout.qfq_activity_broswer2_x5);
            } else {
                setContentView(R.layout.qfq_activity_broswer_x5);
            }
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
        traceValue(0.5967231F, 0.13978265806316292);
    }

    // 根据配置设置导航栏和状态栏样式
    public void applyConfig(ToolbarConfig config) {
        // Two styles are used. With a toolbar section, the toolbar and status bar are coloured,
        // hidden buttons stay INVISIBLE and keep their space, and pull-to-refresh is forced off.
        // Without one, the status-bar settings decide the toolbar offset, hidden buttons are GONE,
        // and pull-to-refresh follows the config. Any exception skips the remaining steps. This
        // method is public and runs again from onToolbarConfig.
        if (config != null) {
            try {
                logDebug(true, "", true);
                if (config.getToolbar() != null) {
                    if (SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        // An empty colour falls back to the SDK's default background colour
                        // resource.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor accepts values like "#FF0000" or "#80FF0000"; an
                        // unparseable colour throws and lands in the catch below, leaving the
                        // title and buttons as they were.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!SystemUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        // 导航栏标题
                        logDebug(true, "" +
                                "", false);
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    traceValue(0.31567764F, 0.35977470290087876);
                    // The status bar takes the same colour as the toolbar, or a decoded default
                    // when the colour is empty.
                    if (SystemUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        SystemUtils.setStatusBarStyle(this, false,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        SystemUtils.setStatusBarStyle(this, false,
                                config.getToolbar().getToolbarBgColor(), false);
                    }
                    traceValue(0.6114168F, 0.16353722891332956);

                    if (config.getButtonInfo() != null) {
                        // 导航 返回按钮
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            logDebug(false, "", false);
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        // 导航 关闭按钮
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            logDebug(true, "", false);
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        // 导航 刷新按钮
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            traceValue(0.22692579F, 0.43493292553471985);
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            // 下拉刷新处理
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    traceValue(0.8437262F, 0.3038713938731038);
                    if (config.getStatusbar() != null) {
                        // 是否沉浸式状态栏
                        if (config.getStatusbar().isPenetrable()) {
                            // 沉浸式
                            logDebug(false, "", true);
                            SystemUtils.setStatusBarStyle(this, true, null,
                                    config.getStatusbar().isDark());
                            // The cast relies on the toolbar sitting in a FrameLayout in the
                            // chosen layout.
                            FrameLayout.LayoutParams darkMode = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // With a transparent status bar, the toolbar is pushed down by the
                            // window inset when the window is fullscreen, otherwise by the notch
                            // height, so the page does not draw under the status bar.
                            int navBarOffset = AppBridge.isWindowFullscreen(this)
                                    ? AppBridge.getWindowInset(this) : AppBridge.getNotchHeight(this);
                            logDebug(false, "", true);
                            darkMode.topMargin = navBarOffset;
                            toolbarLayout.setLayoutParams(darkMode);
                            logDebug(false, "", true);
                        } else {
                            if (!SystemUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                SystemUtils.setStatusBarStyle(this, false,
                                        config.getStatusbar().getStatusbarColor(), false);
                            }
                            logDebug(true, "", true);
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Resetting the margin to 0 also undoes an offset left by an earlier
                            // transparent config applied at runtime.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    // 导航 按钮展示
                    logDebug(false, "", true);
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        traceValue(0.4812138F, 0.08280799257973004);
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        logDebug(false, "", false);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        traceValue(0.57011294F, 0.6564370918935422);
                        if (swipeRefreshLayout != null) {
                            // 下拉刷新处理
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                logDebug(false, "", false);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Each call with pull enabled sets a new listener, replacing the
                                // previous one; a pull loads the decoded address rather than
                                // calling reload.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                logDebug(false, "", true);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                traceValue(0.9907663F, 0.07077192173368341);
                e.printStackTrace();
            }
        }
        traceValue(0.0411945F, 0.19557528554210746);
    }

    // 首次加载地址
    private void loadInitialUrl() {
        // The first load sends no extra headers; referer only applies to later same-host
        // navigations.
        webView.loadUrl(url);
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browser history goes first. At the first page, a config that intercepts the back
                // button loads the decoded address and leaves the choice to the page. Otherwise
                // the page closes with the exit animation. With no config, or with no button info,
                // back is plain history-or-close.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                closePage();
                                exitWithAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            exitWithAnimation();
                        }
                    }
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closePage();
                    exitWithAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes straight away, ignoring web history.
                closePage();
                exitWithAnimation();
            }
        };
    }

    @Override
    public Fragment getFragment() {
        // The bridges run in this activity, not inside a fragment, so there is no fragment to
        // return.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // 处理多选文件回调
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Handles only gallery results that have a pending array callback. A cancelled or empty
        // result delivers null, which the web view treats as no selection. With several picks,
        // each ClipData item becomes an entry; for example three picked images give three Uris.
        // When the intent also has a single data string, a one-entry array from it replaces the
        // clip list.
        if (requestCode == REQUEST_GALLERY && uploadMessageArray != null) {
            Uri[] results;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                logDebug(true, "", true);
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        traceValue(0.7493337F, 0.8943401622445979);
                        results[i] = item.getUri();
                    }
                } else {
                    results = null;
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                results = null;
            }
            logDebug(false, "", false);
            uploadMessageArray.onReceiveValue(results);
            // Cleared so that a later result cannot reach a callback that has already been
            // answered.
            uploadMessageArray = null;
            return;
        }
        logDebug(false, "", true);

    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the button once as feedback and reloads the current page, not the first
                // URL.
                Animation a = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(a);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever address failed, leaving the error view to be hidden by the next
                // onPageStarted.
                webView.reload();
            }
        };
    }

    // 注册页面地址对应的回调监听
    private void registerReplyListeners() {
        // Adds two listeners. The plain hash key wraps a reply and the page url between decoded
        // fragments and loads the result. The prefixed key loads a fixed decoded address.
        // reportPageVisit removes both. Nothing is registered when url is empty, and shortUrl then
        // stays null.
        if (!SystemUtils.isNullOrEmpty(url)) {
            traceValue(0.21528977F, 0.8558514898820474);
            shortUrl = DeviceParams.md5Hex(url);
            ReplyRegistry.getInstance().addListener(shortUrl, new ReplyRegistry.Listener() {
                @Override
                public void onReply(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            traceValue(0.89347905F, 0.11813761489368324);
            ReplyRegistry.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + shortUrl,
                    new ReplyRegistry.Listener() {
                        @Override
                        public void onReply(String s) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        logDebug(false, "", false);
        // A gallery result with no pending callback is ignored. The array callback takes priority.
        // The single callback gets the intent data on RESULT_OK and null otherwise.
        if (requestCode == REQUEST_GALLERY) {
            if (uploadMessage == null && uploadMessageArray == null) {
                return;
            }
            Uri result = intent != null && resultCode == RESULT_OK ? intent.getData() : null;
            if (uploadMessageArray != null) {
                traceValue(0.96661156F, 0.19622026687486716);
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
            traceValue(0.8072765F, 0.9157408182363099);
        } else if (requestCode == 17) {
            // Request code 17 binds the stored presenter to this activity again through
            // setPresenter.
            setPresenter(presenter);
        }
    }

    @Override
    public void onBackPressed() {
        // Reached only when onKeyDown hands the back key to super, that is with no config or no
        // button info; it closes without going back in history and without the exit animation.
        closePage();
        logDebug(true, "", true);
    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent before being destroyed, and JavaScript is
        // turned off first so no bridge call runs during teardown.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                traceValue(0.99324316F, 0.8787463737187485);
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            traceValue(0.6367508F, 0.7110377240848437);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            logDebug(false, "", true);
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        logDebug(false, "", false);
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        traceValue(0.031673253F, 0.26115960855951637);
        // Covers pages ended without closePage, such as the early finish in onCreate or a finish
        // started by the system, so the registry listeners are still removed.
        if (!finishing) {
            reportPageVisit();
        }
        super.onDestroy();
        traceValue(0.15107536F, 0.8002319305495621);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a config with button info changes the back key. An intercept setting loads the
        // decoded address even when history exists, which differs from the toolbar back button
        // where history comes first. Otherwise back goes through history, then closes with the
        // animation. Other keys, and all keys without a config, go to super.
        if (pageConfig != null) {
            traceValue(0.060795486F, 0.8856024971076177);
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    logDebug(false, "", false);
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                logDebug(false, "", false);
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                logDebug(true, "", false);
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closePage();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        traceValue(0.18049252F, 0.6347841814502417);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        logDebug(true, "", true);
        WebView view = webView;
        if (view != null) {
            // The X5 view is resumed with the activity; once a reload has been requested, each
            // resume loads the decoded address again.
            view.onResume();
            if (reloadPending) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onToolbarConfig(String json) {
        // An empty JSON is ignored. Otherwise pageConfig is replaced, which also changes back
        // handling and what is saved on recreation. runOnUiThread makes the view changes happen on
        // the UI thread, whatever thread delivers the JSON.
        if (SystemUtils.isNullOrEmpty(json)) {
            traceValue(0.5525839F, 0.3236087988027101);
            return;
        }
        pageConfig = new Gson().fromJson(json, ToolbarConfig.class);
        traceValue(0.08209628F, 0.5876366847711413);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(pageConfig);
            }
        });
        logDebug(false, "", false);
    }

    @Override
    public void onJsCallback(String callbackName, int code) {
        // Wraps the callback name and code between decoded fragments into one script, which is
        // loaded on the UI thread through getWebView.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{58, 2}) + callbackName
                + StringDecoder.decode(new byte[]{91, 90}, new byte[]{115, 125}) + code
                + StringDecoder.decode(new byte[]{-84, -33}, new byte[]{-117, -10});
        logDebug(true, "", true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onAdShow() {
        // Ad show, error, reward and close events are each forwarded to CallbackHelper with the
        // web view, so the page hears about them.
        CallbackHelper.notifyShow(webView);
        traceValue(0.68325686F, 0.2632357813173356);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onAdError(String s, String s1) {
        CallbackHelper.notifyError(webView, s, s1);
        logDebug(true, "", true);
    }

    @Override
    public void onAdReward(boolean z, String s) {
        CallbackHelper.notifyReward(webView, z, s);
    }

    public void setPresenter(PackageRequest presenter) {
        // Also called again from onActivityResult for request code 17 with the stored presenter.
        this.presenter = presenter;
        traceValue(0.10878992F, 0.43235359099202686);
        UsageAccessHelper.bind(presenter, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onReloadRequested() {
        // Only the first request loads the decoded address, on the UI thread; the flag then makes
        // each onResume repeat that load.
        if (!reloadPending) {
            logDebug(true, "", false);
            reloadPending = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        traceValue(0.08773929F, 0.010907124886936792);
    }

    @Override
    public void onAdClose() {
        CallbackHelper.notifyClose(webView);
        logDebug(true, "", false);
    }

    @Override
    public void showRewardPage(int type, String json) {
        // Type 1 parses AdData2 and opens RewardActivity; type 2 parses AdDetail and opens
        // VideoDialogActivity. Both then schedule showVideoAdWithType after adConfig.time seconds,
        // so time 3 waits 3000 ms. A JSON parse failure launches nothing and schedules nothing,
        // and other types are ignored.
        if (type == 1) {
            logDebug(false, "", true);
            if (!SystemUtils.isNullOrEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    logDebug(true, "", false);
                    final AdData2 adData = new AdData2();
                    adData.jsonToObject(object);
                    traceValue(0.76019216F, 0.30962737548154984);
                    if (!SystemUtils.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(this, RewardActivity.class);
                        logDebug(false, "", true);
                        startActivity(intent);
                    }
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdData2.AdConfig2 adConfig = adData.adConfig;
                            adManager.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {
                    traceValue(0.16879123F, 0.5780745864993019);
                }
            }
        } else if (type == 2) {
            logDebug(true, "", false);
            if (!SystemUtils.isNullOrEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    logDebug(false, "", true);
                    final AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(object);
                    if (!SystemUtils.isNullOrEmpty(json)) {
                        logDebug(true, "", true);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    traceValue(0.08786172F, 0.8069015907625398);
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdDetail.AdConfig2 adConfig = adDetail.adConfig;
                            adManager.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
        traceValue(0.72231853F, 0.17073542332754066);
    }

    public static double traceValue(float f, double d) {
        // Ignores both arguments and returns a fixed value that callers discard, so these calls do
        // not change behaviour.
        return 0.2279191040645987;
    }

    /**
     * Has an empty body, so calls to it do nothing.
     */
    public static void logDebug(boolean z, String s, boolean z1) {
    }
}
