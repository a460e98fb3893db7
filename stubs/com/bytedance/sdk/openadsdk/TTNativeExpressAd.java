// Stand-in for Pangle: a template-rendered (express) ad; render() hands back its view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public interface TTNativeExpressAd extends TTClientBidding {
    void destroy();
    TTAdDislike getDislikeDialog(Activity activity);
    DislikeInfo getDislikeInfo();
    View getExpressAdView();
    int getImageMode();
    int getInteractionType();
    Map<String, Object> getMediaExtraInfo();
    void render();
    void setCanInterruptVideoPlay(boolean canInterrupt);
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
    void setDislikeDialog(TTDislikeDialogAbstract dialog);
    void setDownloadListener(TTAppDownloadListener listener);
    void setExpressInteractionListener(ExpressAdInteractionListener listener);
    void setExpressInteractionListener(AdInteractionListener listener);
    void setSlideIntervalTime(int interval);
    void setVideoAdListener(ExpressVideoAdListener listener);
    void showInteractionExpressAd(Activity activity);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String message, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    interface ExpressVideoAdListener {
    }
}
