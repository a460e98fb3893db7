/*
 * Singleton that keeps at most one interstitial ad, requests a new one at most once per ten
 * minutes when none exists or the current one expired, and shows it through a callback given at
 * show time. The enabled flag gates readiness checks and refreshing, but showAd does not consult
 * it.
 */
package app.ad.load;

import android.app.Activity;
import ad.loader2.VivoAdError2;
import app.ads4.AdConfigManager;

public class InterstitialAdManager {

    private boolean enabled = true;

    private InterstitialAd ad; // 广告
    /**
     * Starts at zero, so the first refreshIfExpired call loads at once.
     */
    private long lastLoadTime; // 最近加载时间

    public static InterstitialAdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

        public static InterstitialAdManager getInstance() {
            return INSTANCE;
        }
    }

    private void loadAd() {
        // Stamped before loading, so the ten-minute throttle counts from the request rather than
        // from when the ad arrives.
        lastLoadTime = System.currentTimeMillis();
        ad = new InterstitialAd(AdConfigManager.getInstance().getContext());
        ad.load();
    }

    // 判断广告是否就绪
    public boolean isAdReady() {
        return enabled && ad != null && !ad.isExpired();
    }

    // 展示广告，展示失败回调
    public void showAd(Activity activity, AdCallback adStatusCallback) {
        if (adStatusCallback == null)
            return;
        if (ad == null) {
            adStatusCallback.onAdError(
                    new VivoAdError2(40218, "没有广告，建议过一会儿重试"));
            return;
        }
        if (ad.isExpired()) {
            adStatusCallback.onAdError(
                    new VivoAdError2(402134, "广告展示超时"));
            return;
        }
        // Set right before show so that display events reach this caller's callback.
        ad.setCallback(adStatusCallback);
        ad.show(activity);
    }

    // 如果广告过期，自动重新拉取，请注意重新拉取的频率，建议大于10分钟
    public void refreshIfExpired() {
        if (!enabled) return;
        if (ad != null) {
            // Example: an ad loaded at minute 0 that has expired by minute 5 is not reloaded until
            // after minute 10.
            if (ad.isExpired() && System.currentTimeMillis() - 10 * 60 * 1000 > lastLoadTime) {
                loadAd();
            }
        } else {
            if (System.currentTimeMillis() - 10 * 60 * 1000 > lastLoadTime) {
                loadAd();
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
