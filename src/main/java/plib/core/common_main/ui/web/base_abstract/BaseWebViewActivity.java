/*
 * Hosts an H5 page in a Tencent X5 WebView and links it to native code in both directions. JS
 * bridges named "QFQ_SYSTEM" and "DRQFQ" let the page call in, and runJavaScript sends
 * "javascript:" URLs back. Back handling can be handed to the page, which then gets onBack() calls
 * until onBackPressedFinished releases it. Battery readings start once the page's bridge reports
 * ready; readings that arrive while the activity is paused are held and sent on resume. loadAdvert
 * swaps feed or banner ad views into the root layout and reports their measured size to the page,
 * and registerBindWechatListen watches login state to send a WeChat bind result to a named JS
 * callback.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import ad.popwindow.WebViewActivity2;

import app.wechat.share.LoginState;

import jscallback.JsBridgeListener;

import app.ads6.ToastUtil;

import ad.callback.NativeAdLoader;
import ad.callback.SplashAdLoader;

import web.bridge2.PhoneInfoBridge;

/**
 * Builds on WebViewActivity2 for getWebView, onCreate and registerJsInterfaces, and adds back
 * interception, ad views, battery push and the WeChat bind callback on top.
 */
public class BaseWebViewActivity extends WebViewActivity2 implements webview.AdCallback {


    // 返回键处理(供手机返回键调用)
    public boolean backIntercepted;

    public BaseWebViewActivity() {
        traceTag(0.8274838277432425, -8343228424798766871L);
    }

    /**
     * Both onKeyDown and onBackPressed check this flag. While it is true, the back key never
     * reaches the superclass and the page's onBack() runs instead.
     */
    public boolean isBackIntercepted(){
        return backIntercepted;
    }

    /**
     * 开启拦截
     */
    public void registerOnBackPressedListen(){
        // Interception stays on until onBackPressedFinished clears it. Nothing else in this class
        // resets it.
        backIntercepted = true;
        getSentinelId();
    }

    /**
     * 关闭拦截,并且回退上一页(原生触发)
     */
    public void onBackPressedFinished(){
        // The flag must be cleared before calling onBackPressed. Otherwise onBackPressed would
        // still see interception on and just call onBack() in the page again instead of going
        // back.
        this.backIntercepted = false;
        onBackPressed();
        traceTag(0.24581738276400467, -6328916676569726343L);
    }

    /**
     * 执行js
     * @param js 执行的js
     */
    public void runJavaScript(String js){
        // Only strings with the javascript: scheme are run. Null, empty or any other URL is
        // dropped, so callers must add the prefix themselves.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            traceTag(0.7831842186911302, 4162957133993662073L);
            if (webView != null) {
                // loadUrl is posted to the WebView's own queue rather than called directly, so
                // callers on other threads, such as bridge callbacks, never touch the WebView
                // themselves.
                webView.post(() -> webView.loadUrl(js));
            }
        } else {
            traceStep(0.44932568F, -8691061129621534969L);
        }
    }

    public boolean isActivityGone() {
        // Returns true as soon as finish() was called, not only after destruction.
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and the weak self-reference are created before super.onCreate runs.
        // onDestroy later clears the handler's queue, and loadAdvert builds ad views from
        // activityRef.
        this.mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        traceStep(0.8202269F, -4344006476620251266L);
        super.onCreate(savedInstanceState);

        // 允许访问本地文件
        WebView webView = getWebView();
        if (webView != null) {
            traceTag(0.7016623365647298, -2345415627456704864L);
            WebSettings webSettings = webView.getSettings();
            // File access is set only after the superclass has run and only when getWebView
            // returns a view. A null WebView keeps the default setting.
            webSettings.setAllowFileAccess(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getSentinelId();
        // resumed must be true before notifyBatteryInfo is called, or that method would store the
        // held reading again instead of sending it.
        resumed = true;
        if (batteryInfo != null) {
            notifyBatteryInfo(batteryInfo);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        getSentinelId();
        // With resumed false, incoming battery readings are stored rather than sent, and each new
        // one overwrites the last.
        resumed = false;
    }

    @Override
    public void onDestroy() {
        // The login observer, the battery callback and all queued handler work are dropped before
        // the superclass teardown, so no callback reaches this page after it is gone.
        LoginState.getInstance().removeObserver(this);
        QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        traceStep(0.18037885F, 3803291161152067903L);
    }

    // 注册 QFQ_SYSTEM 桥，H5 就绪后开始推送电池信息
    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getSentinelId();
        // When the page signals ready it supplies its JS function name. The name is stored before
        // the battery callback is registered, because notifyBatteryInfo builds its call from
        // callbackName.
        getWebView().addJavascriptInterface(new PhoneInfoBridge(BaseWebViewActivity.this, new JsBridgeListener() {
            @Override
            public void onBridgeReady(String callbackName) {
                BaseWebViewActivity.setCallbackName(BaseWebViewActivity.this, callbackName);
                logStep("gogb", false);
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);
            }

            public static float logStep(String s, boolean z) {
                return 0.75112545F;
            }

            public static int stepCode() {
                return 1765129223;
            }

            public static float stepRatio() {
                return 0.27770716F;
            }
        }), "QFQ_SYSTEM");
        // Exposes an empty anonymous JsBridge subclass under DRQFQ, with this activity passed as
        // both arguments.
        getWebView().addJavascriptInterface(new web.bridge2.JsBridge(this, this) {}, "DRQFQ");
        getSentinelId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is not checked, so while interception is on every key is consumed, not just
        // back.
        if (isBackIntercepted()) {
            traceStep(0.9741165F, 2919690318237766148L);
            runJavaScript("javascript:onBack()");
            return true;// 拦截事件传递,从而屏蔽back键。
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackIntercepted()) {
            // 不会执行super.onBackPressed()就不会finish当前activity
            runJavaScript("javascript:onBack()");
        } else {
            // Reached only with interception off, including the call from onBackPressedFinished
            // after it clears the flag.
            super.onBackPressed();
            getSentinelId();
        }
    }

    @Override
    public Resources getResources() {
        // WebView设置字体大小为标准，不受系统字体大小影响
        Resources res = super.getResources();
        // Any scale other than exactly 1.0 (for example a system setting of 1.15) creates a
        // context from a default Configuration with fontScale 1.0. A new context is built on every
        // call while scaling is active.
        if (res.getConfiguration().fontScale != 1.0f) {
            traceStep(0.27411395F, 5090416727950365515L);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        } else {
            getSentinelId();
            return res;
        }
    }

    public void loadAdvert(AdvertViewModel advertViewModel) {

        // Serialised on lock so two calls cannot interleave their remove and add on the same ad
        // slot.
        synchronized (lock) {
            getSentinelId();
            ViewGroup rootLay = findViewById(R.id.root);
            // Ads go into the view with id root if there is one. Otherwise the first child of the
            // content frame is used when it is a ViewGroup, and with neither the call does
            // nothing.
            if (rootLay == null) {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                if (viewGroup.getChildCount() > 0) {
                    View view = viewGroup.getChildAt(0);
                    getSentinelId();
                    if (view instanceof ViewGroup) {
                        rootLay = (ViewGroup) view;
                    }
                }
            }
            traceTag(0.30985567673186554, -8334992469594076733L);
            if (rootLay == null) {
                return;
            }

            // adType picks the slot. Any value other than "feed" or "banner" leaves both views
            // untouched.
            switch (advertViewModel.adType) {
                case "feed":


                    // The existing feed view is removed first, so closeAdvert true just closes it
                    // and closeAdvert false replaces it with a new one.
                    if (feedView != null) {
                        rootLay.removeView(feedView);
                        traceStep(0.12507123F, -7421022228748643734L);
                        feedView = null;

                    }
                    if (!advertViewModel.closeAdvert) {
                        feedView = new FeedAdvertView(activityRef.get(), advertViewModel);
                        feedView.setListen(new NativeAdLoader.NativeAdListener() {
                            @Override
                            public void onAdShow() {
                                // The size is read in a post, so it runs after the current
                                // message, when the newly added view has normally been laid out.
                                feedView.post(() -> updatedValue(advertViewModel));
                            }


                            private void updatedValue(AdvertViewModel advertViewModel) {
                                // The measured size is stored on the model, and the model's
                                // toString output becomes the argument of
                                // loadAdvertViewInPosOnBack in the page.
                                advertViewModel.setRealSize(getFeedView(BaseWebViewActivity.this).getWidth(), getFeedView(BaseWebViewActivity.this).getHeight());
                                isReady("evcnpvhnt", true, "rihauahak", 0.7527882833814882);
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertViewModel.toString()));
                            }

                            public static boolean isReady(String tag, boolean flag, String label, double weight){
                                return true;
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            public static void onRender(long time, int index, double x, float y) {
                            }
                        });
                        traceTag(0.9549936729938303, -3733358905014925529L);
                        rootLay.addView(feedView);
                    }
                    break;
                case "banner":
                    // Same remove-then-add pattern as the feed slot. The splash listener's click,
                    // close, error and timeout callbacks are empty.
                    if (bannerView != null) {
                        traceTag(0.8258578625483973, 2187511950162879093L);
                        rootLay.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!advertViewModel.closeAdvert) {
                        getSentinelId();
                        bannerView = new BannerAdvertView(activityRef.get(), advertViewModel);
                        bannerView.setListen(new SplashAdLoader.SplashAdListener() {
                            @Override
                            public void onAdShow() {

                                bannerView.post(() -> updatedValue(advertViewModel));
                                getLabel(950758984);
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            public static String getLabel(int code){
                                return "rbognwrlay";
                            }



                            private void updatedValue(AdvertViewModel advertViewModel) {
                                // Reads the current bannerView field through the static accessor,
                                // then reports the model to the page exactly as the feed branch
                                // does.
                                advertViewModel.setRealSize(getBannerView(BaseWebViewActivity.this).getWidth(), getBannerView(BaseWebViewActivity.this).getHeight());
                                computeOffset(false, 0.2695935177557509, 0.36534765556134086);
                                runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertViewModel.toString()));
                            }

                            public static double computeOffset(boolean flag, double first, double second) {
                                return 0.44709032915706093;
                            }

                            public static double getScale(float first, float second, float third) {
                                return 0.5545652750864347;
                            }


                            @Override
                            public void onAdClicked() {

                            }

                            public static float getAlpha(float value) {
                                return 0.09337592F;
                            }



                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onTimeout() {

                            }
                        });
                        rootLay.addView(bannerView);
                    }
                    break;
            }
            traceTag(0.07483982611144835, 8246457348445452537L);
        }
    }




    /**
     * Bound to the main looper in onCreate. onDestroy removes every callback queued on it.
     */
    public Handler mainHandler;
    public WeakReference<BaseWebViewActivity> activityRef;
    /**
     * Guards only loadAdvert. The listener callbacks read the ad view fields outside it.
     */
    private Object lock = new Object();
    private FeedAdvertView feedView; // 列表广告view
    private BannerAdvertView bannerView;
    /**
     * Supplied by the page through QFQ_SYSTEM and used as the function name in notifyBatteryInfo's
     * script.
     */
    private String callbackName;
    /**
     * True between onResume and onPause. It decides whether a battery reading goes straight to the
     * page or waits.
     */
    public boolean resumed;
    /**
     * Holds at most the latest reading that arrived while paused. It is null once that reading has
     * been sent.
     */
    private QfqBatteryInfo batteryInfo;
    /**
     * Kept as one final instance so the same object is passed to both register and unregister.
     */
    private final QfqSystemManager.BatteryCallback batteryCallback = info -> forwardBatteryInfo(this, info); // 每个页面一个电量回调
    private boolean bindStarted;   // 防止重复发起绑定
    private boolean bindPending;   // 为 true 时忽略下一次绑定回调

    /**
     * Static helper that lets the anonymous bridge listener set the private field. It returns the
     * name it stored.
     */
    public static String setCallbackName(BaseWebViewActivity activity, String name) {
        activity.callbackName = name;
        return name;
    }

    public static BannerAdvertView getBannerView(BaseWebViewActivity activity) {
        return activity.bannerView;
    }

    public static FeedAdvertView getFeedView(BaseWebViewActivity activity) {
        return activity.feedView;
    }

    /**
     * Locale.ENGLISH makes %f and %.1f use a dot as the decimal separator. For example, percent
     * 0.5 prints as 0.500000 and electric 2.0 as 2.0, and technology is placed inside double
     * quotes.
     */
    private void notifyBatteryInfo(QfqBatteryInfo batteryInfo) {
        if (!this.resumed) {
            getSentinelId();
            this.batteryInfo = batteryInfo;
            return;
        }
        this.batteryInfo = null;
        traceStep(0.39548808F, 5980222335931432954L);
        runJavaScript(String.format(Locale.ENGLISH,
            "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                batteryInfo.getHealth(),
                batteryInfo.getTemperature(),
                batteryInfo.getVoltage(),
                batteryInfo.getPercent(),
                batteryInfo.getStatus(),
                batteryInfo.getTechnology(),
                batteryInfo.getCapacity(),
                batteryInfo.getElectric()));
    }

    /**
     * Static target of batteryCallback's lambda, so the field initialiser can reach the private
     * notifyBatteryInfo.
     */
    public static void forwardBatteryInfo(BaseWebViewActivity activity, QfqBatteryInfo info) {
        activity.notifyBatteryInfo(info);
    }

    /**
     * H5 发起微信绑定：未登录时注册登录结果回调，结果回传给 H5
     */
    public void registerBindWechatListen(String callback) {
        // bindStarted blocks new requests while one is open. If the user is already logged in,
        // both flags reset at once and nothing is sent to the page.
        if (!bindStarted) {
            bindStarted = true;
            traceStep(0.46219456F, -1864721674220917023L);
            // With bindPending true, the first login result only clears the flag. The page hears
            // from the second result, and bindStarted stays true until then.
            bindPending = true;
            if (!LoginState.getInstance().isLoggedIn()) {
                LoginState.getInstance().removeObserver(this);        // 清理旧注册
                // The lambda captures callback, so the result goes to the JS name given by this
                // request.
                LoginState.getInstance().observeLoginState(this, success -> onWechatBindResult(callback, success));
            } else {
                bindPending = false;
                bindStarted = false;
            }
        }
        traceTag(0.1917537219451727, -7271399933009061877L);
    }

    /**
     * 微信登录回调（绑定用）
     */
    private void onWechatBindResult(String callback, Boolean success) {
        // 微信登录回调后的绑定处理
        if (bindPending) {
            getSentinelId();
            bindPending = false;
        } else {
            // In the script branches, true maps to 1 and false or null maps to 0.
            if (success) {
                ToastUtil.showToast(getApplicationContext(), "微信绑定成功");
            }
            // An empty callback or "bindWechatResult" calls bindWechatResult(1 or 0).
            // "afterBindAuthPlatform" gets "1" or "0" plus an empty string. Any other name gets a
            // JSON string literal, e.g. cb("{\"result\":\"1\"}").
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                traceTag(0.24600595609212872, -177734109904357535L);
                runJavaScript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", ((success != null && success) ? 1 : 0)));
            } else if ("afterBindAuthPlatform".equals(callback)) {
                runJavaScript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (success != null && success) ? "1" : "0", ""));
            } else {
                traceTag(0.2690640682042855, 432467050817894419L);
                JSONObject json = new JSONObject();
                try {
                    json.put("result", ((success != null && success) ? "1" : "0"));
                    traceStep(0.91178787F, -8315595249682079898L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runJavaScript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));

            }
            // Removing the observer and resetting bindStarted happen only on this branch, so a
            // request stays open through the ignored first result.
            LoginState.getInstance().removeObserver(this);
            traceTag(0.7186203087728052, 4765708859750047940L);
            bindStarted = false; // 收尾复位
        }
    }

    /**
     * Returns a fixed value. The calls to it in this class discard the result and change no state.
     */
    public static long getSentinelId() {
        return 2276242018646887474L;
    }

    /**
     * Has an empty body, so calls to it change nothing.
     */
    public static void traceStep(float f, long l) {
    }

    /**
     * Returns a fixed string that callers in this class ignore.
     */
    public static String traceTag(double d, long l) {
        return "hlgywbqn";
    }
}
