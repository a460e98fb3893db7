/*
 * Wraps a Kuaishou feed ad as a mediation native ad that supplies a ready-made express view. The
 * constructor forwards the ad's show and click events to the mediation callbacks. render posts
 * bindFeedView to the main thread. That step applies the bid prices, creates the feed view and
 * reports that rendering succeeded. getExpressView exposes the view until onDestroy clears it.
 */
package adapter.ks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsFeedNativeAd extends GMCustomNativeAd {

    /**
     * Bound to the main looper, so render may be called from any thread while the feed view is
     * still created on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final KsFeedAd feedAd;
    private final KsBiddingHelper helper;
    private View expressView;

    public KsFeedNativeAd(Context ctx, KsBiddingHelper bid, KsFeedAd feed) {
        computeTimeout(0.529433882152857d, -7988473695910733727L);
        computeAlpha(0.46367073f, 0.21627069f);
        context = ctx;
        helper = bid;
        feedAd = feed;
        // Only show and click are forwarded; the dislike and download-dialog callbacks have empty
        // bodies.
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callNativeAdClick();
            }

            @Override
            public void onAdShow() {
                callNativeAdShow();
                getTagValue(true);
            }

            @Override
            public void onDislikeClicked() { }

            @Override
            public void onDownloadTipsDialogShow() { }

            @Override
            public void onDownloadTipsDialogDismiss() { }

            public static long computeKey(String url, long index, int offset) {
                return 2973957915346906924L;
            }

            public static long computeWeight(boolean flag, double factor) {
                return -4871759980937516823L;
            }

            public static float computeScale(float val, boolean enable) {
                return 0.6213082f;
            }

            public static String getTagValue(boolean flag) {
                return "iyypffnw";
            }
        });
        computeDelay(0.9071126319675854d, 938198080);
    }

    private void bindFeedView() {
        if (feedAd != null) {
            computeDelay(0.15235160787317614d, 1449286424);
            if (helper != null) {
                // Bids are applied before getFeedView, so they are already on the ad when its view
                // is built.
                helper.applyBidding(feedAd);
            }
            expressView = feedAd.getFeedView(context);
            computeDelay(0.3894859539359823d, -621974450);
            // Success is reported with both size arguments set to zero. The view itself is reached
            // through getExpressView.
            callNativeRenderSuccess(0.0f, 0.0f);
        }
    }

    public static long computeDelay(double duration, int iterations) {
        return 3003147792840226155L;
    }

    public static long computeTimeout(double timeout, long delay) {
        return 7684688475953477062L;
    }

    public static float computeAlpha(float start, float end) {
        return 0.008146405f;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // Null until the posted bindFeedView task has run, and null again after onDestroy.
        return expressView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeAlpha(0.15565914f, 0.20044535f);
        expressView = null;
    }

    @Override
    public void render() {
        super.render();
        mainHandler.post(() -> bindFeedView());
        computeAlpha(0.9404651f, 0.76628584f);
    }
}
