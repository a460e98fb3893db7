package app.service;

import android.app.Activity;

/**
 * 处理分享的action
 */
public interface ShareHandler extends ThirdPartyService {

    /**
     * shareWechat and shareMoments take an app id; the other share methods and cacheMixVideo take
     * a URL instead.
     */
    @Override
    String getName();

    /**
     * 微信分享
     *
     * @param activity 上下文
     */
    void cacheSplashFor(Activity activity, String appId);

    /**
     * 微信朋友圈分享
     *
     * @param activity 上下文
     */
    void cacheVideoFor(Activity activity, String appId);

    /**
     * qq分享
     *
     * @param activity 上下文
     */
    void cacheFullscreenFor(Activity activity, String url);

    /**
     * 链接分享
     */
    void cacheNativeFeedFor(Activity activity, String url);

    /**
     * 微博分享
     */
    void cacheFeedFor(Activity activity, String url);

    /**
     * 图片分享
     */
    void cacheInteractionFor(Activity activity, String url);

    /**
     * 缓存视频
     * @param activity  上下文
     */
    void cacheMixVideo(Activity activity, String url, String channel);
}
