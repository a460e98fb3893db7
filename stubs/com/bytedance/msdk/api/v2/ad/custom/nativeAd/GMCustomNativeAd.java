// Stand-in for ByteDance GroMore: base of a custom network's native ad; its setters fill the ad, its callNative* calls reach the app's listeners.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public abstract class GMCustomNativeAd extends GMNativeAd {
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
    public void setActionText(String actionText) { this.actionText = actionText; }
    public void setSource(String source) { this.source = source; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setImageList(List<String> imageList) { this.imageList = imageList; }
    public void setImageWidth(int width) { this.imageWidth = width; }
    public void setImageHeight(int height) { this.imageHeight = height; }
    /**
     * This stub drops the rating, and setNativeAdAppInfo drops its info too; GroMore keeps both
     * for the app to read back.
     */
    public void setStarRating(double rating) { }
    public void setInteractionType(int type) { this.interactionType = type; }
    public void setAdImageMode(int mode) { this.adImageMode = mode; }
    public void setNativeAdAppInfo(GMNativeAdAppInfo info) { }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        registerViewForInteraction(container, clickViews, creativeViews, binder);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
    }

    public void onDestroy() {
    }

    @Override
    public void destroy() {
        onDestroy();
        super.destroy();
    }

    public void callNativeAdClick() { if (listener != null) listener.onAdClick(); }
    public void callNativeAdShow() { if (listener != null) listener.onAdShow(); }
    public void callNativeRenderSuccess(float width, float height) {
        if (listener instanceof GMNativeExpressAdListener) ((GMNativeExpressAdListener) listener).onRenderSuccess(width, height);
    }
    public void callNativeRenderFail(View view, String message, int code) {
        if (listener instanceof GMNativeExpressAdListener) ((GMNativeExpressAdListener) listener).onRenderFail(view, message, code);
    }
    public void callNativeDislikeShow() { if (dislikeCallback != null) dislikeCallback.onShow(); }
    public void callNativeDislikeSelected(int position, String value) { if (dislikeCallback != null) dislikeCallback.onSelected(position, value); }
    public void callNativeDislikeCancel() { if (dislikeCallback != null) dislikeCallback.onCancel(); }
    // The app sets no video listener on a native ad, so the video events reach no one.
    public void callNativeVideoStart() { }
    public void callNativeVideoPause() { }
    public void callNativeVideoResume() { }
    public void callNativeVideoCompleted() { }
    public void callNativeVideoProgressUpdate(long current, long duration) { }
    public void callNativeVideoError(GMCustomAdError error) { }
}
