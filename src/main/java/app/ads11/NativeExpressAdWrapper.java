/*
 * Wraps a native express ad so that its show and click callbacks are reported through AdReporter3,
 * with a code id and position, and then passed to the app's listener. The constructor hands the
 * wrapped ad to BiddingAdWrapper, which keeps it in the bidding field for bidding calls, and
 * registers a NativeExpressListenerForwarder on it once. Both setExpressInteractionListener
 * overloads only retarget that forwarder, so reporting stays attached whatever listener the app
 * supplies. The remaining methods delegate directly to the wrapped ad.
 */
package app.ads11;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

import ad.privacy.AdReporter3;

public class NativeExpressAdWrapper extends BiddingAdWrapper<TTNativeExpressAd> implements TTNativeExpressAd {

    /**
     * Holds the app listener typed as ExpressAdInteractionListener but implements the richer
     * AdInteractionListener, so it can be registered with the SDK and can accept either listener
     * type.
     */
    public static class NativeExpressListenerForwarder extends AdListenerHolder<ExpressAdInteractionListener> implements AdInteractionListener {
        public NativeExpressListenerForwarder(String str, int i) {
            super(str, i);
        }

        @Override
        public void onAdClicked(View view, int i) {
            AdReporter3.reportClick(codeId, position);
            if (null != listener) {
                listener.onAdClicked(view, i);
            }
        }

        @Override
        public void onAdDismiss() {
            // The dismiss callback exists only on AdInteractionListener, so it is forwarded only
            // when the app supplied that subtype. instanceof is also false for null, so no
            // separate null check is needed. No report is made for dismissal.
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        }

        @Override
        public void onAdShow(View view, int i) {
            AdReporter3.reportShow(codeId, position);
            if (null != listener) {
                listener.onAdShow(view, i);
            }
        }

        @Override
        public void onRenderFail(View view, String str, int i) {
            // Render results are forwarded without any report.
            if (null != listener) {
                listener.onRenderFail(view, str, i);
            }
        }

        @Override
        public void onRenderSuccess(View view, float f, float f2) {
            if (null != listener) {
                listener.onRenderSuccess(view, f, f2);
            }
        }
    }

    private final NativeExpressListenerForwarder listenerForwarder;

    public NativeExpressAdWrapper(TTNativeExpressAd bidding, String str, int i) {
        super(bidding, str, i);
        listenerForwarder = new NativeExpressListenerForwarder(str, i);
        // Registering in the constructor means the forwarder sees callbacks from the first render
        // on, before any app listener is set.
        bidding.setExpressInteractionListener(listenerForwarder);
    }

    @Override
    public void destroy() {
        bidding.destroy();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return bidding.getDislikeDialog(activity);
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        return bidding.getDislikeInfo();
    }

    @Override
    public View getExpressAdView() {
        return bidding.getExpressAdView();
    }

    @Override
    public int getImageMode() {
        return bidding.getImageMode();
    }

    @Override
    public int getInteractionType() {
        return bidding.getInteractionType();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return bidding.getMediaExtraInfo();
    }

    @Override
    public void render() {
        bidding.render();
    }

    @Override
    public void setCanInterruptVideoPlay(boolean z) {
        bidding.setCanInterruptVideoPlay(z);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        bidding.setDislikeCallback(activity, dislikeInteractionCallback);
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract tTDislikeDialogAbstract) {
        bidding.setDislikeDialog(tTDislikeDialogAbstract);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener tTAppDownloadListener) {
        bidding.setDownloadListener(tTAppDownloadListener);
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener expressAdInteractionListener) {
        // Retargets the forwarder rather than the wrapped ad. The overload below does the same for
        // the AdInteractionListener type, and whichever one is called last sets the target.
        listenerForwarder.setListener(expressAdInteractionListener);
    }

    @Override
    public void setSlideIntervalTime(int i) {
        bidding.setSlideIntervalTime(i);
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener expressVideoAdListener) {
        bidding.setVideoAdListener(expressVideoAdListener);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        bidding.showInteractionExpressAd(activity);
    }

    @Override
    public void setExpressInteractionListener(AdInteractionListener adInteractionListener) {
        listenerForwarder.setListener(adInteractionListener);
    }
}
