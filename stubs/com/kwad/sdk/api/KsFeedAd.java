// Stand-in for Kuaishou: a template feed ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * A template feed ad with its interaction callbacks.
 */
public interface KsFeedAd extends BaseKSAd {
    View getFeedView(Context context);
    void setVideoPlayConfig(KsAdVideoPlayConfig config);
    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }
}
