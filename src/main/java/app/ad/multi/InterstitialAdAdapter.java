/*
 * Source adapter for a Kuaishou reward video that takes part by bid. loadAd loads the ad at once
 * with the item's bid token and reports the result to the aggregate request from the SDK's
 * callback. On success it sets loaded, so start signals ready straight away if this source wins.
 * show attaches a listener that maps Kuaishou's events onto the shared AdRecord, then plays the
 * video.
 */
package app.ad.multi;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.vivo.ad.model.b;

import java.util.List;

import ad.loader2.AdParams;
import constants.AdConstants;

/** A Kuaishou reward video won by bid: it is loaded with its bid while the sources are compared. */
public class InterstitialAdAdapter extends AdAdapter {
    private KsRewardVideoAd rewardAd;

    public InterstitialAdAdapter(Context context, AdParams params) {
        super(context, params, AdConstants.AdSource.TYPE_KS);
    }

    @Override
    public void loadAd(b info, long wait) {
        ad = info;
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // Without the SDK's load manager or a bid item there is nothing to load, so it fails at
        // once with code 40218.
        if (manager == null || info.A() == null) {
            reportResult(false, 40218, "没有广告，建议过一会儿重试");
            return;
        }
        KsScene scene;
        try {
            // Kuaishou takes the position id as a number; a non-numeric posId throws
            // NumberFormatException, which is reported as no ad instead of escaping.
            scene = new KsScene.Builder(Long.parseLong(params.getPosId())).setBidResponseV2(info.A().getBidToken()).build();
        } catch (NumberFormatException e) {
            reportResult(false, 40218, "没有广告，建议过一会儿重试");
            return;
        }
        manager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own code and message are passed on unchanged.
                reportResult(false, code, message);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                // An empty or null list counts as no ad; otherwise only the first ad is kept.
                if (ads == null || ads.isEmpty()) {
                    reportResult(false, 40218, "没有广告，建议过一会儿重试");
                    return;
                }
                rewardAd = ads.get(0);
                // Set while the ad is in hand, so start reports ready once this source wins
                // without a second load.
                loaded = true;
                reportResult(true, 0, null);
            }
        });
    }

    @Override
    public void show(Activity activity) {
        // Needs a successful loadAd, since rewardAd stays null otherwise; the listener is attached
        // before playback so the start event is not missed.
        rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (record != null) record.onAdClick();
            }

            @Override
            public void onPageDismiss() {
                if (record != null) record.onAdClose();
            }

            @Override
            public void onVideoPlayStart() {
                if (record != null) record.onAdShow();
            }

            @Override
            public void onRewardVerify() {
                if (record != null) record.onRewardVerify();
            }
        });
        rewardAd.showRewardVideoAd(activity, null);
    }
}
