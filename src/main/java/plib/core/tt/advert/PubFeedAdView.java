/*
 * The tag is read once in the constructor as the stored code; show and reload use it, while
 * showFeed and loadAd replace it before loading.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adservice.AdLoaderService;
import app.ads3.AdRequestBuilder;
import app.ads9.AdCallbacks;
import app.service.AbTestManager;

/**
 * Feed ad slot placed by a layout; show() loads the ad whose code is the view's tag into itself.
 */
public class PubFeedAdView extends FrameLayout {

    private AdCallbacks.InterstitialAdListener listener;
    private String adCode;

    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adCode = getTag() == null ? null : String.valueOf(getTag());
    }

    public void setListener(AdCallbacks.InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        loadAd(adCode);
    }

    public void showFeed(String code) {
        loadAd(code);
    }

    /**
     * Removes every child view before loading the stored code again.
     */
    public void reload() {
        removeAllViews();
        loadAd(adCode);
    }

    public void loadAd(String code) {
        adCode = code;
        AdLoaderService service = AbTestManager.getAdManager();
        // With no ad manager or a non-Activity context nothing loads and the listener hears
        // nothing, though the code has already been stored.
        if (service != null && getContext() instanceof Activity) {
            service.loadFeed(new AdRequestBuilder((Activity) getContext(), this).setTitle(code), listener);
        }
    }
}
