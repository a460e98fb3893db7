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
 * Native feed ad slot placed by a layout; load() or show() fills it with the ad whose code is the
 * view's tag.
 */
public class PubNativeFeedAdView extends FrameLayout {

    private AdCallbacks.NativeAdListener listener;

    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.NativeAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        load();
    }

    public void load() {
        AdLoaderService service = AbTestManager.getAdManager();
        // Without an ad service or an Activity context nothing loads, and the listener is not
        // told.
        if (service != null && getContext() instanceof Activity) {
            // The tag is read at every load, so a changed tag changes the next ad code; a null tag
            // gives a null code.
            service.loadNativeFeed(new AdRequestBuilder((Activity) getContext(), this)
                    .setTitle(getTag() == null ? null : String.valueOf(getTag())), listener);
        }
    }
}
