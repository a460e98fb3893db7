/*
 * Wraps a banner ad so that its show and click events are reported through AdReporter3, with a
 * code id and position, before they reach the app's own listener. The constructor installs a
 * BannerListenerForwarder on the underlying ad once. Later calls to setBannerInteractionListener
 * only change the forwarder's target, so reporting stays attached. All other interface methods
 * pass straight through to the wrapped ad.
 */
package app.ads11;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import java.util.Map;

import ad.privacy.AdReporter3;

public class BannerAdWrapper implements TTBannerAd {

    /**
     * Receives the SDK's banner callbacks, reports each one, then forwards it to the app listener
     * if one has been set.
     */
    public static class BannerListenerForwarder extends AdListenerHolder<AdInteractionListener> implements AdInteractionListener {
        public BannerListenerForwarder(String str, int i) {
            super(str, i);
        }

        @Override
        public void onAdClicked(View view, int i) {
            AdReporter3.reportClick(codeId, position);
            // The report is made before this check, so events that arrive before
            // setBannerInteractionListener is called are still reported.
            if (null != listener) {
                listener.onAdClicked(view, i);
            }
        }

        @Override
        public void onAdShow(View view, int i) {
            AdReporter3.reportShow(codeId, position);
            if (null != listener) {
                listener.onAdShow(view, i);
            }
        }
    }

    private final TTBannerAd bannerAd;
    private final BannerListenerForwarder listenerForwarder;

    public BannerAdWrapper(TTBannerAd tTBannerAd, String str, int i) {
        bannerAd = tTBannerAd;
        listenerForwarder = new BannerListenerForwarder(str, i);
        // Registering here means the forwarder sees every callback from construction on; through
        // this wrapper, the app's listener is never registered on the underlying ad directly.
        tTBannerAd.setBannerInteractionListener(listenerForwarder);
    }

    @Override
    public View getBannerView() {
        return bannerAd.getBannerView();
    }

    @Override
    public TTAdDislike getDislikeDialog(TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        return bannerAd.getDislikeDialog(dislikeInteractionCallback);
    }

    @Override
    public int getInteractionType() {
        return bannerAd.getInteractionType();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return bannerAd.getMediaExtraInfo();
    }

    @Override
    public void setBannerInteractionListener(AdInteractionListener adInteractionListener) {
        // Replaces only the forwarder's target; calling the wrapped ad's setter here would remove
        // the reporting forwarder.
        listenerForwarder.setListener(adInteractionListener);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener tTAppDownloadListener) {
        bannerAd.setDownloadListener(tTAppDownloadListener);
    }

    @Override
    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        bannerAd.setShowDislikeIcon(dislikeInteractionCallback);
    }

    @Override
    public void setSlideIntervalTime(int i) {
        bannerAd.setSlideIntervalTime(i);
    }

}
