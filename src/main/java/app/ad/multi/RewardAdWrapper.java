package app.ad.multi;

import android.app.Activity;

import ad.loader2.AdParams;

/** The vivo reward video that mediation's RewardVideoAd loads and shows; MultiAdManager picks its source. */
public class RewardAdWrapper {
    private final MultiAdManager manager;

    public RewardAdWrapper(Activity activity, AdParams params, AdRecord record) {
        // Each wrapper owns one MultiAdManager, which reports every event to the given record.
        manager = new MultiAdManager(activity, params, record);
    }

    public void load() {
        manager.requestAd();
    }

    public void show(Activity activity) {
        manager.show(activity);
    }

    /** The chosen source's price; negative without one (see MultiAdManager#getRank). */
    public int getPrice() {
        return manager.getRank();
    }
}
