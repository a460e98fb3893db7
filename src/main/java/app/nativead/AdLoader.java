/*
 * A facade that always builds an AdSettings as its BaseAdLoader and passes every call to it
 * unchanged: bidding, loading, rendering items, and setting show time, position id and timeout.
 * Each call goes straight to the loader created in the constructor.
 */
package app.nativead;

import android.content.Context;

import ad.loader.NativeAdParams;
import com.vivo.ad.model.b;
import callback.AdErrorListener;

import java.util.List;

public class AdLoader {
    private BaseAdLoader loader;

    public AdLoader(Context context, NativeAdParams params, NativeAdListener listener) {
        loader = new AdSettings(context, params, listener);
    }

    public void sendBid(AdErrorListener listener) {
        loader.sendBid(listener);
    }

    public void load() {
        loader.loadAd();
    }

    public void renderAds(List<b> adItems) {
        loader.renderAds(adItems);
    }

    public void setDuration(long millis) {
        // The duration given here becomes the loader's show time.
        loader.setShowTime(millis);
    }

    public void setPosId(String posId) {
        loader.setPosId(posId);
    }

    public void setTimeout(long millis) {
        loader.setTimeout(millis);
    }
}
