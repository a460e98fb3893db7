/*
 * Adapts an AdLoader to the AbstractAdSlot interface. Loading, duration, the error listener and
 * the package name are forwarded to the delegate, and its results come back through an inner
 * listener. Loaded items are collected into wrappers and handed on only when notifyLoaded is
 * called, while shown and removed items go straight to this object's notify methods. Errors
 * reported by the delegate are not passed on.
 */
package ad.loader;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import app.nativead.AdLoader;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;
import callback.AdErrorListener;

public class NativeAdProxy extends AbstractAdSlot {

    private AdLoader delegate;
    private List<NativeAdItem> wrappers = new ArrayList<>();

    public NativeAdProxy(Activity context, NativeAdParams params, NativeAdListener listener) {
        super(context, params, listener);
        delegate = new AdLoader(context, params, new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeAdItem> list) {
                // Appends, so items from every load so far stay in wrappers.
                wrappers.addAll(list);
            }

            @Override
            public void onAdShow(NativeAdItem item) {
                notifyItemAdded(item);
            }

            @Override
            public void onAdRemoved(NativeAdItem item) {
                notifyItemRemoved(item);
            }

            @Override
            public void onAdError(AdError error) {

            }
        });
    }

    @Override
    public void setPackageName(String packageName) {
        // The package name reaches the delegate as its position id and is not stored through the
        // superclass.
        if (delegate != null) {
            delegate.setPosId(packageName);
        }
    }

    @Override
    public void setErrorListener(AdErrorListener errorListener) {
        if (delegate != null) {
            // The listener goes to the delegate's sendBid instead of the base setAdErrorListener.
            delegate.sendBid(errorListener);
        }
    }

    @Override
    public void setDuration(long duration) {
        if (delegate != null) {
            delegate.setDuration(duration);
        }
    }

    @Override
    public void notifyLoaded(List<NativeAdItem> list) {
        // Ignores the passed list and hands on the items collected from the delegate.
        super.notifyLoaded(wrappers);
    }

    @Override
    public void load() {
        if (delegate != null) {
            delegate.load();
        }
    }

    @Override
    public void showAd(@NonNull b data) {
        if (delegate != null) {
            // The delegate renders lists, so the single item is wrapped in a one-element list.
            ArrayList<b> list = new ArrayList<>();
            list.add(data);
            delegate.renderAds(list);
        }
    }
}
