/*
 * Supplies empty default bodies for the RewardVideoLoader.RewardVideoListener callbacks shown,
 * covering show, click, close, skip, reward, download and install events. A subclass overrides
 * only what it needs. Of these defaults, only onAdEvent writes to the log. onError builds a
 * message with an onDownloadFailed label and does nothing more.
 */
package ads.adapter;

import android.util.Log;

import ad.callback.RewardVideoLoader;

// 视频广告追踪适配器 - 提供默认空实现，使子类只需重写需要的方法
public abstract class VideoAdTrackingAdapter implements RewardVideoLoader.RewardVideoListener {

    /**
     * Matches the tag used in VideoAdListenerAdapter, so both adapters' errors share one logcat
     * filter.
     */
    private final String TAG = "PubVideoAdAdapter";

    // 广告展示回调 - 当广告开始展示时触发
    @Override
    public void onAdShow(String ecpm) {
        String msg = String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    // 广告点击回调 - 当用户点击广告时触发
    @Override
    public void onAdVideoBarClick() {

    }

    // 下载完成回调 - 当广告应用下载完成时触发
    @Override
    public void onDownloadFinished() {

    }

    /**
     * Close callback. It receives the ecpm string and formats it under a codeId label.
     */
    @Override
    public void onAdClose(String ecpm) {
        String msg = String.format("onAdClose:[codeId=%s]", ecpm);
    }

    // 安装完成回调 - 当广告应用安装完成时触发
    @Override
    public void onInstalled() {

    }

    // 奖励验证回调 - 当用户获得奖励时触发
    @Override
    public void onRewardVerify() {

    }

    // 视频跳过回调 - 当用户跳过视频时触发
    @Override
    public void onSkippedVideo() {

    }

    // 下载失败回调 - 当广告应用下载失败时触发
    @Override
    public void onError(int code, String msg) {
        String errMsg = String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
    }

    // 广告错误回调 - 当广告加载或播放出错时触发
    @Override
    public void onAdEvent(int code, String msg, String errChannel, String backupChannel) {
        // Logs the error code and message together with the failing channel and the backup channel
        // names passed in by the loader.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel));
    }
}
