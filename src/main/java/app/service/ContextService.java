/*
 * Declares the ad operations an implementation provides, fetched through
 * AbTestManager.getContextService, which returns null until one is registered. Most loaders take
 * an AdRequestBuilder plus the AdCallbacks listener type for their format, so the caller picks the
 * listener that matches the method. loadPodAd takes no listener, loadSplash works from a Context,
 * a URL and a DownloadListener, and attachContainer receives a View. Name and version come from
 * ThirdPartyService.
 */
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
     * Redeclared from ThirdPartyService without changing its contract.
     */
    @Override
    String getName();

    /**
     * 加载信息流广告
     */
    void loadVideo(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);

    /**
     * 展示模板广告
     */
    void loadCpuAd(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener2 listener);

    /**
     * 销毁广告
     */
    void loadPodAd(AdRequestBuilder adRequestBuilder);


    /**
     * 加载开屏广告
     */
    void loadBannerAd(AdRequestBuilder adRequestBuilder, AdCallbacks.SplashAdListener listener);

    /**
     * 下载app
     * @param context  上下文
     * @param url      地址
     * @param listener 监听器
     */
    void loadSplash(Context context, String url, AdCallbacks.DownloadListener listener);


    /**
     * Unlike the builder-based loaders, this takes an Activity, a message text and a
     * RewardDialogConfig, and reports its outcome to the ResultCallback passed as odId.
     */
    void loadDialogAd(Activity context, String message, RewardDialogConfig ruleConfig, ResultCallback odId);

    /**
     * 加载激励视频广告
     */
    void loadRewardVideo(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);

    /**
     * 播放激励视频广告
     */
    void loadMixVideo(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);


    /**
     * 展示Banner广告
     */
    void loadFullscreenVideo(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);


    /**
     * 加载Banner广告
     */
    void loadVideoWithDialog(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener listener);


    /**
     * 展示全屏广告
     */
    void loadFeed(AdRequestBuilder adRequestBuilder, AdCallbacks.AdEventListener2 listener);


    /**
     * 加载插屏广告
     */
    void loadFullInteraction(AdRequestBuilder adRequestBuilder, AdCallbacks.InterstitialAdListener listener);


    /**
     * 加载原生广告
     */
    void loadNativeFeed(AdRequestBuilder adRequestBuilder, AdCallbacks.NativeAdListener listener);


    /**
     * 展示插屏广告
     */
    void loadInteraction(AdRequestBuilder adRequestBuilder, AdCallbacks.InterstitialAdListener listener);


    /**
     * 释放view
     * @param adView
     */
    void attachContainer(View adView);
}
