/*
 * Source adapter for a GDT reward video that takes part by bid. It keeps the base loadAd, which
 * reports whether the item carries a bid token; only after this source wins does load create a
 * RewardVideoAD with that token and load it. The GDT listener's events map one to one onto the
 * shared AdRecord, and video caching onto AdConfig2.
 */
package app.ad.multi;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import constants.AdConstants;

/** A GDT reward video won by bid: it takes part with its bid, and is loaded with the bid once it has won. */
public class ByteCodec extends AdAdapter {
    private RewardVideoAD rewardAd;

    public ByteCodec(Context context, AdParams params) {
        super(context, params, AdConstants.AdSource.TYPE_EXTRA);
    }

    @Override
    public void load() {
        // Needs loadAd to have run with an item that carried a bid, since ad.A() is read with no
        // null check.
        rewardAd = new RewardVideoAD(context, params.getPosId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // loaded is never set in this adapter, so start never signals ready for it; this
                // callback is its only ready signal.
                if (record != null) record.onAdReady();
            }

            @Override
            public void onVideoCached() {
                if (adConfig != null) adConfig.onVideoCached();
            }

            @Override
            public void onADShow() {
                if (record != null) record.onAdShow();
            }

            @Override
            public void onADClick() {
                if (record != null) record.onAdClick();
            }

            @Override
            public void onReward(Map<String, Object> extra) {
                if (record != null) record.onRewardVerify();
            }

            @Override
            public void onADClose() {
                if (record != null) record.onAdClose();
            }

            @Override
            public void onError(AdError error) {
                if (record != null) record.onError(new VivoAdError2(error.getErrorCode(), error.getErrorMsg()));
            }
        }, true, ad.A().getBidToken());
        rewardAd.loadAD();
    }

    @Override
    public void show(Activity activity) {
        // Needs load to have run first; before that rewardAd is null.
        rewardAd.showAD(activity);
    }
}
