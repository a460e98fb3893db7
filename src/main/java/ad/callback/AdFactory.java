/*
 * Declares factory methods that take an Activity plus either an AdSlotConfig or package and tag
 * strings, and return one of this package's loader or bridge interfaces. initVideo returns nothing
 * and reports through a VideoCallback instead, and createManager returns an AdManager2 built from
 * the Activity alone.
 */
package ad.callback;

import android.app.Activity;

import app.model.AdSlotConfig;

public interface AdFactory {

    void initVideo(Activity activity, String pkg, VideoCallback callback);

    NativeAdLoader createNativeLoader(AdSlotConfig config, Activity user);

    NativeAdLoader createSplashLoader(AdSlotConfig config, Activity user);

    /**
     * Unlike createRewardVideoLoader, this variant also takes a package name and a tag id
     * alongside the slot config.
     */
    RewardVideoLoader createRewardLoader(AdSlotConfig config, String pkg, String tagId, Activity user);

    RewardVideoLoader createRewardVideoLoader(AdSlotConfig config, Activity user);

    AdLifecycleLoader createSimpleLifecycleLoader(AdSlotConfig config, Activity activity);

    SplashAdLoader createInterstitialLoader(AdSlotConfig config, Activity id);

    FullScreenAdLoader createBannerLoader(AdSlotConfig slotConfig, Activity activity);

    AdManager2 createManager(Activity user);

    AdLoader createFeedLoader(AdSlotConfig slotConfig, Activity user);

    AdLifecycleLoader createLifecycleLoader(AdSlotConfig config, String pkg, Activity activity);

    AdShowBridge createDrawLoader(AdSlotConfig config, Activity user);

    /**
     * Besides initVideo and createManager, this is the only factory method without an
     * AdSlotConfig; the slot is given by package and tag id strings.
     */
    InterstitialLoader createInterstitialSlot(Activity activity, String pkg, String tagId);

    AdSlotCallback createAdShowLoader(AdSlotConfig config, Activity user);

    AdLoader createAdLoader(AdSlotConfig config, Activity user);

    FullScreenAdLoader createFullScreenAdLoader(AdSlotConfig config, Activity user);
}
