/*
 * Declares a reward video loader with two showRewardVideo overloads, one adding a showDuration
 * flag. Both report through RewardVideoListener, which covers showing, skipping, reward
 * verification, downloads, installs, errors and close.
 */
package ad.callback;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/*
 * 激励视频广告加载器
 */
/**
 * Returned by AdFactory.createRewardLoader / createRewardVideoLoader.
 */
public interface RewardVideoLoader {

    interface RewardVideoListener {
        void onAdShow(String paramValue);
        void onAdVideoBarClick();
        @MainThread void onAdEvent(int eventId, String stepInfo, String extra1, String extra2);
        /**
         * The empty default body lets implementers leave cache notices unhandled.
         */
        @MainThread default void onVideoCached(String adData) {
        }
        void onSkippedVideo();
        void onRewardVerify();
        void onDownloadFinished();
        void onInstalled();
        void onError(int code, String message);

        void onAdClose(String adCode);
    }

    void showRewardVideo(@NonNull RewardVideoListener listener);

    void showRewardVideo(@NonNull RewardVideoListener listener, boolean showDuration);
}
