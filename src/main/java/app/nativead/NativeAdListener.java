package app.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

/**
 * Callbacks for native ad loading, errors, impressions and removals.
 */
public interface NativeAdListener {
    void onADLoaded(List<NativeAdItem> ads);
    void onAdError(AdError error);
    void onAdShow(NativeAdItem ad);
    void onAdRemoved(NativeAdItem ad);
}
