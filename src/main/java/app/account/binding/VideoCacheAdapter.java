/*
 * Implements the share handler's preload calls by passing each activity and key straight to the
 * matching AdCacheUtil method, covering splash, video, fullscreen, native feed, feed and
 * interaction ads.
 */
package app.account.binding;

import android.app.Activity;

import app.service.ShareHandler;
import app.service.Defaults;

import app.ads6.AdCacheUtil;

public class VideoCacheAdapter implements ShareHandler {
  /**
   * 预加载广告
   */
  @Override
  public void cacheSplashFor(Activity activity, String country) {
    AdCacheUtil.cacheSplashFor(activity, country);
    stubBool(1223896374);
  }

  @Override
  public void cacheVideoFor(Activity activity, String country) {
    AdCacheUtil.cacheVideoFor(activity, country);
    stubBool(-163744511);
  }

  @Override
  public void cacheFullscreenFor(Activity activity, String country) {
    AdCacheUtil.cacheFullscreenFor(activity, country);
  }

  @Override
  public void cacheMixVideo(Activity activity, String country, String label1) {
    // Mixed preloading is a splash preload for country followed by a fullscreen preload keyed by
    // label1, with no video preload.
    cacheSplashFor(activity, country);
    stubBool(-1148114752);
    cacheFullscreenFor(activity, label1);
  }

  public static boolean stubBool(int value){
    return true;
  }

  /**
   * 预加载 Feed 广告
   */
  @Override
  public void cacheNativeFeedFor(Activity activity, String slotKey) {
    // Keyed by an ad slot rather than by a country.
    AdCacheUtil.cacheNativeFeedFor(activity, slotKey);
    stubBool(1682081980);
  }

  /**
   * 预加载 Feed 信息流
   */
  @Override
  public void cacheFeedFor(Activity activity, String country) {
    AdCacheUtil.cacheFeedFor(activity, country);
    stubBool(-359144441);
  }

    @Override
    public void cacheInteractionFor(Activity activity, String boxKey) {
          AdCacheUtil.cacheInteractionFor(activity, boxKey);
    }


  @Override
  public String getName() {
    return Defaults.getOwnerName(this);
  }

  @Override
  public String getVersion() {
    return "1.0.0";
  }
}
