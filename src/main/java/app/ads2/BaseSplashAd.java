/*
 * Runs one splash ad: it builds the splash view when materials arrive, forwards load, show, click,
 * skip and timeout events to a SplashViewListener, and reports each event through AdReporter3.
 * Data flows from onAdLoaded, which stores adData and binds the view, to notifyAdLoaded, which
 * hands the view to the listener, and then to onAdShow, which sets adShown. The click, skip and
 * time-over paths do nothing until adShown is true. adData, showTime and adShown are shared by all
 * handlers; onBeforeRender clears adShown and exposure tracking for a new render.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.z;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.unified.base.view.s;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import ad.exposure.ExposureEvent;
import ad.exposure.ExposureListener;
import ad.exposure.ExposureManager;
import ad.privacy.AdDisplayHelper;
import ad.privacy.AdDownloader;
import ad.privacy.AdFlagUtil;
import ad.privacy.AdReporter3;
import ad.privacy.AdValidator;
import androidx.annotation.NonNull;
import constants.AdConstants;
import interaction.AdInteractionListener;
import app.ads4.SharedPrefs;

public abstract class BaseSplashAd extends ad.splash.AbstractSplashAd implements AdInteractionListener {
    /**
     * Created on the first load and reused on later loads.
     */
    public s splashView;
    public String posId2;
    private int timeout;
    /**
     * Set in reportAdShow and cleared in onBeforeRender; it gates clicks, skip and time-over, and
     * stops onAdShow from notifying twice.
     */
    private boolean adShown;
    /**
     * Shared by skip and timeOver, so only one close report is sent, whichever comes first.
     */
    private boolean skipReported = false;
    /**
     * Limits the price failure in onAdShow to one call.
     */
    private boolean priceNotified;
    public Activity activity;
    public SplashViewListener callback;
    public b adData;
    /**
     * Start point for the elapsed times in the show and close reports.
     */
    public long showTime;
    /**
     * Forwards exposure events only when context is an Activity; registered on each handled click.
     */
    private final ExposureListener clickListener = new ExposureListener() {
        @Override
        public void onExposure(ExposureEvent event) {
            if (context instanceof Activity) {
                ExposureManager.dispatch(event, adData, (Activity) context);
            }
        }
    };

    public BaseSplashAd(Activity activity, AdParams params) {
        super(activity, params);
        this.activity = activity;
        posId2 = params.getPosId();
        // A positive stored timeout takes priority and is used without clamping.
        long splashTimeout = SharedPrefs.getInstance().getSplashTimeout();
        if (splashTimeout > 0) {
            try {
                timeout = (int) splashTimeout;
            } catch (Exception ignored) {
            }
        } else {
            // Without a stored timeout, keep the requested one within 3000..5000
            timeout = params.getTimeout();
            // For example, a requested 2000 becomes 3000, 8000 becomes 5000, and 4000 is kept.
            if (timeout < 3000) {
                timeout = 3000;
            }
            if (timeout > 5000) {
                timeout = 5000;
            }
        }
    }

    @Override
    public String getSlotId() {
        return "3";
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        // The base class handles the failure first; the listener then gets a VivoAdError2 built
        // from two values of the error.
        super.onAdFailed(error);
        if (callback != null) {
            callback.onAdFailed(new VivoAdError2(error.ཛྷ(), error.उ()));
        }
    }

    @Override
    public void onAdLoaded(@NonNull b info) {
        adData = info;
        // The load report uses loadStartTime, so the load duration runs up to this point.
        AdReporter3.reportAdLoad(getSlotId(), adData, sessionId, loadStartTime, 1);
        AdReporter3.reportStatus(adData, a.a_2.LOADED, requestConfig.getTitle());
        adData.c(System.currentTimeMillis());
        // The view and its click listener are made only once; later loads rebind the same view.
        if (splashView == null) {
            splashView = new s(activity, requestConfig);
            splashView.setSplashClickListener(this);
        }
        splashView.㳮(adData, requestConfig.getTitle());
        // Must follow the bind above, since this hands splashView to the listener; showTime is
        // reset afterwards, so show durations count from the handover.
        notifyAdLoaded();
        showTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adData.f())) {
            AdDownloader.startDownload(adData);
        }
    }

    /** The materials are in: build the splash view and hand it on. */
    @Override
    public void onAdReceived(@NonNull b info) {
        onAdLoaded(info);
    }

    @Override
    public void onDownloadFailed(@NonNull AdError error) {
        super.onDownloadFailed(error);
        if (callback != null) {
            callback.onAdFailed(new VivoAdError2(error.ཛྷ(), error.उ()));
        }
    }

    /**
     * SplashSdkAd overrides this to also report ad info after the handover.
     */
    public void notifyAdLoaded() {
        setShowTime(System.currentTimeMillis());
        if (callback != null) {
            callback.onAdReady(splashView);
        }
    }

    /**
     * Sends failure 402136 to the listener; onAdShow calls it when the bid price check fails.
     */
    @Override
    public void onAdRendered() {
        if (callback != null) {
            callback.onAdFailed(new VivoAdError2(402136, "二价计费广告位，未传入价格或传入值无效"));
        }
    }

    @Override
    public void onAdShow() {
        // When adData.q() is 2 and isPriceValid rejects bidPrice, the failure goes out once; the
        // show is still reported and forwarded below.
        if (adData != null && adData.q() == 2 && !isPriceValid(adData, bidPrice) && !priceNotified && callback != null) {
            priceNotified = true;
            onAdRendered();
        }
        reportShowOnce(adData, 1, bidPrice, 0);
        // Only the first call after a render reports the show and notifies the listener, because
        // reportAdShow sets adShown.
        if (callback != null && !adShown) {
            reportAdShow(adData);
            callback.onAdShow();
        }
    }

    /**
     * The mocked flag becomes handleClick's keepView, and keepView becomes its backInfo, with zero
     * ratios and click area 0.
     */
    @Override
    public void onAdClick(b info, int downX, int downY, int upX, int upY, boolean mocked, boolean keepView, a.b pageType) {
        info.b(1);
        handleClick(true, info, downX, downY, upX, upY, mocked, 0, 0, keepView, 0, pageType);
    }

    /**
     * Click area 1 makes the area flag passed to getDisplayType true.
     */
    @Override
    public void onWipe(b info, int downX, int downY, int upX, int upY, boolean mocked) {
        info.b(9);
        handleAction(false, info, downX, downY, upX, upY, mocked, 1, a.b.WIPE);
    }

    /**
     * Sets adShown before reporting, which turns on clicks and close handling; the elapsed time is
     * now minus showTime, for example 1200 when showTime was set 1.2 s earlier.
     */
    public void reportAdShow(b info) {
        adShown = true;
        AdReporter3.reportShowDetail(adData, requestConfig, 2, 2, getSlotId(), System.currentTimeMillis() - showTime, "" + AdConstants.AdType.SPLASH, 1);
        AdReporter3.reportStatus(info, a.a_2.SHOW, requestConfig.getTitle());
    }

    /**
     * keepView chooses both the b value (2 or 1) and the click area (1 or 0), so keepView true
     * also sets getDisplayType's area flag.
     */
    @Override
    public void onAdAction(b info, int downX, int downY, int upX, int upY, boolean keepView, a.b pageType) {
        int flags;
        if (keepView) {
            info.b(2);
            flags = 1;
        } else {
            info.b(1);
            flags = 0;
        }
        handleAction(true, info, downX, downY, upX, upY, keepView, flags, pageType);
    }

    /**
     * Works on adData rather than a passed item, so it needs a loaded ad; keepView is forced true
     * and the area is 2.
     */
    @Override
    public void onSlide(int from, double direction, View view, int downX, int downY, int upX, int upY) {
        adData.b(9);
        handleAction(false, adData, downX, downY, upX, upY, true, 2, a.b.SLIDE);
    }

    /**
     * Passes -999 for all four coordinates, the shake ratios as ratioX and ratioY, and click area
     * 3.
     */
    @Override
    public void onShake(double ratioX, double ratioY) {
        adData.b(9);
        handleClick(false, adData, -999, -999, -999, -999, true, ratioX, ratioY, false, 3, a.b.SHAKE);
    }

    /**
     * The ratios reach the report only here, carried in a z built from info.b(); callers other
     * than onShake pass 0.
     */
    private void reportClick(b info, int downX, int downY, int upX, int upY, double ratioX, double ratioY, a.b pageType) {
        z params = new z(info.b());
        params.ཛྷ(ratioX);
        params.ค(ratioY);
        AdReporter3.reportEvent(info, a.a_2.CLICK, downX, downY, upX, upY, params, -999, -999, -999, -999, requestConfig.getTitle(), pageType);
    }

    /**
     * Forwards to handleClick with adData as the item, zero ratios and backInfo false.
     */
    public void handleAction(boolean fromAction, b info, int downX, int downY, int upX, int upY, boolean keepView, int clickArea, a.b pageType) {
        handleClick(fromAction, adData, downX, downY, upX, upY, keepView, 0, 0, false, clickArea, pageType);
    }

    public void handleClick(boolean fromAction, b info, int downX, int downY, int upX, int upY, boolean keepView, double ratioX, double ratioY, boolean backInfo, int clickArea, a.b pageType) {
        // Returns silently when there is no listener, before the show, or with a null item.
        if (callback == null || !adShown || info == null) return;
        // Clicks outside the view are only handled when the ad allows them
        if (keepView || AdValidator.isValidAd(info)) {
            ExposureManager.register(adData, clickListener);
            boolean hasFlag = AdFlagUtil.hasClickFlag(keepView, adData);
            // The jump result from getDisplayType is recorded in the click detail report.
            int jumpResult = AdDisplayHelper.getDisplayType(activity, info, hasFlag, clickArea == 1, requestConfig.getTitle(), "3", requestConfig.getBackUrlInfo(), 1, adHeight, null);
            AdReporter3.reportClickDetail(info, keepView, downX, downY, upX, upY, getSlotId(), jumpResult, requestConfig.getTitle(), 1, backInfo, hasFlag);
            callback.onAdClick();
            reportClick(info, downX, downY, upX, upY, ratioX, ratioY, pageType);
            // The listener and click report come first; the view call follows last.
            if (splashView != null) {
                splashView.ᢝ(fromAction);
            }
        }
    }

    /** The unit's bid, as the managers read it: the ad's price (see {@link #getPrice()}). */
    public int getRank() {
        return getPrice();
    }

    @Override
    public long getTimeout() {
        return timeout;
    }

    /**
     * Notifies the listener on every call after the show; the close report uses reason 2 here and
     * 1 in skip.
     */
    @Override
    public void timeOver() {
        if (callback != null && adShown) {
            callback.onAdTimeOver();
            if (!skipReported) {
                skipReported = true;
                AdReporter3.reportCloseAction(adData, System.currentTimeMillis() - showTime, 2, "3", requestConfig.getTitle());
            }
            if (splashView != null) {
                splashView.ᢝ(false);
            }
        }
    }

    @Override
    public void skip() {
        if (callback != null && adShown) {
            callback.onAdSkip();
            if (!skipReported) {
                skipReported = true;
                AdReporter3.reportCloseAction(adData, System.currentTimeMillis() - showTime, 1, "3", requestConfig.getTitle());
            }
            if (splashView != null) {
                splashView.ᢝ(false);
            }
        }
    }

    @Override
    public void onVivoError(VivoAdError error) {
        if (callback != null) {
            callback.onAdFailed(new VivoAdError2(error.ཛྷ(), error.उ()));
        }
    }

    @Override
    public void onBeforeRender() {
        super.onBeforeRender();
        // Clearing adShown makes clicks and close wait for the next show, and unregistering
        // removes the exposure tracking that clicks added.
        adShown = false;
        if (splashView != null) {
            splashView.ᑮ();
        }
        ExposureManager.unregister(adData);
    }
}
