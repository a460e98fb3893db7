// Stand-in for Kuaishou: hands out the load manager, whose feed, native and reward-video loads answer from the scene alone (no network) on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

public class KsAdSDK {
    /** Code of the stand-in's refusal of a scene without a valid position id. */
    public static final int ERROR_INVALID_POS_ID = 40003;

    private interface ErrorListener {
        void onError(int code, String message);
    }

    /** Answers a load on the main thread: a scene without a valid position id is refused, any other gets its ad. */
    private static void answer(KsScene scene, ErrorListener errors, Runnable load) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene == null || scene.getPosId() <= 0) {
                errors.onError(ERROR_INVALID_POS_ID, "posId is invalid");
                return;
            }
            load.run();
        });
    }

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            answer(scene, listener::onError, () -> listener.onFeedAdLoad(new ArrayList<>(Collections.<KsFeedAd>singletonList(new StandInFeedAd(scene)))));
        }

        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            answer(scene, listener::onError, () -> listener.onNativeAdLoad(new ArrayList<>(Collections.<KsNativeAd>singletonList(new StandInNativeAd(scene)))));
        }

        // The token is the position id: there is no bidding server to sign one.
        public String getBidRequestTokenV2(KsScene scene) {
            return String.valueOf(scene.getPosId());
        }

        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            answer(scene, listener::onError, () -> listener.onRewardVideoAdLoad(new ArrayList<>(Collections.<KsRewardVideoAd>singletonList(new StandInRewardVideoAd()))));
        }
    };

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /**
     * Gives a fixed text, unlike Kuaishou, whose SDK reports its own version here.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
