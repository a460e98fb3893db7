/*
 * Hands loading to an inner VivoAdLoader built from the same activity, params and listener. The
 * AdCallback methods have empty bodies, so callbacks that reach this object are dropped.
 */
package ad.loader;

import android.app.Activity;

import com.vivo.mobilead.model.f;

import ad.loader2.AdCallback;
import app.nativead.NativeAdListener;

public class DelegatingAdLoader extends BaseNativeAdWrap implements AdCallback {

    private final VivoAdLoader innerLoader;

    public DelegatingAdLoader(Activity activity, NativeAdParams params, NativeAdListener adListener) {
        super(activity, params, adListener);
        innerLoader = new VivoAdLoader(activity, params, adListener);
    }

    @Override
    public void load() {
        // Starts a request on the inner loader, which was given the same listener passed to this
        // constructor.
        innerLoader.requestAds();
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onResult(f reportInfo) {
    }

    @Override
    public void onSuccess(Integer timeoutType) {
    }
}
