/*
 * Wraps a TTNativeAd from the bytedance open ad SDK, passing each getter straight through, and
 * puts its own listener in place when the ad's views are registered. That NativeListenerForwarder,
 * built with the code id and position given to the constructor, reports each show and click
 * through AdReporter3 and then hands the event to the caller's listener. The report is made even
 * when the caller passed no listener.
 */
package app.ads11;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.privacy.AdReporter3;

/**
 * Wraps a self-rendered ad so every show and click is reported under this ad's code id and
 * position, before the caller's listener hears of it.
 */
public abstract class FeedAdWrapperBase implements TTNativeAd {

    /**
     * codeId, position and listener are inherited from AdListenerHolder; the constructor passes
     * its two values up to it.
     */
    public static class NativeListenerForwarder extends AdListenerHolder<AdInteractionListener> implements AdInteractionListener {
        public NativeListenerForwarder(String str, int i) {
            super(str, i);
        }

        @Override
        public void onAdClicked(View view, TTNativeAd ad) {
            // The report comes before the listener, so it is made even if the listener throws.
            AdReporter3.reportClick(codeId, position);
            if (null != listener) {
                listener.onAdClicked(view, ad);
            }
        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ad) {
            // Creative clicks are reported through the same click report as ordinary clicks.
            AdReporter3.reportClick(codeId, position);
            if (null != listener) {
                listener.onAdCreativeClick(view, ad);
            }
        }

        @Override
        public void onAdShow(TTNativeAd ad) {
            // A show is reported once for each show event the SDK gives.
            AdReporter3.reportShow(codeId, position);
            if (null != listener) {
                listener.onAdShow(ad);
            }
        }
    }

    private final TTNativeAd nativeAd;
    /**
     * There is one forwarder per wrapper, so each registerViewForInteraction replaces its listener
     * and only the latest registration's listener hears events.
     */
    private final NativeListenerForwarder listenerForwarder;

    public FeedAdWrapperBase(TTNativeAd ttNativeAd, String str, int i) {
        nativeAd = ttNativeAd;
        listenerForwarder = new NativeListenerForwarder(str, i);
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public String getDescription() {
        return nativeAd.getDescription();
    }

    @Override
    public List<TTImage> getImageList() {
        return nativeAd.getImageList();
    }

    @Override
    public int getImageMode() {
        return nativeAd.getImageMode();
    }

    @Override
    public int getInteractionType() {
        return nativeAd.getInteractionType();
    }

    @Override
    public Bitmap getAdLogo() {
        return nativeAd.getAdLogo();
    }

    @Override
    public View getAdView() {
        return nativeAd.getAdView();
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        nativeAd.setActivityForDownloadApp(activity);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        listenerForwarder.setListener(listener);
        // The SDK is given the forwarder, never the caller's listener directly, which is what
        // makes the reports happen.
        nativeAd.registerViewForInteraction(container, clickViews, creativeViews, listenerForwarder);
    }
}
