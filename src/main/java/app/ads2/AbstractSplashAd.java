/*
 * Adds a full-screen FrameLayout container, made at construction, and a separate listener for
 * AdRequestOptions reports to the base splash ad. A coordinator first installs its own listener
 * through setEventListener, later swaps in its SplashViewListener with setCallback, and then calls
 * resetSessionId to deliver a view. Subclasses supply setAdData.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import ad.privacy.AdRequestOptions;
import callback.AdErrorListener;

public abstract class AbstractSplashAd extends BaseSplashAd {
    public boolean loaded2;
    public FrameLayout container;
    /**
     * Receives reportAdInfo results; while null, reports are dropped.
     */
    public AdErrorListener loadCallback;
    public Activity activity2;


    public AbstractSplashAd(Activity activity, AdParams params) {
        super(activity, params);
        activity2 = activity;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        container.setLayoutParams(lp);
    }

    @Override
    public void setEventListener(AdErrorListener l) {
        this.loadCallback = l;
    }

    public void reportAdInfo(AdRequestOptions options) {
        if (loadCallback != null) {
            loadCallback.onResult(options);
        }
    }

    /**
     * Hands the container, not a loaded view, to the listener and restarts the show clock; with no
     * container it sends failure 40218, and with no listener it does nothing.
     */
    public void resetSessionId() {
        if (callback != null) {
            if (container != null) {
                callback.onAdReady(container);
                showTime = System.currentTimeMillis();
            } else {
                callback.onAdFailed(new VivoAdError2(40218, "没有广告，建议过一会儿重试"));
            }
        }
    }

    public void setCallback(SplashViewListener l) {
        this.callback = l;
    }

    public abstract void setAdData(b adItemInfo, long loadStartTime);
}
