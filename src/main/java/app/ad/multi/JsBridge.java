/*
 * Pangle reward-video source for the multi-source reward flow. loaded stays false here, so start
 * reports nothing; readiness comes from load instead, which builds an AdSlot for the position with
 * the bid token from ad.A() and asks Pangle's ad manager for the video. Load success, load errors
 * and runtime exceptions all go to record. show must follow a successful load, because it plays
 * the rewardAd stored in onRewardVideoAdLoad; it sends show, click, close and verified reward to
 * record, and playback errors to adConfig.
 */
package app.ad.multi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import ad.privacy.CsjBiddingTokens;
import constants.AdConstants;

/** A Pangle reward video won by bid: it takes part with its bid, and is loaded with the bid once it has won. */
public class JsBridge extends AdAdapter {
    private TTRewardVideoAd rewardAd;

    public JsBridge(Context context, AdParams params) {
        super(context, params, AdConstants.AdSource.TYPE_JS);
    }

    @Override
    public void load() {
        // ad must already be set by loadAd with a non-null A(); loadAd reports this source as
        // having an ad only when that bid token is non-empty.
        AdSlot slot = new AdSlot.Builder().setCodeId(params.getPosId()).withBid(ad.A().getBidToken()).build();
        // A RuntimeException from requireAdManager or from the load call becomes error 40218 with
        // the exception's message, the same code loadAd uses when no bid is present.
        try {
            CsjBiddingTokens.requireAdManager().createAdNative(context).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (record != null) record.onError(new VivoAdError2(code, message));
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd loaded) {
                    rewardAd = loaded;
                    // destroy clears record, so each callback checks it before use; a load
                    // finishing after destroy is then dropped.
                    if (record != null) record.onAdReady();
                }

                @Override
                public void onRewardVideoCached() {
                }

                // Only the overload that receives the ad tells adConfig the video is cached; the
                // no-argument overload does nothing.
                @Override
                public void onRewardVideoCached(TTRewardVideoAd loaded) {
                    if (adConfig != null) adConfig.onVideoCached();
                }
            });
        } catch (RuntimeException e) {
            if (record != null) record.onError(new VivoAdError2(40218, e.getMessage()));
        }
    }

    @Override
    public void show(Activity activity) {
        rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (record != null) record.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                if (record != null) record.onAdClick();
            }

            @Override
            public void onAdClose() {
                if (record != null) record.onAdClose();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // Playback errors go to adConfig with code 402128, not to record, so the flow's
                // error path is not taken.
                if (adConfig != null) adConfig.onVideoError(new VivoAdError2(402128, "视频播放出错，建议重试"));
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message) {
                // The reward is passed on only when Pangle verifies it; the amount, name and code
                // are not forwarded.
                if (rewardVerify && record != null) record.onRewardVerify();
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extra) {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        rewardAd.showRewardVideoAd(activity);
    }
}
