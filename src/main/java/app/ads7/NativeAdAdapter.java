/*
 * Adapts one native ad slot to the app's ad callbacks. The class implements the AdPreloader loader
 * contract (load2, show, notifyError) and passes itself to adController, which it owns. load2
 * builds a request sized from the screen and returns the loaded NativeAd through its callback;
 * show renders that ad into the stored container. showNativeAd or bindNativeAd must run before
 * show, because show adds the ad view to the ViewGroup they store. Impression and click callbacks
 * refresh reportBuilder from the ad info, record the event in AdEventStore, send a report and then
 * notify the caller's listener.
 */
package app.ads7;

import app.ads10.LoadResultCallback;

import codec.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.callback.AdBannerListener;
import ad.callback.NativeAdLoader;
import ad.select.DisplayUtils;
import ad.select.SystemUtils;
import ad.tracking.AdEventStore;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

public class NativeAdAdapter extends AdBaseAdapter implements NativeAdLoader, AdBannerListener, AdPreloader.AdLoader<NativeAd, NativeAdLoader.NativeAdListener> {

    /**
     * Assigned in load2 before the request starts, so the load callback can read the loaded ad
     * from it.
     */
    public ATNative atNative;
    public NativeAd nativeAd;

    /**
     * One view reused for every show. It is attached to containerView only while it has no parent.
     */
    private ATNativeAdView adView;
    private AdPreloader adController;
    /**
     * Set by showNativeAd and read by show and by the close-button handler, so it has to be set
     * before either of them runs.
     */
    private ViewGroup containerView;

    public NativeAdAdapter(AdSlotConfig config, AdInfo selectedAd, Activity activity) {
        super(config, selectedAd, activity, false);
        this.atNative = null;
        this.nativeAd = null;
        this.reportBuilder = EventReport.create(config, 0, getConfig());
        this.adView = new ATNativeAdView(getActivity());
        // The preloader is keyed by channel and ad id. A null ad id becomes an empty string.
        this.adController = new AdPreloader(
                getConfig().getChannel(),
                0,
                getConfig().getAdId() != null ? getConfig().getAdId() : ""
        );
    }

    private void registerAdListeners(NativeAd nativeAd, NativeAdLoader.NativeAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean z) {
            }

            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpmlevel = String.valueOf(atAdInfo.getEcpm());
                String networkFirmName = SystemUtils.codeToLabel(atAdInfo.getNetworkFirmId());
                // Runs before the impression is recorded or reported, so reportBuilder already
                // holds this ad's network, placement and eCPM.
                forwardAdInfo(NativeAdAdapter.this, atAdInfo);

                // The request id comes from the network label and the SDK show id, and ties this
                // impression to its AdEventStore entry.
                String requestId = resolveRequestId(networkFirmName,showId);

                AdEventStore.getInstance().recordImpression(
                        requestId,
                        5,
                        ecpmlevel,
                        networkFirmName
                );

                reportEventSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                // The listener is optional here even though the public entry points mark it
                // @NonNull.
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                forwardAdInfo(NativeAdAdapter.this, atAdInfo);
                reportEventSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }

                // The click is recorded after the listener has been told, unlike the impression,
                // which is recorded before.
                String showId = atAdInfo.getShowId();
                String networkFirmName = SystemUtils.codeToLabel(atAdInfo.getNetworkFirmId());
                String requestId = resolveRequestId(networkFirmName,showId);
                AdEventStore.getInstance().recordClick(
                        requestId,
                        5,
                        networkFirmName
                );
            }

            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Removing every child also detaches adView, so its parent becomes null and the
                // next show attaches it again.
                if (containerView != null) {
                    containerView.removeAllViews();
                }
            }
        });
    }

    /**
     * Static bridge so the anonymous listeners can reach the private applyAdInfo on the enclosing
     * adapter.
     */
    public static void forwardAdInfo(NativeAdAdapter adapter, ATAdInfo info) {
        adapter.applyAdInfo(info);
    }

    private void applyAdInfo(ATAdInfo info) {
        if (info == null) return;
        // The update happens only when the builder's platform matches the decoded constant.
        // Otherwise reportBuilder is left as it is.
        if (this.reportBuilder != null && StringDecoder.decode(new byte[]{},new byte[]{-78,15}).equals(this.reportBuilder.getPlatform())) {
            String networkName = SystemUtils.codeToLabel(info.getNetworkFirmId());
            // An empty network label keeps the existing platform, while codeId and ecpm are still
            // overwritten.
            if (!SystemUtils.isNullOrEmpty(networkName)) {
                this.reportBuilder.platform(networkName);
            }
            String ecpmLevel = String.valueOf(info.getEcpm());
            this.reportBuilder.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpmLevel)
                    .extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void load2(AdPreloader.LoadCallback<NativeAd> callback) {
        atNative = new ATNative(getActivity(), getConfig().getAdId(), new ATNativeNetworkListener() {
            public void onNativeAdLoaded() {
                // atNative is set before makeAdRequest is called. A null here means it was cleared
                // before the load finished, and that case is reported as error 12000.
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getConfig().getAdId(), nativeAd);
                    }
                } else if (callback != null) {
                    callback.onError3(12000, StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            public void onNativeAdLoadFail(AdError adError) {
                // The format string receives the SDK error code and its full error info.
                String msg = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onError3(12000, msg);
                }
            }
        });
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        // Despite its name, this value is a 76dp side margin in pixels. On a 1080px-wide screen at
        // density 3 it is 228, so width is 852 and height is (int) 681.6, which is 681.
        int screenHeight = DisplayUtils.dpToPx(getActivity(), 76.0f);
        int width = screenWidth - screenHeight;
        int height = (int) (width * 0.8);

        Map<String,Object> localExtras = new HashMap<>();
        localExtras.put(StringDecoder.decode(new byte[]{},new byte[]{}), width);
        localExtras.put(StringDecoder.decode(new byte[]{},new byte[]{}), height);
        localExtras.put(StringDecoder.decode(new byte[]{},new byte[]{}), -2);
        // The extras have to be set before makeAdRequest so the SDK sizes the ad to the same box
        // that show uses.
        atNative.setLocalExtra(localExtras);
        atNative.makeAdRequest();
    }

    @Override
    public void showNativeAd(ViewGroup target, @NonNull NativeAdListener listener, boolean isInstanceOrder) {
        containerView = target;
        // A call with isInstanceOrder false first cancels whatever adController has pending and
        // then queues a new load. bindNativeAd always takes this path.
        if (!isInstanceOrder) {
            adController.cancel();
        }
        adController.enqueueLoadWithListener(this, listener);
    }

    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback failInfo) {
        // Queues a load that reports to a LoadResultCallback instead of a NativeAdListener.
        adController.enqueueLoad(this, failInfo);
    }

    @Override
    public void notifyError(int code, String msg, NativeAdLoader.NativeAdListener listener) {
        // The error is reported before the listener hears of it, and a null listener only skips
        // the notification.
        reportEventSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void show(NativeAd nativeAd, NativeAdLoader.NativeAdListener listener) {
        if (adView != null) {
            // Clears the previous render so the ads don't stack when the view is reused.
            adView.removeAllViews();
            if (adView.getParent() == null) {
                int screenWidth = DisplayUtils.getScreenWidth(getActivity());
                int margin = DisplayUtils.dpToPx(getActivity(), 76.0f);
                int width = screenWidth - margin;
                int height = (int) (width * 0.8);
                // Uses the same 76dp-margin and 0.8 height formula as load2, so the container
                // matches the requested ad size.
                containerView.addView(adView, new ViewGroup.LayoutParams(width, height));
            }
        }

        // Listeners are attached before rendering and prepare, so the impression from this render
        // reaches the listener passed to show.
        registerAdListeners(nativeAd, listener);
        try {
            // A render exception is ignored, and the view is still made visible and prepared.
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
        }
        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, null);
    }



    @Override
    public void destroy() {
    }

    @Override
    public void bindNativeAd(ViewGroup target, @NonNull NativeAdListener listener) {
        // Always passes false, so each bind cancels any pending load on adController before it
        // queues a new one.
        showNativeAd(target, listener, false);
    }

}
