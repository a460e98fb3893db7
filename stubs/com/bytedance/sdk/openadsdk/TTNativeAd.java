// Stand-in for Pangle: a self-rendered native ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    String getTitle();
    String getDescription();
    List<TTImage> getImageList();
    int getImageMode();
    int getInteractionType();
    Bitmap getAdLogo();
    View getAdView();
    void setActivityForDownloadApp(Activity activity);
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
