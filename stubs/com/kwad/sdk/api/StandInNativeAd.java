// Stand-in for Kuaishou: a self-rendered native ad built from its scene; it has no materials, and reports shown and clicked once its container is registered, attached and tapped.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class StandInNativeAd implements KsNativeAd {
    private final KsScene scene;

    StandInNativeAd(KsScene scene) {
        this.scene = scene;
    }

    public String getAdDescription() { return String.valueOf(scene.getPosId()); }
    public String getAdSource() { return "stand-in"; }
    public String getAdSourceLogoUrl(int theme) { return null; }
    public String getAppIconUrl() { return null; }
    public String getAppName() { return null; }
    public long getAppPackageSize() { return 0; }
    public String getAppPrivacyUrl() { return null; }
    public float getAppScore() { return 0; }
    public String getAppVersion() { return null; }
    public String getCorporationName() { return null; }
    public String getPermissionInfoUrl() { return null; }
    public List<KsImage> getImageList() { return new ArrayList<>(); }
    public int getInteractionType() { return 0; }
    public int getMaterialType() { return 0; }
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
    public View getVideoView(Activity activity, KsAdVideoPlayConfig config) { return null; }
    public void setVideoPlayListener(VideoPlayListener listener) { }

    /**
     * Here clickViews is ignored, and only the container takes clicks. This is unlike the Kuaishou
     * SDK, which registers the views given in clickViews for clicks.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener) {
        container.setOnClickListener(v -> listener.onAdClicked(v, this));
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) { listener.onAdShow(StandInNativeAd.this); }
            public void onViewDetachedFromWindow(View v) { }
        });
    }
}
