// Stand-in for the Noah ad SDK: a native ad made from its assets; the registered view reports shown
// when attached, its click views report clicks; the express view is a plain frame doing the same.
package com.elravo.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.List;

public class NativeAd extends NoahAd {
    private final NativeAssets assets;
    private final DownloadApkInfo apkInfo;
    private IAdInteractionListener listener;
    private IVideoLifeCallback videoCallback;

    public NativeAd(NativeAssets assets, DownloadApkInfo apkInfo) {
        this.assets = assets;
        this.apkInfo = apkInfo;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoCallback = callback;
    }

    /** App ads hand their download details to the callback; other ads hand none. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        if (assets.isAppAd()) {
            callback.onResult(apkInfo);
        }
    }

    public void registerViewForInteraction(View adView, View... clickViews) {
        reportShownWhenAttached(adView);
        for (View v : clickViews) {
            if (v != null) {
                v.setOnClickListener(c -> { if (listener != null) listener.onAdClicked(); });
            }
        }
    }

    public View getView(Activity activity) {
        FrameLayout view = new FrameLayout(activity);
        view.setOnClickListener(c -> { if (listener != null) listener.onAdClicked(); });
        reportShownWhenAttached(view);
        return view;
    }

    private void reportShownWhenAttached(View view) {
        if (view.isAttachedToWindow()) {
            view.post(() -> { if (listener != null) listener.onAdShown(); });
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShown(); }
            public void onViewDetachedFromWindow(View v) { }
        });
    }

    public void destroy() {
        listener = null;
        videoCallback = null;
    }

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public static class NativeAssets {
        private final String description;
        private final String source;
        private final Image icon;
        private final Image cover;
        private final List<Image> covers;
        private final int createType;
        private final boolean appAd;

        public NativeAssets(String description, String source, Image icon, Image cover, List<Image> covers, int createType, boolean appAd) {
            this.description = description;
            this.source = source;
            this.icon = icon;
            this.cover = cover;
            this.covers = covers;
            this.createType = createType;
            this.appAd = appAd;
        }

        public String getDescription() { return description; }
        public String getSource() { return source; }
        public Image getIcon() { return icon; }
        public Image getCover() { return cover; }
        public List<Image> getCovers() { return covers; }
        public int getCreateType() { return createType; }
        public boolean isAppAd() { return appAd; }
    }
}
