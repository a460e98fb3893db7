/*
 * Each factory method returns what a static method of ad.bidding.AdFactory builds from its
 * arguments, and the class holds no fields, so calls need no particular order. Two of these
 * methods first write values into the caller's config object before passing it on. initVideo
 * builds a reward-video slot config from a position id and a user id, asks the repository from
 * AdSdkInitializer for a reward-video loader, and shows the video. While it plays, it relays a few
 * listener events to a VideoCallback.
 */
package app.ads7;

import android.app.Activity;

import app.model.AdSlotConfig;

import ad.callback.AdFactory;
import ad.callback.AdSdkInitializer;
import ad.callback.AdShowBridge;
import ad.callback.AdSlotCallback;
import ad.callback.FullScreenAdLoader;
import ad.callback.InterstitialLoader;
import ad.callback.RewardVideoLoader;
import ad.callback.SplashAdLoader;
import ad.callback.VideoCallback;
import ad.manager.AdSdkManager;
import ad.select.SystemUtils;

import codec.StringDecoder;

public class CallbackDefaults implements AdFactory {
    
    @Override
    public ad.callback.AdManager2 createManager(Activity activity) {
        return ad.bidding.AdFactory.newBannerLoader(activity);
    }

    @Override
    public ad.callback.NativeAdLoader createNativeLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadSplashDefault(config, activity);
    }

    @Override
    public ad.callback.NativeAdLoader createSplashLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadCachedSplashAd(config, activity);
    }

    @Override
    public RewardVideoLoader createRewardLoader(AdSlotConfig config, String channel, String userId, Activity activity) {
        // Writes param 1 and the error channel into the caller's config object before delegating,
        // so the same config carries these values afterwards; the loader only sees the channel
        // through the config.
        config.setParam(1);
        config.setErrChannel(channel);
        // The user id goes to the loader as its own argument and is not stored on the config.
        return ad.bidding.AdFactory.loadCachedAd(config, userId, activity);
    }
    @Override
    public RewardVideoLoader createRewardVideoLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadBannerAd(config, activity);
    }

    @Override
    public ad.callback.AdLifecycleLoader createSimpleLifecycleLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadInterstitialDefault(config, activity);
    }

    @Override
    public SplashAdLoader createInterstitialLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadCustomAd(config, activity);
    }

    @Override
    public FullScreenAdLoader createBannerLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadRewardAd(config, activity);
    }

    @Override
    public FullScreenAdLoader createFullScreenAdLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadIncentiveAd(config, activity);
    }

    @Override
    public ad.callback.AdLoader createAdLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadNativeAd(config, activity);
    }

    @Override
    public AdSlotCallback createAdShowLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadFeedAd(config, activity);
    }

    @Override
    public InterstitialLoader createInterstitialSlot(Activity activity, String channel, String code) {
        return ad.bidding.AdFactory.createAdWrapper(activity, channel, code);
    }

    @Override
    public AdShowBridge createDrawLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadAdShowBridge(config, activity);
    }

    @Override
    public ad.callback.AdLoader createFeedLoader(AdSlotConfig config, Activity activity) {
        return ad.bidding.AdFactory.loadNativeExpressAd(config, activity);
    }

    @Override
    public ad.callback.AdLifecycleLoader createLifecycleLoader(AdSlotConfig config, String channel, Activity activity) {
        // Sets param 1 on the caller's config, as createRewardLoader does, but here the channel is
        // passed to the loader as a separate argument rather than stored on the config.
        config.setParam(1);
        return ad.bidding.AdFactory.loadInterstitialAd(config, channel, activity);
    }

    @Override
    public void initVideo(Activity activity, String posId, final VideoCallback callback) {
        // A position id that SystemUtils.isNullOrEmpty rejects becomes null, so the builder gets
        // null for the ad code instead of an empty string.
        posId = SystemUtils.isNullOrEmpty(posId) ? null : posId;
        // Fallback user id, used when no device id is available
        String finalUserId = StringDecoder.decode(new byte[]{-108, 71, -124, 70, -88, 80, -48, 6, -46}, new byte[]{-31, 52});
        String devId = AdSdkManager.getInstance().getDeviceId();
        // The SDK device id takes priority whenever it is present; for example, an empty device id
        // leaves the decoded value above in place.
        finalUserId = !SystemUtils.isNullOrEmpty(devId) ? devId : finalUserId;
        // Asks for an accepted view size of 1080 by 1920, which is taller than it is wide
        // (portrait), for the reward video.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(posId)
                .adViewAcceptedSize(1080, 1920)
                .userId(finalUserId)
                .build();
        // Only four events reach the VideoCallback: show, close (including skip), onAdEvent and onError;
        // reward verification, clicks, installs and downloads are ignored.
        AdSdkInitializer.getAdRepository()
                .createRewardVideoLoader(config, activity)
                .showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip is reported as the same close event that onAdClose sends. If the
                        // loader sends both a skip and a close for one video, the callback sees
                        // onVideoClosed twice.
                        callback.onVideoClosed();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdShow(String channel) {
                        callback.onVideoShow();
                    }

                    @Override
                    public void onAdEvent(int code, String message, String showId, String userId) {
                        // Every onAdEvent is reported as a video error, whatever its code or
                        // message; the code, message, show id and user id are all dropped.
                        callback.onVideoError();
                    }

                    @Override
                    public void onInstalled() {
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onAdClose(String channel) {
                        // The channel name is dropped, so the callback only learns that the video
                        // closed.
                        callback.onVideoClosed();
                    }

                    // onError is reported to the callback as a video error.
                    @Override
                    public void onError(int code, String message) {
                        // The code and message are discarded, so the callback cannot tell an
                        // onError apart from an onAdEvent.
                        callback.onVideoError();
                    }
                });
    }
}
