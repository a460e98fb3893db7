/*
 * Shows a vivo splash ad inside a caller-supplied container and reports its lifecycle to an
 * AdLifecycleListener. The constructor builds the request parameters once from the slot config.
 * showAdWithOptions rejects a missing or invisible container. Otherwise it creates a SplashView
 * with those parameters and shows it. The view's callbacks put the ad into the container and
 * translate clicks, shows, timeouts, skips and failures into listener calls. destroy releases the
 * most recent view.
 */
package app.ads7;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.callback.AdLifecycleLoader;
import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import app.ads2.SplashView;
import app.ads2.SplashViewListener;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

public class SplashAd extends AdBaseAdapter implements AdLifecycleLoader {
    private SplashView splashView;
    /**
     * Request parameters built once in the constructor and passed to every SplashView that
     * showAdWithOptions creates.
     */
    private AdParams adRequest;

    public SplashAd(AdSlotConfig config, AdInfo adInfo, String extra, Activity activity) {
        super(config, adInfo, extra, activity, false);

        trackEvent("", -5190287590964011398L, 764783108977935265L, false);
        this.reportBuilder = EventReport.create(config, 1, getConfig());

        // Must run in the constructor: showAdWithOptions hands adRequest to SplashView, which
        // would otherwise receive null.
        loadAd();
    }

    /**
     * Only builds the request: the placement is the config's ad id, with ad type 5000, a count of
     * one, and back-URL info from two decoded strings. Nothing is loaded until a SplashView is
     * shown.
     */
    private void loadAd() {
        String placementId = getConfig().getAdId();
        trackEvent("", 685444671914726151L, -3245332785658842488L, true);

        AdParams.Builder builder = new AdParams.Builder(placementId);
        builder.setAdType(5000);
        String url = StringDecoder.decode(new byte[]{}, new byte[]{109, -50});
        getTimeout(-7711332082875074882L, 0.75815916F, 2034245041);
        String value = StringDecoder.decode(new byte[]{},
                new byte[]{-38, 117});
        builder.setBackUrlInfo(new BackUrlInfo(url, value));
        builder.setCount(1);
        this.adRequest = builder.build();
    }

    @Override
    public void destroy() {
        // The field is copied to a local so the check and the release act on the same view. Before
        // any show, splashView is null and nothing is released.
        SplashView view = splashView;
        if (view != null) {
            view.release();
        }
        checkState();
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdLifecycleListener listener) {
        // Plain showAd passes skipCache as false; showAdWithOptions does not read that flag.
        showAdWithOptions(container, listener, false);
        getTimeout(-9151798451035878796L, 0.87893766F, 1226152757);
    }

    @Override
    public void showAdWithOptions(ViewGroup container, @NonNull AdLifecycleListener listener, boolean skipCache) {
        // Both rejections use code 2100 and return before a SplashView exists, so no SDK callbacks
        // follow them.
        if (null == container) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{-31, 102}), getAdTag());
            trackEvent("", -5025612927447659056L, 4682364323514644260L, false);
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            checkState();
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{-42, 79}), getAdTag());
            return;
        }

        trackEvent("", -2340843551360767255L, -9156363315473028469L, false);
        splashView = new SplashView(getActivity(), new SplashViewListener() {
            @Override
            public void onAdReady(@NonNull View adView) {
                // Earlier children are removed so the container holds only the splash view.
                container.removeAllViews();
                applyLayout(0.9155955109993641, 0.18565404F, "", 0.025294750852764003);
                container.addView(adView);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                recordEvent(280217297);
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenating it onto an empty string, and
                // is paired with the configured ad id.
                listener.onAdEvent(SplashAd.this.getConfig().getAdId(), "" + getSplashView(SplashAd.this).getPrice());
                trackImpression(6130066691562799412L, 0.9489335F, -1396602111, 1456103533);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onAdSkip() {
                // A skip is reported to the caller as a dismissal.
                listener.onAdDismiss();
                recordEvent(98277910);
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError2 error) {
                // SDK errors pass through with their own code and message, tagged with this
                // adapter's ad tag.
                listener.onError(error.getCode(), error.getMessage(), SplashAd.this.getAdTag());
                recordEvent(2006176052);
            }

            public static long trackImpression(long token, float value, int ms, int sdkInt) {
                return 4991014642763402756L;
            }

            public static float getOpacity(double v) {
                return 0.9182626F;
            }

            public static boolean recordEvent(int ignored) {
                return true;
            }

            public static int applyLayout(double ignored, float unused, String s, double val) {
                return 221005169;
            }
        }, adRequest);
        checkState();
        // The view is kept in splashView before show, so onAdShow can read its price and destroy
        // can release it.
        splashView.show();
    }

    public static void trackEvent(String s, long first, long second, boolean flag) {
    }

    public static SplashView getSplashView(SplashAd ad) {
        return ad.splashView;
    }

    public static boolean checkState() {
        return true;
    }

    public static long getTimeout(long classLabel, float opcodeId, int regId) {
        return 5320007347700924000L;
    }
}
