// Stand-in for Kuaishou: a self-rendered native ad (the stand-in native load yields StandInNativeAd).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Self-rendered native ad: its text, app and media data, and the listeners for clicks, shows and
 * video play.
 */
public interface KsNativeAd extends BaseKSAd {
    String getAdDescription();
    String getAdSource();
    String getAdSourceLogoUrl(int theme);
    String getAppIconUrl();
    String getAppName();
    long getAppPackageSize();
    String getAppPrivacyUrl();
    float getAppScore();
    String getAppVersion();
    String getCorporationName();
    String getPermissionInfoUrl();
    List<KsImage> getImageList();
    int getInteractionType();
    int getMaterialType();
    int getVideoWidth();
    int getVideoHeight();
    View getVideoView(Activity activity, KsAdVideoPlayConfig config);
    void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener);
    void setVideoPlayListener(VideoPlayListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    interface VideoPlayListener {
        void onVideoPlayReady();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayComplete();
        void onVideoPlayError(int code, int extra);
    }
}
