package app.nativead;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import ad.loader.NativeAdParams;
import thread.HandlerUtil;

/**
 * The vivo native loader: requests the slot's native ads and hands every loaded ad, or the error, to the listener
 * on the main thread.
 */
public class AdSettings extends BaseAdLoader {

    /** One loaded vivo native ad. */
    public static class Item implements NativeAdItem {
        public final b ad;

        public Item(b ad) {
            this.ad = ad;
        }
    }

    public AdSettings(Context context, NativeAdParams params, NativeAdListener listener) {
        super(context, params, listener);
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public void loadAd() {
        requestAdDefault();
    }

    @Override
    public void onAdLoaded(@NonNull List<b> list, long durationMillis) {
        // An empty result goes to the base handler alone, so nothing is reported and no empty list
        // is posted from here.
        if (list.isEmpty()) {
            super.onAdLoaded(list, durationMillis);
            return;
        }
        reportAdList(list);
        renderAds(list);
    }

    @Override
    public void renderAds(List<b> adItems) {
        List<NativeAdItem> items = new ArrayList<>();
        for (b ad : adItems) {
            items.add(new Item(ad));
        }
        // The listener is always called on the main thread, whatever thread delivered the ads.
        HandlerUtil.postToMain(() -> listener.onADLoaded(items));
        // In a bid round, the round hears that this source has its ads.
        if (!adItems.isEmpty()) {
            // Only the first ad is kept as this loader's ad.
            ad = adItems.get(0);
            reportShow();
        }
    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        super.onAdFailed(error);
        reportRequestFail(error);
        // The listener hears the error after both reports, and always on the main thread.
        HandlerUtil.postToMain(() -> listener.onAdError(error));
    }

    @Override
    public void onAdRendered() {
    }
}
