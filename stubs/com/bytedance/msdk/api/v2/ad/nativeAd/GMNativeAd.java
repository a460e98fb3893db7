// Stand-in for ByteDance GroMore: a native ad built from its request; one asked with no height is a template ad whose render hands back a plain view, else it is self-rendered in a large-image layout with no assets.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Collections;
import java.util.List;

public class GMNativeAd {
    /** Interaction "open a page" and image mode "large image", the ones an ad without assets has. */
    public static final int INTERACTION_BROWSER = 3, IMAGE_MODE_LARGE = 3;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected String title = "", description = "", actionText = "", source = "", iconUrl, imageUrl;
    protected List<String> imageList = Collections.emptyList();
    protected int interactionType = INTERACTION_BROWSER, adImageMode = IMAGE_MODE_LARGE, imageWidth, imageHeight;
    protected GMNativeAdListener listener;
    protected GMDislikeCallback dislikeCallback;
    private Context context;
    private boolean express;
    private GMAdEcpmInfo ecpm;
    private FrameLayout expressView;

    protected GMNativeAd() {
    }

    GMNativeAd(Context context, int width, int height, GMAdEcpmInfo ecpm) {
        this.context = context;
        this.imageWidth = width;
        this.imageHeight = height;
        this.express = height <= 0;
        this.ecpm = ecpm;
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getActionText() { return actionText; }
    public String getSource() { return source; }
    public String getIconUrl() { return iconUrl; }
    public String getImageUrl() { return imageUrl; }
    public List<String> getImageList() { return imageList; }
    public int getInteractionType() { return interactionType; }
    public int getAdImageMode() { return adImageMode; }
    public boolean isExpressAd() { return express; }
    public boolean hasDislike() { return false; }
    public GMAdEcpmInfo getShowEcpm() { return ecpm; }
    public GMAdEcpmInfo getBestEcpm() { return ecpm; }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        dislikeCallback = callback;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    /** A template ad renders at once into a view of the requested width; it reports shown once that view is attached. */
    public void render() {
        MAIN.post(() -> {
            if (!express || context == null) return;
            if (expressView == null) {
                expressView = new FrameLayout(context);
                expressView.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
                expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(); }
                    public void onViewDetachedFromWindow(View v) { }
                });
            }
            // This stub never calls onRenderFail; GroMore's render can fail.
            if (listener instanceof GMNativeExpressAdListener) ((GMNativeExpressAdListener) listener).onRenderSuccess(imageWidth, imageHeight);
        });
    }

    public View getExpressView() {
        return expressView;
    }

    /** The app's own layout shows a self-rendered ad: registering it reports shown, a tap on a click view the click. */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        // Container, creative views and binder are ignored here; GroMore uses the binder's ids to
        // find the layout's views.
        for (View v : clickViews) v.setOnClickListener(c -> { if (listener != null) listener.onAdClick(); });
        MAIN.post(() -> { if (listener != null) listener.onAdShow(); });
    }

    public void destroy() {
        listener = null;
    }
}
