/*
 * Decorator that passes each of the four NativeAdListener callbacks to a wrapped listener inside a
 * try block. Any Throwable the delegate throws is caught and logged at verbose level with its
 * message, so it never reaches the caller.
 */
package app.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

import ad.privacy.OpenLog;

public class SafeNativeAdListener implements NativeAdListener {
    private NativeAdListener delegate;

    public SafeNativeAdListener(NativeAdListener listener) {
        delegate = listener;
    }
    @Override
    public void onADLoaded(List<NativeAdItem> ads) {
        try {
            delegate.onADLoaded(ads);
        } catch (Throwable t) {
            // Adding the message to an empty string turns a null message into the text "null", so
            // the logger never receives null.
            OpenLog.verbose("SafeNativeAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onAdError(AdError error) {
        try {
            delegate.onAdError(error);
        } catch (Throwable t) {
            OpenLog.verbose("SafeNativeAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onAdShow(NativeAdItem ad) {
        try {
            delegate.onAdShow(ad);
        } catch (Throwable t) {
            OpenLog.verbose("SafeNativeAdListener", "" + t.getMessage());
        }
    }

    @Override
    public void onAdRemoved(NativeAdItem ad) {
        try {
            delegate.onAdRemoved(ad);
        } catch (Throwable t) {
            OpenLog.verbose("SafeNativeAdListener", "" + t.getMessage());
        }
    }
}
