// Stand-in for Kuaishou: hands out the load manager, whose feed, native and reward-video loads answer from the scene alone (no network) on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class KsAdSDK {
    /** Code of the stand-in's refusal of a scene without a valid position id. */
    public static final int ERROR_INVALID_POS_ID = 40003;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scene == null || scene.getPosId() <= 0) {
                    listener.onError(ERROR_INVALID_POS_ID, "posId is invalid");
                    return;
                }
                List<KsFeedAd> ads = new ArrayList<>();
                ads.add(new StandInFeedAd(scene));
                listener.onFeedAdLoad(ads);
            });
        }

        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scene == null || scene.getPosId() <= 0) {
                    listener.onError(ERROR_INVALID_POS_ID, "posId is invalid");
                    return;
                }
                List<KsNativeAd> ads = new ArrayList<>();
                ads.add(new StandInNativeAd(scene));
                listener.onNativeAdLoad(ads);
            });
        }

        // The token is the position id: there is no bidding server to sign one.
        public String getBidRequestTokenV2(KsScene scene) {
            return String.valueOf(scene.getPosId());
        }

        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scene == null || scene.getPosId() <= 0) {
                    listener.onError(ERROR_INVALID_POS_ID, "posId is invalid");
                    return;
                }
                List<KsRewardVideoAd> ads = new ArrayList<>();
                ads.add(new StandInRewardVideoAd());
                listener.onRewardVideoAdLoad(ads);
            });
        }
    };

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
