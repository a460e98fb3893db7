/*
 * Base for native ad loaders. It holds the request parameters, the app listener and a report key.
 * It passes load results, shown and removed items, and errors on to that listener. Subclasses
 * supply load() and may override the notify and setter hooks.
 */
package ad.loader;

import android.app.Activity;

import com.vivo.ad.model.AdError;

import java.util.List;

import ad.privacy.AdLogger;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;
import callback.AdErrorListener;
import ads.BaseAdLoader;

public abstract class BaseNativeAdWrap extends BaseAdLoader {

    public NativeAdParams params;
    public NativeAdListener listener;
    public String reportKey;

    public BaseNativeAdWrap(Activity activity, NativeAdParams params, NativeAdListener listener) {
        // Reads the placement id from params, so params must not be null; the third base argument
        // is passed as null.
        super(activity, params.getPlacementId(), null);
        this.listener = listener;
        this.params = params;
    }

    public abstract void load();

    public void notifyError(AdError error) {
        // A null error is not logged but is still forwarded to the listener.
        if (error != null) {
            AdLogger.error("BaseNativeAdWrap", "AdFailure:" + error);
        }
        // Reading the field once into a local keeps the null check and the call on the same object
        // even if the field is reassigned between them.
        NativeAdListener listener = this.listener;
        if (listener != null) {
            listener.onAdError(error);
        }
    }

    public void notifyLoaded(List<NativeAdItem> items) {
        NativeAdListener listener = this.listener;
        if (listener != null) {
            listener.onADLoaded(items);
        }
    }

    public void notifyItemAdded(NativeAdItem item) {
        NativeAdListener listener = this.listener;
        if (listener != null) {
            listener.onAdShow(item);
        }
    }

    public void notifyItemRemoved(NativeAdItem item) {
        NativeAdListener listener = this.listener;
        if (listener != null) {
            listener.onAdRemoved(item);
        }
    }

    /**
     * Does nothing here; subclasses that take a duration override it.
     */
    public void setDuration(long duration) {
    }

    public void setReportKey(String reportKey) {
        this.reportKey = reportKey;
    }

    /** The aggregate request this loader's results go to. */
    public void setErrorListener(AdErrorListener errorListener) {
        setAdErrorListener(errorListener);
    }
}
