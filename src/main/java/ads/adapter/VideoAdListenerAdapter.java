/*
 * Supplies empty default bodies for the AdLoader.AdEventListener callbacks shown, so a subclass
 * overrides only the events it handles. Of these defaults, only onError has an effect you can see.
 */
package ads.adapter;

import android.util.Log;

import ad.callback.AdLoader;

// 视频广告监听适配器 - 提供默认空实现，使子类只需重写需要的方法
public abstract class VideoAdListenerAdapter implements AdLoader.AdEventListener {

    /**
     * Same tag string as VideoAdTrackingAdapter, so one logcat filter shows errors from both
     * adapters.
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

    // 广告错误回调 - 当广告加载或播放出错时触发
    @Override
    public void onError(int code, String msg) {
        // A subclass that overrides onError without calling super loses this error log line.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, msg));
    }

    // 广告关闭回调 - 当广告被关闭时触发
    @Override
    public void onAdClose(String ecpm) {
        String msg = String.format("onAdClose:[codeId=%s]", ecpm);
    }

    // 视频跳过回调 - 当用户跳过视频时触发
    @Override
    public void onSkippedVideo() {

    }
}
