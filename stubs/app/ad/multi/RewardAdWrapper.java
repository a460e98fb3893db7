// Stand-in for the vivo ad SDK's reward video facade: there is no vivo ad server here, so a load ends in "no ad" (40218).
package app.ad.multi;

import android.app.Activity;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;

public class RewardAdWrapper {
    private final AdRecord record;

    public RewardAdWrapper(Activity activity, AdParams params, AdRecord record) {
        this.record = record;
    }

    public void load() {
        if (record != null) {
            record.onError(new VivoAdError2(40218, "没有广告，建议过一会儿重试"));
        }
    }

    public void show(Activity activity) {}

    // -1 when there is no ad
    public int getPrice() {
        return -1;
    }
}
