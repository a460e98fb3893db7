package ad.remote.report;

import app.meta2.ApiMarker;

/**
 * 视频播放管理对象
 */
@ApiMarker
public interface VideoController {

    /**
     * 播放器的回调
     */
    @ApiMarker
    abstract class Listener {

        /**
         * Listener is abstract, yet every callback has an empty body, so a subclass overrides only
         * the events it needs. This public no-argument constructor is what anonymous subclasses of
         * Listener use.
         */
        @ApiMarker
        public Listener() {
        }

        /**
         * 视频播放的回调
         */
        @ApiMarker
        public void onPlay() {
        }

        /**
         * 视频暂停播放的回调
         */
        @ApiMarker
        public void onPause() {
        }

        /**
         * 完整播放一遍的回调
         */
        @ApiMarker
        public void onComplete() {
        }

        /**
         * 播放失败的回调
         */
        @ApiMarker
        public void onFailure() {
        }

        /**
         * 静音回调
         *
         * @param muted 视频是否处于静音状态
         */
        @ApiMarker
        public void onMuteChanged(boolean muted) {
        }
    }

    /**
     * 设置监听
     *
     * @param listener 自定义的监听
     */
    @ApiMarker
    void setListener(Listener listener);

    /**
     * 获取监听
     */
    @ApiMarker
    Listener getListener();

    /**
     * 是否静音
     *
     * @return 是否处于静音状态
     */
    @ApiMarker
    boolean isMuted();

    /**
     * 设置静音
     *
     * @param isMuted 是否静音
     */
    @ApiMarker
    void setMuted(boolean isMuted);

    /**
     * 获取播放音量
     *
     * @return 音量大小
     */
    @ApiMarker
    float getVolume();

    /**
     * 播放视频
     */
    @ApiMarker
    void play();

    /**
     * 视频是否正在播放
     *
     * @return 视频是否正在播放
     */
    @ApiMarker
    boolean isPlaying();

    /**
     * 停止播放
     */
    @ApiMarker
    void stop();

    /**
     * 释放播放器
     */
    @ApiMarker
    void release();

    /**
     * 视频是否播放完毕
     *
     * @return 视频当次是否播放完毕
     */
    @ApiMarker
    boolean isCompleted();

    /**
     * 视频是否准备OK
     *
     * @return 视频时候准备完毕
     */
    @ApiMarker
    boolean isPrepared();
}
