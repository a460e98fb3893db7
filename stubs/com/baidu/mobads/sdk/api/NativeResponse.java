// Stand-in for Baidu: a self-rendered ad (no stand-in load yields one).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImageUrl();
    List<String> getMultiPicUrls();
    int getMainPicWidth();
    int getMainPicHeight();
    String getBrandName();
    String getPublisher();
    long getAppSize();
    String getAppVersion();
    String getAppPermissionLink();
    String getAppPrivacyLink();
    String getActButtonString();
    int getAdActionType();
    int getDownloadStatus();
    MaterialType getMaterialType();
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    enum MaterialType { NORMAL, VIDEO }

    interface AdInteractionListener {
        void onADExposed();
        void onADExposureFailed(int reason);
        void onADStatusChanged();
        void onAdClick();
        void onAdUnionClick();
    }
}
