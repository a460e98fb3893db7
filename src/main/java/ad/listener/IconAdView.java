/*
 * Shows a floating icon ad in a popup over an Activity and keeps replacing it with fresh ads on a
 * timer until it is closed. The superclass drives loading. tryRenderAd downloads the icon, and
 * onAdReceived either announces readiness or, during a refresh cycle, redraws the open popup.
 * showIcon creates the FloatingAdPopup, whose exposure callback reports the show and arms
 * refreshTask, which requests the next ad while the popup is visible. Closing runs through
 * doCloseAd or onBeforeRender into resetSessionId, which sets closed so later callbacks return
 * early. adShowing and lastShowTime are static, so the one-icon rule and the show cooldown span
 * all instances.
 */
package ad.listener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.model.click.ClickInfo;

import java.io.File;

import ad.http.LoadCallback;
import ad.exposure.ExposureEvent;
import ad.exposure.ExposureManager;
import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import ad.privacy.AdButtonUtils;
import ad.privacy.AdDownloader;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdLogger;
import ad.privacy.AdReporter3;
import ad.privacy.AdDisplayHelper;
import ad.privacy.MainThreadPoster;
import ad.splash.AbstractSplashAd;
import androidx.annotation.NonNull;
import app.ad.ui.FloatingAdPopup;
import app.ads4.SharedPrefs;
import app.archive.ImageCacheManager;
import app.imageloader.ImageLoader;
import dispatch.ErrorDispatcher;
import exposure.ExposureListener;
import feedback.FeedbackDialog;
import listener.ImageCallback;
import thread.UiTask;
import shake.WidgetClickListener;

/**
 * hover图标广告
 * <p>
 * 接入流程：
 * 1 加载HoverIcon广告
 * 2 接收到 {@link AdListener2#onAdReady()}回调
 * 3 调用{@link #showIconDefault(Activity)}展示图标
 * 4 展示成功后，会触发{@link AdListener2#onAdShow()}回调，并定时自动重新加载
 */
public class IconAdView extends AbstractSplashAd {

    /**
     * Receives ready, show, click, close and error callbacks, and is checked for null before the
     * direct calls to onAdReady, onAdClose, onAdClick and onAdShow.
     */
    private AdListener2 adListener;
    /**
     * Ad currently in the popup. onAdReceived moves the old one into previousAd so that, once the
     * new one is exposed, the old one can be unregistered and reported with type 11.
     */
    private b currentAd;
    private b previousAd;

    /**
     * Static, so only one icon shows across all instances: it is set on exposure, cleared in
     * resetSessionId and checked by showIcon.
     */
    private volatile static boolean adShowing;
    /**
     * Time of the last close in milliseconds. showIcon refuses a new icon until the configured
     * interval in seconds has passed since then.
     */
    private volatile static long lastShowTime;
    private FloatingAdPopup popupWindow;
    /**
     * Download target of the current ad. A .gif suffix selects the animated path in showIcon and
     * renderIcon.
     */
    private String iconPath; // 资源
    /**
     * True once a refresh request is in flight. A received ad then redraws the popup instead of
     * firing onAdReady, and load failures reschedule instead of reaching the listener.
     */
    private boolean pendingShow = false;
    /**
     * Set only by resetSessionId and never cleared, so a closed instance stops refreshing and
     * ignores further loads.
     */
    private boolean closed = false;
    /**
     * True while the feedback dialog is open, set in onShow and cleared in onDismiss. refreshTask
     * skips a reload during that time.
     */
    private boolean dismissed = false;
    /**
     * Refresh delay in seconds. It is replaced by each received ad's value and reset to 5 when a
     * tick finds the popup hidden.
     */
    private int refreshInterval = 5;



    /**
     * Forwards exposure events to ExposureManager only when the context is an Activity; for other
     * contexts the events are dropped.
     */
    private final ad.exposure.ExposureListener actionListener = new ad.exposure.ExposureListener() {

        @Override
        public void onExposure(ExposureEvent type) {
            if (context instanceof Activity) {
                ExposureManager.dispatch(type, ad, (Activity) context);
            }
        }
    };
    /**
     * Runs from the main-thread handler after each delay. It either requests a replacement ad or
     * just reschedules itself, and it stops for good once closed.
     */
    private Runnable refreshTask = new UiTask() {
        @Override
        public void runSafely() {
            if (closed) {
                AdLogger.d("SafeRunnable", "ad is closed, stop looper!");
                return;
            }
            // Reloads only when the icon is on screen and no feedback dialog is open. pendingShow
            // makes the result render into this popup.
            if (popupWindow != null && popupWindow.isVisible() && dismissed == false) {
                pendingShow = true;
                requestAdDefault();
            } else {
                refreshInterval = 5;
                scheduleRefresh();
            }
        }
    };
    /**
     * Close handler. When the ad's y() list has entries, a feedback dialog is shown first and the
     * ad closes after feedback; otherwise it closes at once.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentAd.y() != null && currentAd.y().size() > 0) {
                FeedbackDialog.Builder b = new FeedbackDialog.Builder(context)
                        .setSourceId(requestConfig.getTitle())
                        .setAdModel(currentAd)
                        .setOnDismissListener(dismissListener)
                        .setOnShowListener(showListener).setFeedbackListener(new FeedbackDialog.FeedbackListener() {
                            @Override
                            public void onFeedback(String type, boolean reported) {
                                doCloseAd(currentAd);
                            }
                        });
                b.show();
            } else {
                doCloseAd(currentAd);
            }
        }
    };
    private WidgetClickListener clickCallback = new WidgetClickListener() {
        @Override
        public void onWidgetClick(View view, int downX, int downY, int upX, int upY, boolean isBottomArea, ClickInfo clickType) {
            handleAdClick(currentAd, downX, downY, upX, upY, true, clickType);
        }
    };
    /**
     * Fired by the popup on exposure. It marks an icon as showing. When currentAd.a().f() is
     * false, it also moves exposure registration from previousAd to the ad field, reports the
     * show, reports previousAd with type 11 and starts the refresh timer.
     */
    private ExposureListener stateListener = new ExposureListener() {
        @Override
        public void onExposed() {
            adShowing = true;
            if (currentAd.a().f() == false) {
                ExposureManager.unregister(previousAd);
                ExposureManager.register( ad,actionListener);
                reportAdInfo(currentAd);
                reportAd(previousAd, 11);
                scheduleRefresh();
            }
        }
    };
    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            dismissed = false;
        }
    };
    private DialogInterface.OnShowListener showListener = new DialogInterface.OnShowListener() {

        @Override
        public void onShow(DialogInterface dialog) {
            dismissed = true;
        }
    };

    public IconAdView(Context context, AdParams requestConfig, AdListener2 listener) {
        super(context, requestConfig);

        this.adListener = listener;
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public String getSlotId() {
        return "4";
    }

    /**
     * Requests with mode arguments 1 and 3; refreshTask reloads through this same call.
     */
    @Override
    public void requestAdDefault() {
        requestAdByMode(1, 3);
    }

    /**
     * Unless the instance is already closed, reports the current ad with type 12 and then tears
     * the icon down through resetSessionId.
     */
    @Override
    public void onBeforeRender() {
        if (closed == false) {
            reportAd(currentAd, 12);
            resetSessionId();
        }
    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        super.onAdFailed(error);
        if (closed) {
            return;
        }
        // A failure during a refresh cycle keeps the old icon and retries after refreshInterval.
        // Only a failure outside a refresh cycle reaches the listener.
        if (pendingShow == false) {
            ErrorDispatcher.dispatch(adListener,
                    new VivoAdError2(error.ཛྷ(), error.उ()));
        } else {
            scheduleRefresh();
        }
    }

    /**
     * Same split as onAdFailed, applied to icon download failures raised by tryRenderAd.
     */
    @Override
    public void onDownloadFailed(@NonNull AdError error) {
        super.onDownloadFailed(error);
        if (closed) {
            return;
        }
        if (pendingShow == false) {
            ErrorDispatcher.dispatch(adListener,
                    new VivoAdError2(error.ཛྷ(), error.उ()));
        } else {
            scheduleRefresh();
        }
    }

    @Override
    public void onAdRendered() {
    }

    /**
     * Returns false and fails the load when the ad has no download target. Otherwise it attaches
     * any cached image, starts the ad's own download and downloads the icon, whose success reaches
     * onAdReceived asynchronously; true only means the download started.
     */
    @Override
    public boolean tryRenderAd(long userId) {
        ad.a().a(3);

        String downUrl = AdButtonUtils.getDownloadTarget(ad);
        if (TextUtils.isEmpty(downUrl)) {
            this.onAdFailed(new AdError(40219, "\u6ca1\u6709\u5e7f\u544a\u7d20\u6750\uff0c\u5efa\u8bae\u91cd\u8bd5",
                    sessionId, ad.Y(), ad.S()));
            return false;
        } else {
            iconPath = downUrl;
        }
        ad.a(ImageCacheManager.getInstance().getCached(iconPath));

        AdDownloader.download(ad, null);

        // 下载ICON类型的广告
        AdDownloader.download(ad, iconPath, userId, new LoadCallback() {
            @Override
            public void onLoaded() {
                onAdReceived(ad);
            }

            @Override
            public void onFailed(AdError error) {
                onDownloadFailed(error);
            }
        });
        return true;

    }

    @Override
    public void onAdReceived(@NonNull b ad) {
        super.onAdReceived(ad);

        if (closed) {
            return;
        }
        // The order matters: previousAd must take the outgoing ad before currentAd changes,
        // because the exposure listener later unregisters and reports it.
        this.previousAd = currentAd;
        this.currentAd = ad;
        // Example: a configured value of 30 makes the next refresh fire 30000 ms after exposure.
        this.refreshInterval = ad.c().r();
        if (pendingShow) {
            renderIcon();
        } else {
            currentAd.b(System.currentTimeMillis());
            if (adListener != null) {
                adListener.onAdReady();
            }
        }
    }

    /**
     * 上报广告
     */
    private void reportAd(b ad, int reportType) {
        // Tolerates a null previousAd on the first exposure.
        if (ad == null || ad.a() == null) {
            return;
        }
        if (ad.a().d()) {
            // 已经上报过，不再重复上报
            return;
        }
        ad.a().b(true);
        AdReporter3.reportEvent(ad, requestConfig.getTitle(),
                getSlotId(), -1, -1, reportType);
    }

    /**
     * 关闭广告并停止定时刷新
     */
    private void resetSessionId() {
        // Tears down all display state: the popup is dismissed and released, the pending refresh
        // is removed and exposure tracking is unregistered. closed stays true afterwards, so this
        // instance cannot show again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismissPopup();
        }
        closed = true;
        popupWindow = null;
        pendingShow = false;

        adShowing = false;
        MainThreadPoster.getInstance().getHandler().removeCallbacks(refreshTask);
        ExposureManager.unregister(ad);
    }

    /**
     * 关闭广告
     */
    private void doCloseAd(b ad) {
        // Starts the cooldown at close time. With an interval of 60 seconds, showIcon on any
        // instance is refused for the next minute.
        lastShowTime = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClose();
        }
        // 上报关闭事件
        reportAd(ad, 10);

        resetSessionId();
    }

    /**
     * 开始渲染广告
     */
    private void renderIcon() {
        // Valid only while a popup exists; after resetSessionId a refreshed ad is received but not
        // drawn.
        if (popupWindow == null) {
            return;
        }
        boolean isGif;
        if (!TextUtils.isEmpty(iconPath) && iconPath.endsWith(".gif")) {
            isGif = true;
        } else {
            isGif = false;
        }

        // Static images must already be cached, and a missing bitmap leaves the old icon in place.
        // GIFs load asynchronously and update on the main thread.
        if (isGif == false) {
            Bitmap bmp = ImageCacheManager.getInstance().getBitmap(iconPath);
            if (bmp != null) {
                popupWindow.updateAd(currentAd, bmp, null, null);
            }
        } else {
            ImageLoader.getInstance().loadImage(iconPath, new ImageCallback() {
                @Override
                public void onGif(final String url, final byte[] data, final File file) {
                    super.onGif(url, data, file);
                    MainThreadPoster.getInstance().post(new UiTask() {
                        @Override
                        public void runSafely() {
                            popupWindow.updateAd(currentAd, null, data, file);
                        }
                    });
                }
            });
        }
    }

    /**
     * 定时加载广告
     */
    private void scheduleRefresh() {
        // Removing first keeps at most one pending refresh, so repeated exposures or failures do
        // not stack timers. The delay is seconds times 1000, so 5 gives 5000 ms.
        MainThreadPoster.getInstance().getHandler().removeCallbacks(refreshTask);
        MainThreadPoster.getInstance().getHandler().postDelayed(refreshTask, refreshInterval * 1000);
    }

    /**
     * 在默认位置显示Icon图标
     *
     * @param activity Activity
     */
    public void showIconDefault(Activity activity) {
        showIcon(activity, -1, -1);
    }

    /**
     * 显示Icon图标
     *
     * @param activity Activity
     * @param x        水平坐标
     * @param y        垂直坐标
     */
    public void showIcon(Activity activity, int x, int y) {
        // Ignores the call when no ad is ready, after a close, or while any instance's icon is
        // showing.
        if (activity == null || activity.isFinishing() || currentAd == null
                || closed || adShowing
                || TextUtils.isEmpty(iconPath)) {
            return;
        }
        boolean isGif;
        if (!TextUtils.isEmpty(iconPath) && iconPath.endsWith(".gif")) {
            isGif = true;
        } else {
            isGif = false;
        }

        Bitmap bmp = isGif ? null : ImageCacheManager.getInstance().getBitmap(iconPath);
        // 如果缓存中没有图片，那么显示失败
        if (bmp == null && isGif == false) {
            ErrorDispatcher.dispatch(adListener,
                    new VivoAdError2(
                            40219, "\u6ca1\u6709\u5e7f\u544a\u7d20\u6750\uff0c\u5efa\u8bae\u91cd\u8bd5"));
            return;
        }

        long now = System.currentTimeMillis();
        int showInterval = SharedPrefs.getInstance().getIconShowInterval();
        // Counts whole seconds since the last close. A close 45500 ms ago with an interval of 60
        // gives 45 < 60, so the show is rejected with 402125.
        if ((now - lastShowTime) / 1000 < showInterval) {
            ErrorDispatcher.dispatch(adListener,
                    new VivoAdError2(402125,
                            "Icon\u5c55\u793a\u592a\u9891\u7e41"));
            return;
        }

        this.popupWindow = new FloatingAdPopup(activity, x, y);
        if (isGif == false) {
            popupWindow.show(currentAd, bmp, null, null, clickListener
                    , clickCallback, stateListener);

        } else {
            // For a GIF the popup object is created now but shown only when the image bytes
            // arrive, posted to the main thread. On a load error the listener receives error
            // 40219.
            ImageLoader.getInstance().loadImage(iconPath, new ImageCallback() {
                @Override
                public void onGif(final String url, final byte[] data, final File file) {
                    super.onGif(url, data, file);
                    MainThreadPoster.getInstance().post(new UiTask() {
                        @Override
                        public void runSafely() {
                            popupWindow.show(currentAd, bmp, data, file, clickListener
                                    , clickCallback, stateListener);
                        }
                    });
                }

                @Override
                public void onError(VivoAdError error) {
                    super.onError(error);
                    ErrorDispatcher.dispatch(adListener,
                            new VivoAdError2(
                                    40219, "\u6ca1\u6709\u5e7f\u544a\u7d20\u6750\uff0c\u5efa\u8bae\u91cd\u8bd5"));
                }
            });
        }
    }

    /**
     * 点击
     *
     * @param ad           AdInfo
     * @param downX        按下X坐标
     * @param downY        按下Y坐标
     * @param upX          抬起X坐标
     * @param upY          抬起Y坐标
     */
    public void handleAdClick(b ad,
                              int downX,
                              int downY,
                              int upX,
                              int upY,
                              boolean isBottomArea,
                              ClickInfo clkType) {
        // Registers exposure tracking on the ad field, while the click reports use the ad passed
        // in.
        ExposureManager.register(this.ad, actionListener);
        boolean isEmbedded = AdFlagUtil.hasClickFlag(true, this.ad);
        ad.b(2);
        int clickExtra = AdDisplayHelper.getDisplayType(context, ad,
                isEmbedded, isBottomArea, requestConfig.getTitle(),
                getSlotId(), requestConfig.getBackUrlInfo(), 0, adHeight, null);
        // Click reports and onAdClick both require a listener; without one the click goes
        // unreported.
        if (adListener != null && ad != null) {
            AdReporter3.reportClick(ad, isBottomArea, downX, downY, upX,
                    upY, getSlotId(), clickExtra, requestConfig.getTitle(),
                    0, isEmbedded);
            AdReporter3.reportMonitor(ad, a.a_2.CLICK, downX, downY, upX, upY,
                    -999, -999, -999, -999,
                    requestConfig.getTitle(), clkType);
            adListener.onAdClick();
        }
    }

    public void reportAdInfo(b info) {
        // 上报
        if (adListener != null && info != null) {
            // The bounds stay zero when no popup exists. With a popup they carry its rectangle
            // into the show and monitor reports.
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            if (popupWindow != null) {
                Rect r = popupWindow.getBounds();
                left = r.left;
                top = r.top;
                right = r.right;
                bottom = r.bottom;
            }

            // onAdShow is suppressed when a().f() is true, while the show and monitor reports
            // still go out.
            if (info.a().f() == false) {
                adListener.onAdShow();
            }

            AdReporter3.reportShow(info, left, top, right, bottom,
                    getSlotId(), requestConfig.getTitle(), 0);

            AdReporter3.reportMonitor(info, a.a_2.SHOW, -999, -999, -999, -999,
                    left, top, right, bottom,
                    requestConfig.getTitle(), null);
        }
    }

}
