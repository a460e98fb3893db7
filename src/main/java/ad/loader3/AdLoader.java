/*
 * Contract for an ad loader: init takes the SDK info; preload, load and loadRewardVideo each take
 * an Activity, a channel ad id and a back type and report through a LoadListener; show displays
 * the ad for that channel ad id.
 */
package ad.loader3;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告加载
 */

public interface AdLoader {
    /**
     * 初始化
     */
    void init(QfqSdkInfo sdkInfo);

    /**
     * 预加载
     */
    void preload(Activity activity, String channelAdId, int backType, LoadListener listener);

    /**
     * 加载
     */
    void load(Activity activity, String channelAdId, int backType, LoadListener listener);

    /**
     * Reward video variant of load, reporting its outcome through the same LoadListener.
     */
    void loadRewardVideo(Activity activity, String channelAdId, int backType, LoadListener listener);

    /**
     * 展示广告
     */
    void show(Activity activity, String channelAdId, int backType);


    interface LoadListener {
        /**
         * The success flag gives the outcome and msg carries accompanying text.
         */
        void onResult(boolean success, String msg);
    }

}
