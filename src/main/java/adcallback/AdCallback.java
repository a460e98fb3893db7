package adcallback;

import ad.callback.RewardVideoLoader;

/**
 * Listener of a rewarded video of the ad service: every event is optional; the video's close
 * counts as played to its end (onVideoComplete with the ad code).
 */
public class AdCallback implements RewardVideoLoader.RewardVideoListener {

    /**
     * These two are not interface methods. Subclasses override them to hear errors and the end of
     * play.
     */
    public void onAdError(int code, String message, String iconPosition, String iconUrl) {
    }

    public void onVideoComplete(String rewardText) {
    }

    @Override
    public void onAdShow(String impressionId) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdEvent(int eventId, String stepInfo, String extra1, String extra2) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onError(int code, String message) {
    }

    /**
     * Every close counts as complete, skipped or not. A subclass that overrides onAdClose must
     * call super to keep onVideoComplete.
     */
    @Override
    public void onAdClose(String adCode) {
        onVideoComplete(adCode);
    }
}
