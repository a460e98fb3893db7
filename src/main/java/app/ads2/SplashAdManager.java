/*
 * Runs several splash sources for one request. requestAdDefault builds one unit for each
 * configured and enabled ad type, starts them all, and wires each unit to an AdSelectTask through
 * setEventListener. The task reports back through adListener: onSuccess takes the unit at the
 * given key, gives it this manager's SplashViewListener and has it deliver its view, while onError
 * fails the request. After a winner is set, title, price, rank, bid and render calls delegate to
 * it, with fixed fallbacks while it is null.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;

import ad.loader2.AdCallback;
import ad.loader2.AdParams;
import ad.loader2.AdSelectTask;
import ad.loader2.VivoAdError2;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdConfigParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;
import constants.AdConstants;

public class SplashAdManager extends BaseSplashAd {
    /**
     * Keyed by AdConstants.AdType, so there is at most one unit per type.
     */
    private SparseArray<AbstractSplashAd> ads;
    /**
     * Null until onSuccess finds a unit; every delegating method checks it.
     */
    private AbstractSplashAd currentAd;
    /**
     * Per-type config parsed for the position id; when null or empty, requestAdDefault fails with
     * 40212.
     */
    private HashMap<Integer, v> adInfos;
    private AdSelectTask adLoader;

    public SplashAdManager(Activity activity, AdParams params, SplashViewListener listener) {
        super(activity, params);
        this.callback = listener;
        this.ads = new SparseArray<>();
        this.adInfos = AdConfigParser.parse(this.requestConfig.getPosId());
        this.adLoader = new AdSelectTask(this.adInfos, this.sessionId, this.requestConfig.getPosId());
    }

    private AdCallback adListener = new AdCallback() {
        @Override
        public void onError(int code, String msg) {
            if (callback != null) {
                callback.onAdFailed(new VivoAdError2(code, msg));
            }
            AdCallbackUtil.notifyResult(null, ads);
        }

        @Override
        public void onResult(f ad) {
            // Keeps the last non-empty client id from a response, which is handed to the winner in
            // onSuccess.
            if (!TextUtils.isEmpty(ad.g)) {
                clientId = ad.g;
            }
            AdReporter3.reportResponse("3", ad.b, String.valueOf(ad.d), ad.e, ad.f, ad.g, ad.h, ad.i, ad.c, false);
        }

        @Override
        public void onSuccess(Integer index) {
            // The index is used as a type key into ads; an unknown key leaves currentAd null and
            // skips delivery, but notifyResult still runs.
            currentAd = ads.get(index);
            if (currentAd != null) {
                currentAd.setClientId(clientId);
                // Clearing the event listener detaches the winner from adLoader; setting its
                // callback to the manager's listener means the app then receives the unit's events
                // directly.
                currentAd.setEventListener(null);
                currentAd.setCallback(callback);
                currentAd.setShowTime(System.currentTimeMillis());
                // Delivers the unit's view to the listener, or failure 40218 when it has none.
                currentAd.resetSessionId();
                reportAdType();
            }
            AdCallbackUtil.notifyResult(index, ads);
        }
    };

    /**
     * Maps the winner's class to an extraParams key; any class not listed uses the DOWNLOAD entry.
     */
    private void reportAdType() {
        if (currentAd instanceof SplashSdkAd) {
            AdReportUtil.reportAdType(extraParams.get(AdConstants.AdType.SPLASH));
        } else if (currentAd instanceof VideoAdUnit) {
            AdReportUtil.reportAdType(extraParams.get(AdConstants.AdType.VIDEO));
        } else if (currentAd instanceof NativeAdUnit) {
            AdReportUtil.reportAdType(extraParams.get(AdConstants.AdType.NATIVE));
        } else {
            AdReportUtil.reportAdType(extraParams.get(AdConstants.AdType.DOWNLOAD));
        }
    }

    public void reportError(int code, String msg) {
        if (callback != null) {
            callback.onAdFailed(new VivoAdError2(code, msg));
        }
        AdCallbackUtil.notifyResult(null, ads);
    }

    @Override
    public String getAdTitle() {
        // Empty title until a winner exists.
        if (currentAd == null) return "";
        return currentAd.getAdTitle();
    }

    @Override
    public void onBeforeRender() {
        // Resets the manager's own state first, then the winner's.
        super.onBeforeRender();
        if (currentAd != null) currentAd.onBeforeRender();
    }


    @Override
    public void requestAdDefault() {
        // Collects the key of each unit built, each followed by a comma, for the request report.
        StringBuilder sb = new StringBuilder();
        if (adInfos == null || adInfos.isEmpty()) {
            reportError(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
            return;
        }
        v vivoInfo = adInfos.get(AdConstants.AdType.SPLASH);
        // The splash unit needs only its config, and it alone also receives the description.
        if (vivoInfo != null) {
            AdParams params = new AdParams.Builder(vivoInfo.c)
                    .setCount(requestConfig.getCount())
                    .setTimeout(requestConfig.getTimeout())
                    .setDescription(requestConfig.getDescription())
                    .build();
            SplashSdkAd ad = new SplashSdkAd(activity, params);
            ads.put(AdConstants.AdType.SPLASH, ad);
            sb.append(AdConstants.AdType.SPLASH).append(",");
        }

        v videoInfo = adInfos.get(AdConstants.AdType.VIDEO);
        // Video, native and download units need their feature flag, a config and a count of
        // exactly 1; with count 2, only the splash unit can be built.
        if (AdFeatureFlags.isVideoEnabled() && videoInfo != null && requestConfig.getCount() == 1) {
            AdParams params = new AdParams.Builder(videoInfo.c)
                    .setCount(requestConfig.getCount())
                    .setTimeout(requestConfig.getTimeout())
                    .build();
            VideoAdUnit ad = new VideoAdUnit(activity, params);
            ads.put(AdConstants.AdType.VIDEO, ad);
            sb.append(AdConstants.AdType.VIDEO).append(",");
        }

        v mixedInfo = adInfos.get(AdConstants.AdType.NATIVE);
        if (AdFeatureFlags.isNativeEnabled() && mixedInfo != null && requestConfig.getCount() == 1) {
            AdParams params = new AdParams.Builder(mixedInfo.c)
                    .setCount(requestConfig.getCount())
                    .setTimeout(requestConfig.getTimeout())
                    .build();
            NativeAdUnit ad = new NativeAdUnit(activity, params);
            ads.put(AdConstants.AdType.NATIVE, ad);
            sb.append(AdConstants.AdType.NATIVE).append(",");
        }

        v dbInfo = adInfos.get(AdConstants.AdType.DOWNLOAD);
        if (AdFeatureFlags.isDownloadEnabled() && dbInfo != null && requestConfig.getCount() == 1) {
            AdParams params = new AdParams.Builder(dbInfo.c)
                    .setCount(requestConfig.getCount())
                    .setTimeout(requestConfig.getTimeout())
                    .build();
            DownloadDatabase ad = new DownloadDatabase(activity, params);
            ads.put(AdConstants.AdType.DOWNLOAD, ad);
            sb.append(AdConstants.AdType.DOWNLOAD).append(",");
        }

        int size = ads.size();
        // size > 0 also means sb holds at least one key and comma for the report to trim.
        if (size > 0) {
            adLoader.setCallback(adListener);
            // The remaining count equals the number of units, and it is set before any unit starts
            // its request.
            adLoader.setRemaining(size);
            for (int i = 0; i < size; i++) {
                AbstractSplashAd ad = ads.valueAt(i);
                if (ad != null) {
                    ad.setEventListener(adLoader);
                    ad.setSessionId(sessionId);
                    ad.setPosId(requestConfig.getPosId());
                    ad.requestAdDefault();
                }
            }
            AdCacheSettings.save(adLoader, AdConfigParser.getCacheLimit(2));
            // Report the requested ad types without the trailing comma
            AdReporter3.reportRequest("3", sb.substring(0, sb.length() - 1), sessionId, requestConfig.getPosId());
        } else {
            // Reached when every type lacked a config or had its flag off or count not 1.
            reportError(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
        }
    }

    @Override
    public void setBidPrice(int price) {
        if (currentAd != null) currentAd.setBidPrice(price);
    }


    /**
     * Without a winner this returns -3, unlike getPrice's -1.
     */
    @Override
    public int getRank() {
        if (currentAd == null) return -3;
        return currentAd.getRank();
    }

    @Override
    public int getPrice() {
        if (currentAd == null) return -1;
        return currentAd.getPrice();
    }

    /**
     * Only starts a request; the view reaches the app through the listener once a unit wins.
     */
    public void show() {
        requestAdDefault();
    }

    /**
     * Detaches the listener here and on the winner, so later events are not delivered to it.
     */
    public void release() {
        callback = null;
        if (currentAd != null) currentAd.setCallback(null);
    }

    /**
     * Ignored until a winner exists.
     */
    @Override
    public void reportBidResult(int mediaType, int adSlot) {
        if (currentAd != null) currentAd.reportBidResult(mediaType, adSlot);
    }

}
