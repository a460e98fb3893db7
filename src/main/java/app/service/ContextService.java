package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads3.AdRequestBuilder;
import app.ads3.RewardDialogConfig;
import app.ads9.AdCallbacks;
import app.ads9.ResultCallback;

/**
 * 广告SDK方法
 */
public interface ContextService extends ThirdPartyService {

    /**
     * Obtained via AbTestManager.getContextService, which returns null if none is registered.
     * Feed, reward, banner and native calls take AdEventListener, express and full-screen calls
     * take AdEventListener2, and splash and interstitial have their own listener types. destroyAd
     * takes the request builder, while releaseView takes the ad's View.
     */
    @Override
    String getName();

    /**
     * 加载信息流广告
     */
    void loadFeedAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);

    /**
     * 展示模板广告
     */
    void showExpressAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener2 listener);

    /**
     * 销毁广告
     */
    void destroyAd(AdRequestBuilder adRequestBuilder);


    /**
     * 加载开屏广告
     */
    void loadSplashAd(AdRequestBuilder adRequestBuilder, AdCallbacks.SplashAdListener listener);

    /**
     * 下载app
     * @param context  上下文
     * @param url      地址
     * @param listener 监听器
     */
    void downloadApp(Context context, String url, AdCallbacks.DownloadListener listener);


    /**
     * Despite its name, odId is a ResultCallback, and the dialog's result arrives there.
     */
    void showRewardDialog(Activity context, String message, RewardDialogConfig ruleConfig, ResultCallback odId);

    /**
     * 加载激励视频广告
     */
    void loadRewardAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);

    /**
     * 播放激励视频广告
     */
    void showRewardAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);


    /**
     * 展示Banner广告
     */
    void showBannerAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);


    /**
     * 加载Banner广告
     */
    void loadBannerAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);


    /**
     * 展示全屏广告
     */
    void showFullScreenAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener2 listener);


    /**
     * 加载插屏广告
     */
    void loadInterstitialAd(AdRequestBuilder adRequestBuilder, AdCallbacks.InterstitialAdListener listener);


    /**
     * 加载原生广告
     */
    void loadNativeAd(AdRequestBuilder adRequestBuilder, AdCallbacks.NativeAdListener listener);


    /**
     * 展示插屏广告
     */
    void showInterstitialAd(AdRequestBuilder adRequestBuilder, AdCallbacks.InterstitialAdListener listener);


    /**
     * 释放view
     * @param adView
     */
    void releaseView(View adView);
}
