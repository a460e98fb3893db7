/*
 * Runs one splash-style ad from request to display, with subclasses supplying the ad type, slot id
 * and rendering hooks. requestAdFull builds and submits a request with this object as listener.
 * onAdLoaded passes the first result to handleAdLoaded, which stores it in the shared field ad,
 * applies skip-timer settings, starts prefetching and submits a material load task whose outcome
 * comes back through onDownloadSuccess or onDownloadFailed. waitForDynamicView and
 * createDynamicView turn a cached template into a laid-out view, built on the main thread when it
 * sits above the background. Methods that read ad need handleAdLoaded to have run first, and the
 * reported and loaded flags keep show, bid and loaded-stage reports to one each.
 */
package ad.splash;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.b0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.e;
import com.vivo.ad.model.f;
import com.vivo.ad.model.m;
import com.vivo.ad.model.r;
import com.vivo.advv.vaf.virtualview.core.ELIllegalArgumentException;
import com.vivo.mobilead.i.c;
import com.vivo.mobilead.model.a;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import ad.http.AdHttpExecutor;
import ad.http.FetchCallback;
import ad.http.FetchRequest;
import ad.http.RemoteFetchTask;

import app.ads4.SharedPrefs;
import app.ads4.UrlWhitelist;

import app.ad.load.InterstitialAdManager;
import app.archive.ImageCacheManager;
import app.style2.DynamicStyleUtil;

import ad.loader2.AdParams;
import ad.loader2.AdRequestBuilder;
import ad.loader2.MaterialLoadTask;

import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdDownloader;
import ad.privacy.AdLogger;
import ad.privacy.AdReporter;
import ad.privacy.AdReporter3;
import ad.privacy.AdConfigParser;
import ad.privacy.BitmapBlur;
import ad.privacy.AdRequestOptions;
import ad.privacy.AssetDrawables;
import ad.privacy.DeviceIds;
import ad.privacy.ImageCacheInit;
import ad.privacy.MainThreadPoster;
import ad.privacy.OpenLog;
import ad.privacy.PrivacyManager;
import ad.privacy.ScreenUtils;

import ad.touch.BridgeDispatcher;
import ad.touch.BridgeHandlerSet;
import ad.touch.ClickBridge;
import ad.touch.CloseBridge;
import ad.touch.ReportBridge;
import ad.touch.ShowBridge;
import ad.touch.TouchAdView;

import androidx.annotation.NonNull;

import callback.AdDownloadListener;
import callback.AdRequestListener;

import timer.AutoSkipTimer;
import callback.AdErrorListener;
import thread.HandlerUtil;
import thread.UiTask;
import virtualview.AdTarget;
import virtualview.LayoutStyle;
import virtualview.VirtualViewHost;
import constants.AdTypeConstants;
import engine.VafEngine;
import engine.VafViewBuilder;
import image.ImageLoader;

public abstract class AbstractSplashAd implements AdRequestListener, AdDownloadListener {

    /**
     * Returned by getTag and passed as the tag to the log calls in this class.
     */
    private static final String TAG = "a";
    /**
     * Filled from AdConfigParser.getDefaultParams when the object is constructed.
     */
    public HashMap<Integer, String> extraParams;
    public Future<Object> dynamicInfoFuture;
    /**
     * True until the first reportRequest; the first request keeps the constructor's session id and
     * reports loadStep 1, later ones get a new session id and loadStep 2.
     */
    private volatile boolean firstLoad = true;
    /**
     * Set by reportShowOnce; once true, setBidPrice and reportBidResult return without reporting,
     * so only one show or bid outcome goes out per instance.
     */
    public boolean reported;

    public AdParams requestConfig;
    public Context context;
    public String posId;
    public String sessionId;
    /**
     * 1 for the first request and 2 for later ones, set in reportRequest and sent with the
     * request, failure and list reports.
     */
    public int loadStep;
    /**
     * Set by requestAdFull from its duration argument, while adHeight takes the height argument;
     * both go into reports, and adWidth is also passed to model.a().a(...) in handleAdLoaded.
     */
    public int adWidth;
    public int adHeight;
    public String clientId;
    public int requestType;
    /**
     * Receives AdRequestOptions from reportShow and reportRequestFail; while it is null neither
     * method sends anything.
     */
    private AdErrorListener eventListener;
    /**
     * Set by handleAdLoaded; getPriceRatio, reportShow, waitForDynamicView and createDynamicView
     * read it without a null check, so they need it set first.
     */
    public b ad;
    public int bidPrice;
    /**
     * Guards notifyLoaded so the loaded stage is reported at most once per instance.
     */
    public volatile boolean loaded = false;
    /**
     * -1 means not yet read; getOrientation fills it on its first call and returns the cached
     * value after that.
     */
    private int orientationCache = -1;
    /**
     * Recorded just before tryRenderAd so the download reports can measure from the start of
     * material loading.
     */
    public long loadStartTime;
    public long requestTimeout;
    /**
     * Cleared by onDownloadFailed so its follow-up onAdFailed sends no failure report, and set
     * again when tryRenderAd finds no local material.
     */
    private volatile boolean errorReportable = true;

    /**
     * Takes fresh session and client ids from DeviceIds; reportRequest replaces sessionId on each
     * request after the first.
     */
    public AbstractSplashAd(Context activity, AdParams config) {
        this.context = activity;
        this.requestConfig = config;
        this.sessionId = DeviceIds.getSessionId();
        this.clientId = DeviceIds.getClientId();
        extraParams = AdConfigParser.getDefaultParams();
    }

    /**
     * The returned code picks report values: 5 gives media type 0 and origin type "0", and 2 makes
     * getOrientation read the stored splash orientation.
     */
    abstract public int getAdType();

    abstract public String getSlotId();


    /**
     * Defaults to false and is sent with the request, failure and list reports.
     */
    public boolean shouldSkipCountdown() {
        return false;
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    /**
     * Version of a fixed browser package, added to each request by requestAdFull.
     */
    private int getBrowserVersion() {
        return AdCallbackUtil.getPackageVersion(context, "com.vivo.browser");
    }

    /**
     * Builds a view from the template file at dynamicPath and the view id dynamicId, returning it
     * wrapped with its builder, or null. Each failure path reports through reportDynamicResult
     * with its own code and reason before returning null. hasError gathers image failures from the
     * listener callbacks so the view can be dropped once its data is applied.
     */
    private com.vivo.mobilead.model.b createDynamicView(boolean aboveBackground, String dynamicPath, String dynamicId) {
        try {
            VafViewBuilder builder = new VafViewBuilder(context);

            // Set by onCheck for uncached urls and by onLoad failures when check is true; read
            // after applyData.
            final AtomicBoolean hasError = new AtomicBoolean(false);
            builder.setImageListener(new ImageLoader.ImageLoadListener() {

                @Override
                public void onLoad(boolean check, String url, AdTarget view, int width, int height, ImageLoader.ImageLoadCallback callback) {
                    if (TextUtils.isEmpty(url)) return;
                    // Asset urls are loaded from the app's assets after dropping the 8-character
                    // "@assets/" prefix; the result goes to the callback on the main thread, and
                    // this path never sets hasError.
                    if (url.startsWith("@assets/")) {
                        try {
                            final Drawable drawable = AssetDrawables.getDrawable(context, url.substring(8));
                            if (drawable != null) {
                                if (callback != null) {
                                    MainThreadPoster.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onDrawable(drawable);
                                        }
                                    });
                                }
                            } else {
                                if (callback != null) {
                                    MainThreadPoster.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onFail();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            AdLogger.error(TAG, e.getMessage() + "");
                            if (callback != null) {
                                MainThreadPoster.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFail();
                                    }
                                });
                            }
                        }
                        return;
                    }
                    boolean succ = false;
                    try {
                        // GIFs use cached bytes or a cached file; either one counts as success,
                        // and both are passed on as they are.
                        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
                            final byte[] bs = ImageCacheManager.getInstance().getGifBytes(url);
                            final File file = ImageCacheManager.getInstance().getGifFile(url);
                            if (bs != null || file != null) {
                                succ = true;
                                MainThreadPoster.getInstance().post(new UiTask() {
                                    @Override
                                    public void runSafely() {
                                        callback.onGif(bs, file);
                                    }
                                });
                            }
                        } else {
                            // Downsampling is used only when both width and height are positive;
                            // otherwise sampleSize stays 1 and the full bitmap is loaded, e.g.
                            // width 300 with height 0 gives sampleSize 1.
                            int reqWidth = 0;
                            int reqHeight = 0;
                            if (width > 0 && height > 0) {
                                reqWidth = width;
                                reqHeight = height;
                            }
                            int sampleSize = 1;
                            if (reqWidth > 0 && reqHeight > 0) {
                                sampleSize = ImageCacheManager.getInstance().calcSampleSize(url, reqWidth, reqHeight);
                            }
                            final Bitmap bitmap = ImageCacheManager.getInstance().loadBitmap(url, sampleSize);
                            if (bitmap != null) {
                                // The target takes the decoded bitmap's size, so a downsampled
                                // image also shrinks the view.
                                view.setWidth(bitmap.getWidth());
                                view.setHeight(bitmap.getHeight());
                                succ = true;
                                if (callback != null) {
                                    MainThreadPoster.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onBitmap(bitmap);
                                        }
                                    });
                                }
                            }
                        }
                        // A miss marks the whole view as broken only when the caller asked for a
                        // checked load; the callback gets onFail either way.
                        if (!succ) {
                            if (check) {
                                hasError.set(true);
                            }
                            MainThreadPoster.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFail();
                                }
                            });
                        }
                    } catch (Exception e) {
                        if (check) {
                            hasError.set(true);
                        }
                        AdLogger.error(TAG, e.getMessage() + "");
                        MainThreadPoster.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail();
                            }
                        });
                    }
                }

                @Override
                public void onTransform(Bitmap bitmap, AdTarget view, float scale, int radius, ImageLoader.ImageLoadCallback callback2) {
                    // Blurs only for a non-zero scale and passes its reciprocal, so a scale of 0.5
                    // gives 2; a scale of 0 leaves callback2 with no call at all.
                    if (scale != 0) {
                        BitmapBlur.blur(bitmap, 1 / scale, radius, new BitmapBlur.BlurCallback() {
                            @Override
                            public void onBlurSuccess(Bitmap bitmap) {
                                if(callback2!=null)callback2.onBitmap(bitmap);
                            }

                            @Override
                            public void onBlurFailed() {
                                if(callback2!=null)callback2.onFail();
                            }
                        });
                    }
                }

                @Override
                public boolean onCheck(String url, AdTarget view) {
                    // Empty urls fail without setting hasError, asset urls always pass, and other
                    // urls must already be cached; an uncached one also marks the view as failed.
                    if (TextUtils.isEmpty(url)) return false;
                    if (url.startsWith("@assets/")) return true;
                    if (ImageCacheManager.getInstance().getCached(url) == null) {
                        hasError.set(true);
                        return false;
                    }
                    return true;
                }
            });

            VafEngine engine = builder.getEngine();
            engine.setup(context, getScreenDpi());
            // Large screens get a maximum height of 2160, others 1080.
            if (ScreenUtils.isLargeScreen(context)) {
                engine.setMaxHeight(2160);
            } else {
                engine.setMaxHeight(1080);
            }

            // Bridge handlers are registered under fixed ids before the template loads; the 8005
            // close handler is added only when the view sits above the background.
            engine.getRegistry().register(8001, new BridgeDispatcher.DefaultHandler());
            engine.getRegistry().register(8002, new ClickBridge.Handler());
            engine.getRegistry().register(8003, new ShowBridge.Handler());
            engine.getRegistry().register(8004, new ReportBridge.Handler());
            if (aboveBackground) {
                engine.getRegistry().register(8005, new CloseBridge.Handler());
            }
            engine.getRegistry().register(8006, new TouchAdView.Factory());
            engine.getRegistry().register(8007, new BridgeHandlerSet.Handler());

            engine.loadTemplate(dynamicPath);

            View view = null;
            // Held in a final so the main-thread task can use it; it reads ad.O(), so ad must
            // already be set.
            final float scale = getPriceRatio();

            if (aboveBackground) {
                // The latch is counted down in a finally block, so the wait ends even when
                // createView throws; viewRef then stays null and the null check below reports the
                // failure.
                final AtomicReference<View> viewRef = new AtomicReference<>();
                final CountDownLatch latch = new CountDownLatch(1);
                // the view is built on the main thread while this thread waits for it
                HandlerUtil.postToMain(new UiTask() {
                    @Override
                    public void runSafely() {
                        try {
                            View createView = builder.getFactory().createView(dynamicId, true, scale, null);
                            viewRef.set(createView);
                        } finally {
                            latch.countDown();
                        }
                    }
                });
                try {
                    // An interrupted wait is ignored, and whatever viewRef holds at that point is
                    // used.
                    latch.await();
                } catch (Exception e) {
                }
                view = viewRef.get();
            } else {
                try {
                    // Views below the background are built on the calling thread, and any
                    // Throwable leaves view null.
                    view = builder.getFactory().createView(dynamicId, true, scale, null);
                } catch (Throwable ex) {
                }
            }

            // A null view and a ViewGroup with no children are both reported with code 1 and
            // rejected.
            if (view == null) {
                AdReporter3.reportDynamicResult(getSlotId(), ad, 0, 1, "");
                return null;
            } else if (view instanceof ViewGroup) {
                if (((ViewGroup) view).getChildCount() == 0) {
                    AdReporter3.reportDynamicResult(getSlotId(), ad, 0, 1, "viewType error");
                    return null;
                }
            }

            // ad.V() and its f() must be non-null and a() non-empty; a() is parsed as JSON and
            // applied to the virtual view, and a parse error lands in the Throwable catch with
            // code 4.
            b0 dynamic = ad.V();
            if (dynamic != null && dynamic.f() != null) {
                String dynamicConfigValue = dynamic.a();
                if (TextUtils.isEmpty(dynamicConfigValue)) {
                    AdReporter3.reportDynamicResult(getSlotId(), ad, 0, 1, "dynamicConfigValue empty");
                    return null;
                }
                JSONObject data = new JSONObject(dynamicConfigValue);
                ((VirtualViewHost) view).getVirtualView().applyData(data);

                // Checked after applyData, so any image failure the listener has flagged by then
                // discards the view with code 3.
                if (hasError.get()) {
                    AdReporter3.reportDynamicResult(getSlotId(), ad, 0, 3, "getImage null");
                    return null;
                }

                // The template's size and margins are copied onto FrameLayout params set on the
                // view.
                LayoutStyle.LayoutInfo layoutInfo = ((VirtualViewHost) view).getVirtualView().getLayoutInfo();

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutInfo.width, layoutInfo.height);
                params.leftMargin = layoutInfo.leftMargin;
                params.topMargin = layoutInfo.topMargin;
                params.rightMargin = layoutInfo.rightMargin;
                params.bottomMargin = layoutInfo.bottomMargin;

                view.setLayoutParams(params);
            } else {
                AdReporter3.reportDynamicResult(getSlotId(), ad, 0, 1, "styleData null");
                return null;
            }

            com.vivo.mobilead.model.b data = new com.vivo.mobilead.model.b(builder, view);
            return data;
        } catch (ELIllegalArgumentException e) {
            String res = e.getMessage();
            if (!TextUtils.isEmpty(res)) {
                if (res.length() > 108) {
                    res = res.substring(0, 108);
                }
            } else {
                res = "";
            }
            AdReporter3.reportDynamicResult(getSlotId(), ad, 0, 2, res);
            OpenLog.verbose(TAG, "getDynamicInfo1-->" + e.getMessage());
        } catch (Throwable ex) {
            String res = ex.getMessage();
            if (!TextUtils.isEmpty(res)) {
                if (res.length() > 108) {
                    res = res.substring(0, 108);
                }
            } else {
                res = "";
            }
            AdReporter3.reportDynamicResult(getSlotId(), ad, 0, 4, res);
            OpenLog.verbose(TAG, "getDynamicInfo2-->" + ex.getMessage());
        }
        return null;
    }

    /**
     * Updates loadStep and, after the first call, the session id before reporting the request
     * start with the configured position, title, orientation and timeout.
     */
    private void reportRequest(int height, int duration) {
        if (firstLoad) {
            firstLoad = false;
            loadStep = 1;
        } else {
            resetSessionId();
            loadStep = 2;
        }
        // Type 5 reports media type 0 and every other type 1; reportFailure and reportAdList use
        // the same rule.
        int mediaType = 1;
        if (this.getAdType() == 5) {
            mediaType = 0;
        }

        AdReporter3.reportRequestStart(
                getSlotId(),
                sessionId,
                requestConfig.getPosId(),
                requestConfig.getTitle(),
                getOrientation(),
                height,
                loadStep,
                mediaType,
                duration,
                requestType,
                requestConfig.getTimeout(),
                AdTypeConstants.AdConstants.SPLASH,
                shouldSkipCountdown());
    }

    /**
     * Does nothing while errorReportable is false, so after onDownloadFailed a download failure
     * shows up only in its download and info reports.
     */
    private void reportFailure(@NonNull AdError adError) {
        if (!errorReportable) return;
        int mediaType = 1;
        if (this.getAdType() == 5) {
            mediaType = 0;
        }
        AdReporter3.reportFailure(
                adError,
                requestConfig.getPosId(),
                requestConfig.getTitle(),
                getSlotId(),
                getOrientation(),
                loadStep,
                mediaType,
                adWidth,
                AdTypeConstants.AdConstants.SPLASH,
                adHeight,
                shouldSkipCountdown()
        );
    }

    private boolean isInWhitelist(String url) {
        return UrlWhitelist.getInstance(context).check(url);
    }

    private void resetSessionId() {
        sessionId = DeviceIds.getSessionId();
    }

    /**
     * Each ad-derived field falls back to an empty string when adItemInfo is null, and the video
     * flag is "1" only when I() is non-null and its a() is 1; sent with code "3001000" from
     * onDownloadFailed.
     */
    private void reportAdInfo(b adItemInfo) {
        String posId = "";
        String width = adItemInfo == null ? "" : "" + adItemInfo.l();
        String appTitle = adItemInfo == null ? "" : adItemInfo.e();
        String height = adItemInfo == null ? "" : adItemInfo.Y();

        String packName = context == null ? "" : context.getPackageName();
        String requestTag = String.valueOf(1);
        if (requestConfig != null) {
            posId = requestConfig.getPosId();
        }

        String originType;
        if (this.getAdType() == 5) {
            originType = String.valueOf(0);
        } else {
            originType = requestTag;
        }
        m video = adItemInfo == null ? null : adItemInfo.I();
        int videoType = video == null || 1 != video.a() ? 0 : 1;

        AdReporter.reportInfo(height, posId, packName, width, String.valueOf(videoType), sessionId, String.valueOf(adHeight),
                appTitle,
                "3001000",
                String.valueOf(adWidth), originType, String.valueOf(this.getAdType()));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Reads ad.O() without a null check, so ad must be set.
     */
    public float getPriceRatio() {
        return DynamicStyleUtil.getScaleRatio(requestConfig, context, ad.O());
    }

    /**
     * Sends the failure to reportFailure; onAdLoaded, onDownloadFailed and tryRenderAd all fail
     * through here.
     */
    @Override
    public void onAdFailed(@NonNull AdError error) {
        reportFailure(error);
    }

    /**
     * Stores the model in ad first, because tryRenderAd and prefetchMaterial read the field rather
     * than the argument. It then applies skip-timer settings, records loadStartTime and tries to
     * render, returning whether the material load was submitted; the AdDownloader download starts
     * in both cases.
     */
    public boolean handleAdLoaded(@NonNull b model, long durationMs) {
        ad = model;
        applyAdSettings(model);
        AdCallbackUtil.prepare(model);
        model.a().a(adWidth);
        model.a(requestConfig.getDescription());
        int type = 0;
        if (AbstractSplashAd.this.getAdType() == 5) {
            type = 0;
        } else {
            type = 1;
        }
        loadStartTime = System.currentTimeMillis();
        boolean submitted = tryRenderAd(durationMs);
        // A false result here means no local material, and in that case an ad-loaded report with
        // code "3000005" is sent.
        if (!submitted) {
            AdReporter.reportAdLoaded(requestConfig.getPosId(), context == null ? "" : context.getPackageName(), model == null ? "" : String.valueOf(model.l()),
                    model == null || model.I() == null || 1 != model.I().a() ? String.valueOf(0) : String.valueOf(1),
                    sessionId,
                    model == null ? "" : model.e(), "3000005", String.valueOf(adWidth), String.valueOf(type),
                    String.valueOf(AbstractSplashAd.this.getAdType()));
        }
        AdDownloader.startDownload(model);
        return submitted;
    }

    public int getScreenDpi() {
        return ScreenUtils.getDpi(context);
    }

    @Override
    public void onDownloadFailed(@NonNull AdError error) {
        AdReporter3.reportDownloadResult(getSlotId(), ad, sessionId, loadStartTime, 0);
        reportAdInfo(ad);
        errorReportable = false;
        onAdFailed(new AdError(
                40214,
                "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限",
                error.ඕ(),
                error.ᜀ(),
                error.ძ()));
    }

    @Override
    public void onDownloadSuccess(@NonNull b model) {
        AdReporter3.reportDownloadResult(getSlotId(), model, sessionId, loadStartTime, 1);
        notifyLoaded();
        onAdReceived(model);
    }

    /** Called once the ad's materials are in, so a format can show the ad. */
    public void onAdReceived(@NonNull b model) {}


    /**
     * For type 2 the stored "splash_orientation_key" value is used, defaulting to 1; other types
     * take AdCallbackUtil's default. The value is cached for the instance's lifetime, so later
     * changes to the stored key are not seen.
     */
    public int getOrientation() {
        if (orientationCache != -1) {
            return orientationCache;
        }
        if (this.getAdType() == 2) {
            orientationCache = SharedPrefs.getInstance().getInt("splash_orientation_key", 1);
        } else {
            orientationCache = AdCallbackUtil.getDefaultOrientation();
        }
        return orientationCache;
    }

    /**
     * Called from onAdLoaded only when the material load was submitted, and covers the whole
     * response list.
     */
    public void reportAdList(List<b> response) {
        int videoType = 0;
        if (this.getAdType() == 5) {
            videoType = 0;
        } else {
            videoType = 1;
        }
        AdReporter3.reportAdListDetail(
                response,
                getSlotId(),
                requestConfig.getTitle(),
                getOrientation(),
                loadStep,
                videoType,
                AdTypeConstants.AdConstants.SPLASH,
                adHeight,
                shouldSkipCountdown()
        );
    }

    /**
     * Returns "" when there is no ad or when ad.t() is null.
     */
    public String getAdTitle() {
        if (this.ad != null && ad.t() != null) {
            return ad.t();
        }
        return "";
    }

    /**
     * Subclass hook; setBidPrice also calls it when a price is rejected.
     */
    abstract public void onAdRendered();

    /**
     * Goes through requestAdByType(1), requestAdByMode(1, 1) and requestAdWithOrientation(1, 1,
     * -1), so requestAdFull runs with height 1, duration 1, requestType -1, requestAll true and no
     * extras.
     */
    public void requestAdDefault() {
        requestAdByType(1);
    }

    /**
     * Called from prefetchMaterial; when the video was already cached it runs on the main thread
     * with an empty Result.
     */
    public void onMaterialReady(RemoteFetchTask.Result result) {}

    /**
     * Stamps the show time on ad, then sends ad's values to eventListener with debug set true; ad
     * must be non-null when a listener is set.
     */
    public void reportShow() {
        setShowTime(System.currentTimeMillis());
        if (eventListener != null) {
            eventListener.onResult(new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.SPLASH)
                    .setDebug(true)
                    .setUserId(ad.e())
                    .setScene(ad.Y())
                    .setSizes(ad.S())
                    .setExtra(ad.P()));
        }
    }

    /**
     * Always requests with requestAll set to true.
     */
    public void requestAdWithOrientation(int height, int duration, int requestType) {
        requestAdInternal(height, duration, requestType, true);
    }

    /**
     * Returns at once with no ad, when ad.q() is 0, or after a show or bid report has already been
     * sent.
     */
    public void setBidPrice(int price) {
        if (ad == null || ad.q() == 0 || reported) {
            return;
        }
        // For q() of 2 the price must lie in 1..M(): with M() 500, a price of 300 is stored and
        // reported, while 0 or 600 is logged, onAdRendered runs and nothing is reported. For q()
        // of 1 the caller's price is replaced by M().
        if (ad.q() == 2) {
            if (isPriceValid(ad, price)) {
                bidPrice = price;
                ad.a(bidPrice);
            } else {
                OpenLog.verbose(TAG, "Invalid value for parameter 'price'. Current is " + price + ".");
                onAdRendered();
                return;
            }
        } else if (ad.q() == 1) {
            price = ad.M();
            ad.a(ad.M());
        }

        reportShowOnce(ad, 1, price, 0);
    }

    /**
     * The shared AutoSkipTimer is turned off and stopped when c().E() is 0; otherwise it is
     * enabled, started and given c().a() seconds in milliseconds, so 5 becomes 5000. A null c()
     * leaves the timer as it is.
     */
    public void applyAdSettings(b model) {
        e adSettings = model.c();
        if (adSettings == null) {
            return;
        }
        if (adSettings.E() == 0) {
            AutoSkipTimer.getInstance().setEnabled(false);
            AutoSkipTimer.getInstance().stop();
        } else {
            AutoSkipTimer.getInstance().setEnabled(true);
            AutoSkipTimer.getInstance().start();
            AutoSkipTimer.getInstance().setDuration(adSettings.a() * 1000);
        }
    }

    /**
     * Passes requestMode as height and width as duration, with requestType -1.
     */
    public void requestAdByMode(int requestMode, int width) {
        requestAdWithOrientation(requestMode, width, -1);
    }

    public void setEventListener(AdErrorListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Runs on AdCacheSettings' executor and returns at once; the task reads ad when it runs, so it
     * uses whatever ad holds at that moment.
     */
    public void prefetchMaterial() {
        AdCacheSettings.execute(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    return;
                }
                d material = ad.b();
                // The fetch for h() runs synchronously on that worker only when l() is true and
                // h() is not cached; a c thrown by it is dropped, so the video step below still
                // runs.
                if (material != null && material.l()) {
                    if (!ImageCacheManager.getInstance().isCached(material.h())) {
                        String imageUrl = material.h();
                        FetchRequest request = new FetchRequest(imageUrl, null);
                        AdHttpExecutor executor = new AdHttpExecutor(request);
                        try {
                            executor.execute();
                        } catch (c e) {

                        }
                    }
                }
                final r video = ad.B();
                // When video.c is set, a cached video posts onMaterialReady with an empty Result
                // to the main thread. Otherwise a timed async fetch calls onMaterialReady and
                // reports its size and duration, and a c thrown by execute posts onRenderError and
                // a zero report to the main thread.
                if (video != null && video.c) {
                    String videoUrl = video.a();
                    if (!TextUtils.isEmpty(ImageCacheManager.getInstance().getCached(videoUrl))) {
                        HandlerUtil.postToMain(new UiTask() {
                            @Override
                            public void runSafely() {
                                onMaterialReady(new RemoteFetchTask.Result());
                            }
                        });
                    } else {
                        final long startTime = System.currentTimeMillis();
                        AdHttpExecutor asyncExecutor = new AdHttpExecutor(new RemoteFetchTask(videoUrl, new FetchCallback<RemoteFetchTask.Result>() {
                            @Override
                            public void onResult(RemoteFetchTask.Result result) {
                                onMaterialReady(result);
                                long duration = System.currentTimeMillis() - startTime;
                                AdReporter3.reportRenderResult(ad, getSlotId(), clientId, result.contentLength, duration, "2", 1);
                            }
                        }));
                        try {
                            asyncExecutor.execute();
                        } catch (c e) {
                            HandlerUtil.postToMain(new UiTask() {
                                @Override
                                public void runSafely() {
                                    onRenderError(e);
                                    AdReporter3.reportRenderResult(ad, getSlotId(), clientId, 0L, 0L, "2", 0);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests with width 1 through requestAdByMode.
     */
    public void requestAdByType(int requestType) {
        requestAdByMode(requestType, 1);
    }

    public void setPosId(String id) {
        posId = id;
    }

    public void onBeforeRender() {}

    /**
     * Hook run on the main thread when the video fetch throws in prefetchMaterial.
     */
    public void onRenderError(c error) {}

    /**
     * Reports with type 0 and the given reason; it shares the reported flag with setBidPrice, so
     * whichever reports first is the only one sent.
     */
    public void reportBidResult(int price, int reason) {
        if (ad == null || ad.q() == 0 || reported) {
            return;
        }
        reportShowOnce(ad, 0, price, reason);
    }

    /**
     * Returns -1 with no ad, -2 when ad.q() is 0, and otherwise ad.M().
     */
    public int getPrice() {
        if (ad == null) {
            return -1;
        }
        if (ad.q() == 0) {
            return -2;
        }
        return ad.M();
    }

    /**
     * A null model is rejected, and only prices from 1 to model.M() inclusive are accepted.
     */
    public boolean isPriceValid(b model, int price) {
        if (model == null) {
            return false;
        }
        if (price <= 0 || price > model.M()) {
            return false;
        }

        return true;
    }

    /**
     * Ignored while no ad is set.
     */
    public void setShowTime(long time) {
        if (ad != null) {
            ad.b(time);
        }
    }

    /**
     * Only the first call sends the LOADED stage report.
     */
    public void notifyLoaded() {
        if (!loaded) {
            loaded = true;
            AdReporter3.reportStage(ad, a.a_2.LOADED, requestConfig.getTitle());
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Only the first element is used; an empty list or a null first element fails with code 40218
     * carrying sessionId.
     */
    @Override
    public void onAdLoaded(@NonNull List<b> list, long durationMillis) {
        if (!(list.size() == 0 || list.get(0) == null)) {
            if (handleAdLoaded(list.get(0), durationMillis)) {
                reportAdList(list);
            }
            return;
        }
        onAdFailed(new AdError(40218, "没有广告，建议过一会儿重试", sessionId, null, null));
    }

    /**
     * Fixed at 10000 and passed as the request timeout by requestAdFull.
     */
    public long getRequestTimeout() {
        return 10000;
    }

    /**
     * Sends the error's values with debug false; nothing is sent while no listener is set.
     */
    public void reportRequestFail(@NonNull AdError error) {
        if (eventListener != null) {
            eventListener.onResult(new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.SPLASH)
                    .setDebug(false)
                    .setUserId(error.ഥ())
                    .setScene(error.ᜀ())
                    .setSizes(error.ძ())
                    .setTimeoutMillis(error.ཛྷ())
                    .setCodeId(error.उ()));
        }
    }

    /**
     * Needs ad set and returns null when ad.V() or dynamicTask is null. It marks orientation 1 or
     * 2 on the dynamic data, waits a bounded time for the task, then builds the view from the
     * cached template and records whether that worked.
     */
    public com.vivo.mobilead.model.b waitForDynamicView(boolean aboveBackground, Future dynamicTask, long timeout, long requestStart) {
        b0 dynamic = ad.V();
        if (dynamic == null || dynamicTask == null) {
            return null;
        }
        if (getOrientation() == 1) {
            dynamic.a(1);
        } else {
            dynamic.a(2);
        }

        // Example: timeout 3000 with 1000 ms gone since requestStart leaves 2000 ms; with l() 500
        // the wait is 500 ms, with l() 4000 it is 2000 ms. A zero or negative l() skips the wait.
        long waitTimeout = dynamic.l();
        if (waitTimeout > 0) {
            long elapsed = timeout - (System.currentTimeMillis() - requestStart);
            try {
                if (elapsed > waitTimeout) {
                    dynamicTask.get(waitTimeout, TimeUnit.MILLISECONDS);
                } else {
                    dynamicTask.get(elapsed, TimeUnit.MILLISECONDS);
                }
            } catch (TimeoutException e) {
                AdReporter3.reportDynamicWait(getSlotId(), ad, 0, 1, "");
                OpenLog.verbose(TAG, "waitDynamicInfo1::" + e.getMessage());
            } catch (Throwable ex) {
                String res = ex.getMessage();
                if (!TextUtils.isEmpty(res)) {
                    if (res.length() > 108) {
                        res = res.substring(0, 108);
                    }
                } else {
                    res = "";
                }
                AdReporter3.reportDynamicWait(getSlotId(), ad, 0, 2, res);
                OpenLog.verbose(TAG, "waitDynamicInfo2::" + ex.getMessage());
            }
        }

        com.vivo.mobilead.model.b dynamicData = null;
        // j() is looked up in the image cache, and both the cached path and k() must be non-empty
        // before the view is built.
        String zipPath = dynamic.j();
        String id = dynamic.k();
        String filePath = ImageCacheManager.getInstance().getCached(zipPath);
        if (!(TextUtils.isEmpty(filePath) || TextUtils.isEmpty(id))) {
            AdReporter3.reportDynamicWait(getSlotId(), ad, 1, -1, "");
            dynamicData = createDynamicView(aboveBackground, filePath, id);
        }

        // b(true) or b(false) records the outcome on the dynamic data, and a success is reported
        // with codes 1 and 1.
        if (dynamicData == null) {
            dynamic.b(false);
        } else {
            dynamic.b(true);
            AdReporter3.reportDynamicResult(getSlotId(), ad, 1, 1, "");
        }
        return dynamicData;
    }

    /**
     * Sets reported before sending the two reports, so repeat calls do nothing.
     */
    public final void reportShowOnce(b model, int reportType, int price, int winNotice) {
        if (reported) {
            return;
        }
        reported = true;
        AdReporter3.reportShowEvent(model, reportType, price, winNotice, requestConfig.getTitle());
        AdReporter3.reportShowDetail(model, reportType, price, winNotice, requestConfig.getTitle());
    }

    public void requestAdInternal(int height, int duration, int requestType, boolean requestAll) {
        requestAdFull(height, duration, requestType, requestAll, null);
    }

    /**
     * Stores height in adHeight, duration in adWidth and the request type, starts image cache
     * setup through AdCacheSettings.execute when needed, and reports the request. It then submits
     * a request with this object as listener; setWidth receives height and setHeight receives
     * duration.
     */
    public void requestAdFull(int height, int duration, int requestType, boolean requestAll, Map<String, String> acrossRequest) {
        adHeight = height;
        adWidth = duration;
        this.requestType = requestType;
        if (AdCallbackUtil.isImageCacheNeeded()) {
            AdCacheSettings.execute(new UiTask() {
                @Override
                public void runSafely() {
                    // Image cache setup needs an Application, so any other application context
                    // skips it.
                    if (context.getApplicationContext() instanceof Application) {
                        ImageCacheInit.getInstance().init(((Application)context.getApplicationContext()));
                    }
                }
            });
        }

        reportRequest(height, duration);
        AdReporter3.reportRequestBegin();
        // The interstitial refresh and privacy enable are skipped only for type 5 with requestType
        // 43.
        if (getAdType() != 5 || requestType != 43) {
            InterstitialAdManager.getInstance().refreshIfExpired();
            PrivacyManager.getInstance().setEnabled(true);
        }
        System.currentTimeMillis();
        AdRequestBuilder builder = AdRequestBuilder.create()
                .setSessionId(sessionId)
                .setAdType(getAdType())
                .setWidth(height)
                .setPosId(requestConfig.getPosId())
                .setPackageName(context == null ? "" : context.getPackageName())
                .setTimeout(getRequestTimeout())
                .setRequestType(requestType)
                .setTitle(requestConfig.getTitle())
                .setHeight(duration)
                .setOsVersion(AdCallbackUtil.getOsVersion())
                .setPreload(requestAll)
                .setTimeoutSeconds(requestConfig.getTimeout())
                .setUrl(requestConfig.getDescription())
                .setBrowserVersion(getBrowserVersion())
                .setExtras(acrossRequest)
                .setListener(this);
        // The whitelist flag is set only when a description is present, and that description is
        // the url checked.
        if (!TextUtils.isEmpty(requestConfig.getDescription())) {
            builder.setWhitelisted(isInWhitelist(requestConfig.getDescription()));
        }
        AdCacheSettings.submit(builder);
    }

    /**
     * Returns false with no ad. After starting prefetchMaterial it also returns false when g().c()
     * has no entries, reporting 40219 through onAdFailed with errorReportable restored. Otherwise
     * it submits a MaterialLoadTask with this object as listener and renderStartTime passed to
     * setTimeoutMs, and returns true.
     */
    public boolean tryRenderAd(long renderStartTime) {
        if (ad == null) {
            return false;
        }
        prefetchMaterial();

        f localMaterial = ad.g();
        if (localMaterial == null || localMaterial.c() == null || localMaterial.c().size() <= 0) {
            errorReportable = true;
            onAdFailed(new AdError(40219, "没有广告素材，建议重试", ad.P(), ad.Y(), ad.S()));
            return false;
        }

        AdCacheSettings.submit(MaterialLoadTask.create()
                .setAdModel(ad)
                .setTimeoutMs(renderStartTime)
                .setListener(this));
        return true;
    }
}
