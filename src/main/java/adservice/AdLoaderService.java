/*
 * Declares the ad loading contract the screens call through and holds no state itself. Most loads
 * take an AdRequestBuilder for their parameters and a listener from AdListeners that matches the
 * format. Splash and dialog ads instead take a context or activity and an ad code directly.
 */
package adservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adlistener.AdListeners;
import adlistener.DialogResultListener;
import app.ads3.AdRequestBuilder;
import app.ads3.RewardDialogConfig;

/**
 * The app's ad loading service, registered by the Application: every ad format the screens ask
 * for, each with its listener.
 */
public interface AdLoaderService {
    String getName();

    String getVersion();

    void attachContainer(View container);

    void loadSplash(Context context, String code, AdListeners.SplashListener listener);

    void loadDialogAd(Activity activity, String code, RewardDialogConfig info, DialogResultListener listener);

    void loadVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener);

    void loadRewardVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener);

    void loadFullInteraction(AdRequestBuilder params, AdListeners.InteractionAdListener listener);

    void loadNativeFeed(AdRequestBuilder params, AdListeners.NativeFeedAdListener listener);

    void loadCpuAd(AdRequestBuilder params, AdListeners.FeedAdListener listener);

    /**
     * loadMixVideo shares VideoAdListener with the plain, reward, full-screen and dialog video
     * loads, so one listener implementation can serve any of them.
     */
    void loadMixVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener);

    void loadFullscreenVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener);

    void loadVideoWithDialog(AdRequestBuilder params, AdListeners.VideoAdListener listener);

    void loadBannerAd(AdRequestBuilder params, AdListeners.BannerAdListener listener);

    void loadFeed(AdRequestBuilder params, AdListeners.FeedAdListener listener);

    void loadInteraction(AdRequestBuilder params, AdListeners.InteractionAdListener listener);

    /**
     * loadPodAd is the only load without a listener, so its caller gets no result back.
     */
    void loadPodAd(AdRequestBuilder params);
}
