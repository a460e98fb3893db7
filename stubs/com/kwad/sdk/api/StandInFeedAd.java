// Stand-in for Kuaishou: a feed ad built from its scene; its view is a plain FrameLayout that reports shown once attached and a click when tapped.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

final class StandInFeedAd implements KsFeedAd {
    private final KsScene scene;
    private FrameLayout view;
    private AdInteractionListener listener;

    StandInFeedAd(KsScene scene) {
        this.scene = scene;
    }

    public View getFeedView(Context context) {
        if (view == null && context != null) {
            view = new FrameLayout(context);
            view.setContentDescription(String.valueOf(scene.getPosId()));
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(); }
                public void onViewDetachedFromWindow(View v) { }
            });
        }
        return view;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The bidding code reports the won and the highest lost price by reflection; there is no server to pass them to. */
    public void setBidEcpm(long bidEcpm, long lossEcpm) {
    }
}
