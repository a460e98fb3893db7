package ad.banner;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.vivo.ad.model.b;

import ad.loader2.AdParams;
import ad.privacy.AdRequestOptions;
import ad.privacy.DeviceIds;
import callback.AdErrorListener;

/**
 * One network's banner in a banner round: it requests its own ad, or loads the ad the round's vivo
 * request won for it, tells the round how it went, and once chosen hands its view to the caller's
 * listener.
 */
public abstract class AppVersionProvider extends BannerAdView {

    /** The round this banner reports to; null once it is chosen. */
    public AdErrorListener loadManager;
    public String slotId;
    /** A third-party banner's rendered view. */
    public View adView;

    public AppVersionProvider(Activity activity, AdParams params) {
        super(activity, params);
    }

    /** Requests this network's banner on its own, without a bid. */
    @Override
    public void requestAd() {
        // A null token means an unbid request.
        loadBanner(null);
    }

    /** Loads the ad the round's vivo request won for this network. */
    public void load(b ad, long requestTime) {
        // If ad.A() is null the token is null, and the ad loads as an unbid request.
        loadBanner(ad.A() == null ? null : ad.A().ഥ());
    }

    /** Loads this network's express banner, bid with the token (null: none); the vivo banner's is the vivo request. */
    public void loadBanner(String bidToken) {
        // By default this is the vivo request of BannerAdView; the third-party banners replace it.
        super.requestAd();
    }

    public void setLoadManager(AdErrorListener loadManager) {
        this.loadManager = loadManager;
        // The round receives this banner's view events as well as its results.
        setEventListener(loadManager);
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void resetSessionId() {
        setSessionId(DeviceIds.getSessionId());
    }

    public void reportResult(int slotType, boolean success, int code, String message) {
        if (loadManager != null) {
            // The outcome is packed into AdRequestOptions: success goes in the debug field, the
            // code in the timeout field and the message in the code-id field. Nothing is sent
            // while loadManager is null.
            loadManager.onResult(new AdRequestOptions().setSlotType(slotType).setDebug(success)
                    .setTimeoutMillis(code).setCodeId(message));
        }
    }

    /** The chosen banner shows the view it already has. */
    @Override
    public void setAdListener(BannerAdListener adListener) {
        super.setAdListener(adListener);
        // A banner chosen after it rendered hands its view over at once, wrapped in a new
        // RelativeLayout. With no view yet, nothing is handed over here.
        if (adListener != null && adView != null) {
            RelativeLayout container = new RelativeLayout(activity);
            container.addView(adView);
            adListener.onAdViewReady(container);
        }
    }
}
