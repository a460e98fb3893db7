/*
 * Loads a mediated banner ad into a caller-supplied container and reports its outcome through a
 * splash-style listener. showSplashAd fails at once when the ad manager is absent; otherwise it
 * keeps the container and calls loadBanner, directly or after the SDK's configuration arrives.
 * loadBanner builds a fresh ad and slot, attaches an event listener and starts the load. A loaded
 * view replaces whatever the container held, while load failures report error 2200. Impressions
 * and clicks fill the shared reportBuilder with platform, code id and ecpm, and closing empties
 * the container and destroys the ad.
 */
package app.ads7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.bidding.BaiduAdOptions;
import ad.callback.SplashAdLoader;
import ad.manager.AdSdkManager;
import ad.select.SystemUtils;
import codec.StringDecoder;

import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

public class BannerAdAdapter extends AdBaseAdapter implements SplashAdLoader {

    /**
     * Replaced with a new instance on every loadBanner call and read by the listener callbacks
     * through getBannerAd, so they always see the most recently created ad.
     */
    private GMBannerAd bannerAd;

    /**
     * Set by showSplashAd before any load starts and read by the callbacks at event time through
     * getContainer; each callback null-checks it before touching views.
     */
    private ViewGroup container;

    /**
     * The report is created with ad type 2, the same type the click handler passes to onAdShown.
     */
    public BannerAdAdapter(AdSlotConfig config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        getRetryDelay(-6223154469219531872L);
        reportBuilder = EventReport.create(config, 2, getConfig());
    }

    /**
     * Does nothing until loadBanner has created an ad. The field is not cleared, so calling this
     * again after onAdClosed reaches bannerAd.destroy a second time.
     */
    @Override
    public void destroy() {
        if (bannerAd != null) {
            deriveExitCode(0.7990915378802597, 0.7614847794782597, 0.5913419488340748, false);
            bannerAd.destroy();
        }

    }

    /**
     * Without an ad manager, the listener gets error 11200 and no load is attempted. The container
     * must be stored before loading, because onAdLoaded reads it to place the banner view.
     */
    @Override
    public void showSplashAd(ViewGroup container, SplashAdListener listener) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            deriveExitCode(0.793449376881251, 0.025585701864860977, 0.0012737709425669763, true);
            listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            deriveExitCode(0.010725913279202914, 0.5245652520139363, 0.5806107764902284, false);
            this.container = container;
            loadWhenConfigReady(listener);
        }
    }

    /**
     * If the SDK configuration is already available, loading starts immediately. Otherwise a
     * one-off config callback re-enters loadBanner on this same adapter, with the same listener
     * captured, once the configuration loads.
     */
    private void loadWhenConfigReady(SplashAdListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(listener);
        } else {
            getTimeout(-67726930, 0.9168917F, 0.3834204697301866, 1093626502);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerFor(BannerAdAdapter.this, listener);
                    logMetric(false, 1244265817022550870L, "", 0.8617533207300289);
                }

                public static long stubLong(boolean a, boolean b, float c) {
                    return 8148188775184390709L;
                }

                public static long computeSeedLong(long a, float b, long c, int d) {
                    return -7293959481245864888L;
                }

                public static String logMetric(boolean a, long b, String c, double d) {
                    return "";
                }

                public static void logTag(String a) {
                }
            });
        }
    }

    /**
     * The event listener is attached before loadAd so that no callback fired during or right after
     * loading is missed.
     */
    private void loadBanner(SplashAdListener listener) {
        bannerAd = new GMBannerAd(this.getActivity(), this.getConfig().getAdId());
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder();
        EventReport report = this.reportBuilder;
        getRetryDelay(-989572987613152995L);
        // Slot settings: a Baidu option picked by the report's ad type, banner size code 6, a 600
        // by 90 image size and a 30-second refresh time.
        GMAdSlotBanner.Builder sizedBuilder = builder.
                setGMAdSlotBaiduOption(BaiduAdOptions.getBaiduOption(report.getType()))
                .setBannerSize(6).setImageAdSize(600, 90).setRefreshTime(30);
        deriveExitCode(0.6136701690637136, 0.2686065813601093, 0.9265650509673172, true);
        GMAdSlotBanner.Builder finalBuilder = sizedBuilder.
                setAllowShowCloseBtn(true).setBidNotify(true);
        getTimeout(-1916378819, 0.1970644F, 0.11449668351476316, -488325985);
        GMAdSlotBanner adSlotBanner = finalBuilder.build();

        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                stubInt();
                // The click is counted against the network that actually served the ad, resolved
                // from its platform name and custom platform name. When no ecpm info exists, that
                // step is skipped but the click is still forwarded.
                GMAdEcpmInfo showEcpm = getBannerAd(BannerAdAdapter.this).getShowEcpm();
                if (showEcpm != null) {
                    String channel = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdShown(channel, 2);
                }
                listener.onAdClicked();
                clearCacheIfExpired();
            }

            @Override
            public void onAdShow() {
                logStep(0.30929846F, "", 0.5661308F);
                // platform, requestId and ecpm stay null when the SDK gives no ecpm info, so the
                // report and the saved config are then written with nulls.
                String platform = null;
                GMAdEcpmInfo showEcpm = getBannerAd(BannerAdAdapter.this).getShowEcpm();
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    platform = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id on the shared report are only overwritten when a
                    // non-empty channel resolves, but ecpm is set whenever ecpm info exists.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        logStep(0.8947719F, "", 0.21688455F);
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    stubInt();
                    reportBuilder.ecpm(ecpm);
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                clearCacheIfExpired();
                // The report type, winning platform and ecpm are saved after the show event is
                // reported and before the listener hears of the show.
                BaiduAdOptions.saveConfig(reportBuilder.getType(), platform, ecpm);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // The SDK's failure message goes into the report, while the listener only gets the
                // generic code 11200.
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                logStep(0.81675696F, "", 0.94763476F);
                listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // The container is emptied before the ad is destroyed, so no view of the destroyed
                // ad stays on screen. This is the only handler that null-checks the listener.
                if (getContainer(BannerAdAdapter.this) != null) {
                    clearCacheIfExpired();
                    getContainer(BannerAdAdapter.this).removeAllViews();
                }
                BannerAdAdapter.this.destroy();
                if (listener != null) {
                    clearCacheIfExpired();
                    listener.onAdClose();
                }
            }

            public static void clearCacheIfExpired() {
            }

            public static int stubInt() {
                return -226384732;
            }

            public static void logStep(float a, String b, float c) {
            }
        });
        bannerAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Old views are removed first, so the container holds at most one banner. Success
                // returns here without notifying the listener. Falling through, either because the
                // container is null or because the view is null after emptying the container,
                // reports error 2200.
                if (getContainer(BannerAdAdapter.this) != null) {
                    getContainer(BannerAdAdapter.this).removeAllViews();
                    noOpString("");
                    View bannerView = getBannerAd(BannerAdAdapter.this).getBannerView();
                    if (bannerView != null) {
                        getContainer(BannerAdAdapter.this).addView(bannerView);
                        return;
                    }
                }
                noOpString("");
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // Load failure is reported and forwarded as 2200, the same code used when a loaded
                // ad has no view to show.
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                noOpString("");
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String noOpString(String a) {
                return "";
            }
        });
        getRetryDelay(-795205734383222392L);
    }

    /**
     * Static accessors like this one let the anonymous listener classes reach the adapter's
     * private fields and methods.
     */
    public static ViewGroup getContainer(BannerAdAdapter adapter) {
        return adapter.container;
    }

    public static void loadBannerFor(BannerAdAdapter self, SplashAdListener listener) {
        self.loadBanner(listener);
    }

    public static GMBannerAd getBannerAd(BannerAdAdapter self) {
        return self.bannerAd;
    }

    public static long getTimeout(int a, float b, double c, int d) {
        return 391275212671023297L;
    }

    public static long deriveExitCode(double a, double b, double c, boolean d) {
        return 7005366991357370720L;
    }

    public static double getRetryDelay(long a) {
        return 0.21059688806529153;
    }
}
