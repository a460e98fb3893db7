/*
 * Loads, renders and reports a native express ad on top of AbstractSplashAd's request flow.
 * tryRenderAd checks that the ad has material, may start a dynamic-view warmup, and downloads or
 * preloads the material. The result goes to ByteCodec.buildView along with the listeners held in
 * fields, and buildView's ready callback wraps the rendered view in a VivoNativeExpressView and
 * tells adListener it is ready. Clicks, touches and slide releases all go through
 * interactionListener, which sets the ad's click area, reports the click and forwards it to
 * adListener. Failure, download-failure and receive callbacks post their work to the main thread.
 */
package ad.nativeexpress;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.view.l;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.http.LoadCallback;

import ad.loader2.AdParams;
import ad.loader2.CacheWarmupTask;
import ad.loader2.MaterialLoadTask;
import ad.loader2.VivoAdError2;

import ad.privacy.AdCacheSettings;
import ad.privacy.AdDownloader;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdInfoUtils;
import ad.privacy.AdDisplayHelper;
import ad.privacy.AdReporter3;
import ad.privacy.DensityUtils;
import ad.privacy.MainThreadPoster;
import ad.privacy.TouchFilter;

import ad.splash.AbstractSplashAd;

import exposure.ExposureListener;

import gesture.DragCallback;

import thread.UiTask;

import ad.exposure.ExposureEvent;
import action.ActionListener;
import ad.exposure.ExposureManager;

import interaction.InteractionCallback;

import androidx.annotation.NonNull;

import app.ui.listener.ClickAreaProvider;

public class NativeExpressAd extends AbstractSplashAd {
    /**
     * Rendered view stored by viewReadyListener; null until rendering succeeds, and read by the
     * touch, close and exposure paths.
     */
    private com.vivo.mobilead.unified.base.view.z.a adView;
    /**
     * Receives the ready, click, show, close and error callbacks; when it is null,
     * viewReadyListener ignores a finished render entirely.
     */
    public AdEventListener adListener;
    private View.OnClickListener clickListener;
    /**
     * Makes the exposure path call onAdRendered at most once; it is set only when adListener is
     * present.
     */
    private boolean exposed;
    private ExposureListener exposureListener;
    /**
     * Wrapper handed to every adListener callback; before a successful render it is null, so early
     * callbacks receive null.
     */
    private VivoNativeExpressView expressView;
    /**
     * Stored by tryRenderAd and reused by onAdReceived as its wait budget for the dynamic view.
     */
    private long renderTimeout;
    public String requestId;
    /**
     * Passed to buildView; removes the ad from ExposureManager, undoing the registration made on
     * each click or touch.
     */
    private ActionListener dismissCallback = new ActionListener() {
        @Override
        public void onAction() {
            ExposureManager.unregister(ad);
        }
    };
    /**
     * Registered with ExposureManager on every click or touch; events are dispatched only when
     * context is an Activity and are dropped otherwise.
     */
    private final ad.exposure.ExposureListener closeListener = new ad.exposure.ExposureListener() {
        @Override
        public void onExposure(ExposureEvent info) {
            if (context instanceof Activity) {
                ExposureManager.dispatch(info, ad, (Activity) context);
            }
        }
    };
    private InteractionCallback interactionListener = new InteractionCallback() {
        @Override
        public void onClick(View view, int x, int y, int width, int height, boolean fullscreen, String landingUrl, int reportInfo, a.b eventInfo) {
            if (ad != null) {
                ExposureManager.register(ad, closeListener);
                applyClickArea(view, ad, fullscreen);
                int jmpTypeAndRecord = AdDisplayHelper.getDisplayType(context, ad, fullscreen, fullscreen, requestConfig.getTitle(), getSlotId(), requestConfig.getBackUrlInfo(), 0, adHeight, null);
                AdReporter3.reportClick(ad, fullscreen, x, y, width, height, null, getSlotId(), jmpTypeAndRecord, requestConfig.getTitle(), 0, false, false, landingUrl, reportInfo, fullscreen);
                AdReporter3.reportEvent(ad, a.a_2.CLICK, x, y, width, height, null, -999, -999, -999, -999, requestConfig.getTitle(), eventInfo);
            }
            if (adListener != null) {
                adListener.onAdClick(expressView);
            }
        }

        @Override
        public void onTouch(View view, int xOnScreen, int yOnScreen,
                            int clickX, int clickY, double width, double height, boolean shouldTrigger, a.b clickSource) {
            if (ad != null) {
                // An ignored touch skips both the reports and the adListener callback.
                if (TouchFilter.shouldIgnore(view, ad)) {
                    return;
                }
                ExposureManager.register(ad, closeListener);
                boolean vis = AdFlagUtil.hasViewFlag(view, ad);
                applyClickArea(view, ad, shouldTrigger);
                int reportClickType = AdDisplayHelper.getDisplayType(context, ad, vis, shouldTrigger, requestConfig.getTitle(), getSlotId(), requestConfig.getBackUrlInfo(), 0, adHeight, null);
                // hasContainer is true only when the touched view is an l instance; hasBuyBtn
                // needs a rendered adView whose 㭊() returns true.
                boolean hasContainer = view instanceof l;
                boolean hasBuyBtn = adView != null && adView.㭊();
                AdReporter3.reportTouch(ad, shouldTrigger, xOnScreen, yOnScreen, clickX, clickY, getSlotId(), reportClickType, requestConfig.getTitle(), 0, hasContainer, hasBuyBtn, vis);
                AdReporter3.reportEvent(ad, a.a_2.CLICK, xOnScreen, yOnScreen, clickX, clickY, null, -999, -999, -999, -999, requestConfig.getTitle(), clickSource);
            }
            if (adListener != null) {
                adListener.onAdClick(expressView);
            }
        }
    };
    /**
     * Completes rendering: a non-null view becomes adView and expressView, then onAdReady is
     * followed by reportShow; a null view is reported as failure 402126.
     */
    private com.vivo.mobilead.unified.base.view.z.a.u1700 viewReadyListener = new com.vivo.mobilead.unified.base.view.z.a.u1700() {
        @Override
        public void ഥ(com.vivo.mobilead.unified.base.view.z.a renderView) {
            if (NativeExpressAd.this.adListener != null) {
                if (renderView != null) {
                    adView = renderView;
                    // Links the rendered view back to this ad so it can reach the bidding methods.
                    adView.setBiddingImpl(NativeExpressAd.this);
                    expressView = new VivoNativeExpressView(context, adView);
                    NativeExpressAd.this.adListener.onAdReady(expressView);
                    NativeExpressAd.this.reportShow();
                } else {
                    // Stay empty and null when ad is missing, so the failure report still carries
                    // the code and message.
                    String s = "";
                    int[] iArr = null;
                    if (ad != null) {
                        s = ad.Y();
                        iArr = ad.S();
                    }
                    VivoAdError2 error = new VivoAdError2(402126, "渲染视图出现异常");
                    NativeExpressAd.this.reportRequestFail(new AdError(
                            error.getCode(), error.getMessage(), s, iArr));
                    NativeExpressAd.this.notifyLoadFailed(error);
                }
            }
        }
    };

    /**
     * Converts a drag release into a touch with zero size, shouldTrigger false and source SLIDE;
     * only the view and the four coordinates are forwarded.
     */
    private DragCallback slideListener = new DragCallback() {
        @Override
        public void onDragRelease(int clickType, double offsetRatio, View view, int absX, int absY, int relX, int relY) {
            interactionListener.onTouch(view, absX, absY, relX, relY, 0.0, 0.0, false, a.b.SLIDE);
        }
    };


    /**
     * The click and exposure listeners are built here rather than as field initializers; both read
     * ad, requestConfig and adView when they fire.
     */
    public NativeExpressAd(Context context, AdParams params, AdEventListener listener) {
        super(context, params);
        adListener = listener;

        clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // The close report with code 13 is sent only when ad.a() exists and its d()
                // returns false, right after a().b(true) is called.
                if (ad != null && ad.a() != null && !ad.a().d()) {
                    ad.a().b(true);
                    AdReporter3.reportCloseClick(ad, requestConfig.getTitle(), getSlotId(), -1, -1, 13);
                }
                // Runs whether or not the report was sent; it dereferences adView, so a close
                // click must come after a successful render.
                adView.䂁();
                if (adListener != null) {
                    adListener.onAdClose(expressView);
                }
            }
        };

        exposureListener = new ExposureListener() {
            @Override
            public void onExposed() {
                // When q() is 2 and isPriceValid rejects bidPrice, onAdRendered runs once and
                // sends error 402136 to adListener; the show reports below still follow.
                if (ad != null && ad.q() == 2) {
                    if (!NativeExpressAd.this.isPriceValid(ad, bidPrice)) {
                        if (!exposed) {
                            if (NativeExpressAd.this.adListener != null) {
                                exposed = true;
                                NativeExpressAd.this.onAdRendered();
                            }
                        }
                    }
                }
                reportShowOnce(ad, 1, bidPrice, 0);
                if (ad != null) {
                    // Bounds default to zero when no view has been rendered, so the area report is
                    // still sent.
                    int l = 0, t = 0, r = 0, b = 0;
                    if (adView != null) {
                        Rect rect = adView.getBounds();
                        l = rect.left;
                        t = rect.top;
                        r = rect.right;
                        b = rect.bottom;
                        // An extra bounds report is sent when less than 95 percent of the view is
                        // visible.
                        if (AdDownloader.getVisibleRatio(adView) < 95) {
                            AdReporter3.reportBounds(ad, 1, requestConfig.getTitle());
                        }
                    }
                    AdReporter3.reportShowArea(ad, l, t, r, b, getSlotId(), requestConfig.getTitle(), 0);
                    AdReporter3.reportShowEvent(ad, a.a_2.SHOW, -999, -999, -999, -999, l, t, r, b, requestConfig.getTitle(), null);
                    if (NativeExpressAd.this.adListener != null) {
                        NativeExpressAd.this.adListener.onAdShow(expressView);
                    }
                }
            }
        };
    }

    /**
     * Material counts as present when Z().h() is non-empty, or else when g().b() is a non-empty
     * list; e.g. an empty h() with a one-item list still returns true.
     */
    private boolean hasValidMaterial(b info) {
        if (info == null) {
            return false;
        }
        if (info.Z() != null && !TextUtils.isEmpty(info.Z().h())) {
            return true;
        }
        return info.g() != null && info.g().b() != null && !info.g().b().isEmpty();
    }

    private void notifyLoadFailed(VivoAdError2 error) {
        if (adListener != null) {
            adListener.onAdError(error);
        }
    }

    /**
     * A ClickAreaProvider view supplies its own area. Otherwise tag 8 maps to 1 and tag 7 to 5,
     * and a true flag then calls b(2), so tag 8 with flag true ends with b(2) as the last call.
     */
    private void applyClickArea(View view, b info, boolean flag) {
        if (view instanceof ClickAreaProvider) {
            info.b(((ClickAreaProvider) view).getClickArea());
        } else {
            if (view != null && view.getTag() instanceof Integer) {
                int tag = (Integer) view.getTag();
                if (tag == 8) {
                    info.b(1);
                } else if (tag == 7) {
                    info.b(5);
                }
            }
            if (flag) {
                info.b(2);
            }
        }
    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        UiTask runnable = new UiTask() {
            @Override
            public void runSafely() {
                NativeExpressAd.super.onAdFailed(error);
                notifyLoadFailed(new VivoAdError2(error.ཛྷ(), error.उ()));
            }
        };
        MainThreadPoster.getInstance().post(runnable);
    }

    @Override
    public void onDownloadFailed(@NonNull AdError error) {
        UiTask runnable = new UiTask() {
            @Override
            public void runSafely() {
                NativeExpressAd.super.onDownloadFailed(error);
            }
        };
        MainThreadPoster.getInstance().post(runnable);
    }

    @Override
    public void onAdReceived(@NonNull b info) {
        UiTask runnable = new UiTask() {
            @Override
            public void runSafely() {
                NativeExpressAd.super.onAdReceived(ad);
            }
        };
        MainThreadPoster.getInstance().post(runnable);
        // Blocks the calling thread until the dynamic view info is ready or renderTimeout passes,
        // so onAdReceived must not be called on the main thread; the view build is then posted
        // back to it.
        final com.vivo.mobilead.model.b dynamicInfo = waitForDynamicView(false, dynamicInfoFuture, renderTimeout, loadStartTime);

        MainThreadPoster.getInstance().post(new UiTask() {
            @Override
            public void runSafely() {
                ByteCodec.buildView(context, ad, requestConfig, clickListener, interactionListener, exposureListener, viewReadyListener, slideListener, dynamicInfo, dismissCallback);
            }
        });
    }

    /**
     * Delegates to requestAdInternal with fixed arguments; loadWithExtras uses the same values
     * plus a map.
     */
    @Override
    public void requestAdDefault() {
        requestAdInternal(1, 1, -1, false);
    }

    @Override
    public boolean tryRenderAd(long timeout) {
        renderTimeout = timeout;
        prefetchMaterial();
        ad.a().a(1);
        if (!hasValidMaterial(ad)) {
            AdError error = new AdError(40219, "没有广告素材，建议重试", sessionId, ad.Y(), ad
                    .S());
            onAdFailed(error);
            return false;
        }
        // Image URLs are collected only when Z().h() is empty; if reading g() throws, urls stays
        // empty and the direct-download branch is taken.
        List<String> urls = new ArrayList<>();
        try {
            if (ad.Z() == null || TextUtils.isEmpty(ad.Z().h())) {
                urls.addAll(ad.g().b());
            }
        } catch (Exception e) {

        }

        // The warmup starts only when V() is non-null and the API level is above 22; otherwise
        // dynamicInfoFuture keeps whatever it held before.
        if (ad.V() != null && Build.VERSION.SDK_INT > 22) {
            dynamicInfoFuture = AdCacheSettings.submit(CacheWarmupTask.create().setAdModel(ad).
                    setMode(DensityUtils.getOrientation(context)));
        }

        // With no URLs, the dynamic view is awaited on the calling thread before the download
        // starts; both download outcomes call buildView, so a failed download still renders.
        if (urls.isEmpty()) {
            final com.vivo.mobilead.model.b dynamicInfo = waitForDynamicView(false, dynamicInfoFuture, timeout, loadStartTime);
            AdDownloader.download(ad, new LoadCallback() {
                @Override
                public void onLoaded() {
                    ByteCodec.buildView(context, ad, requestConfig, clickListener, interactionListener, exposureListener, viewReadyListener, slideListener, dynamicInfo, dismissCallback);
                }

                @Override
                public void onFailed(AdError error) {
                    ByteCodec.buildView(context, ad, requestConfig, clickListener, interactionListener, exposureListener, viewReadyListener, slideListener, dynamicInfo, dismissCallback);
                }
            });
            
            // Queues a MaterialLoadTask with a fixed 10-second timeout for the app package, using
            // an empty list when the ad has no package name.
            List<String> packageList = new ArrayList<>();
            String pkgName = AdInfoUtils.getAppPackage(ad);
            if (!TextUtils.isEmpty(pkgName)) {
                packageList.add(pkgName);
            }
            AdCacheSettings.submit(MaterialLoadTask.create().setTimeoutMs(10000L).setAdModel(ad).setMaterialUrls(packageList));
            
        } else {
            // With URLs, the download gets no callback; the MaterialLoadTask uses the caller's
            // timeout, posts results only when V() is null, and takes this object as its listener.
            AdDownloader.download(ad, null);
            
            AdCacheSettings.submit(MaterialLoadTask.create().setAdModel(ad).setTimeoutMs(timeout).
                        setMaterialUrls(urls)
                    .setPostResults(ad.V() == null).setListener(this));

        }
        return true;
    }

    @Override
    public void onAdRendered() {
        if (adListener != null) {
            adListener.onAdError(new VivoAdError2(402136, "二价计费广告位，未传入价格或传入值无效"));
        }
    }
    
    
    /**
     * Same fixed request arguments as requestAdDefault, with the map passed through to
     * requestAdFull.
     */
    public void loadWithExtras(HashMap<String, String> map) {
        requestAdFull(1, 1, -1, false, map);
    }

    @Override
    public String getSlotId() {
        // Fixed slot id that is passed to every report and display-type call in this class.
        return "4";
    }

    @Override
    public int getAdType() {
        // Fixed type code returned for this ad format.
        return 5;
    }
}
