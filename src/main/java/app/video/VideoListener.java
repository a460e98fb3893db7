package app.video;

/**
 * Playback callbacks. onVideoError has two overloads: one with type, code and message, and one
 * with no detail at all.
 */
public interface VideoListener {
    /**
     * 视频准备完成
     */
    void onVideoPrepared();

    /**
     * 视频错误回调
     *
     * @param what  错误类型
     * @param extra 错误代码
     * @param msg   错误信息
     */
    void onVideoError(int what, int extra, String msg);

    /**
     * 播放失败
     */
    void onVideoError();

    /**
     * 缓冲状态
     */
    void onBuffer(int eventCode);

    /**
     * 播放开始
     */
    void onVideoStart();

    /**
     * 播放暂停
     */
    void onVideoPause();

    /**
     * 播放恢复
     */
    void onVideoResume();

    /**
     * 播放结束
     */
    void onVideoComplete();

    /**
     * 播放进度
     */
    void onProgress(long currentPosition, long duration);
}
