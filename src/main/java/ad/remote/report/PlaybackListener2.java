package ad.remote.report;

import com.huawei.openalliance.ad.views.interfaces.g;

/**
 * 回调接口：监听视频播放状态和视频进度
 */
public interface PlaybackListener2 extends ViewListener<g> {

    /**
     * 视频准备完毕
     */
    void onPrepared();

    /**
     * 视频静音状态回调
     *
     * @param isMuted 是否静音 true-是，false-否
     */
    void setMuted(boolean isMuted);

    /**
     * 视频播放进度回调
     *
     * @param duration     视频总时长
     * @param playCurrent  当前播放进度
     * @param playedCount  当前已经播放的次数
     * @param currentCount 当前播放的次数
     */
    void onProgress(long duration, long playCurrent, long playedCount, long currentCount);
}
