package nativead;

/**
 * VideoAdListener - 视频广告监听器
 * <p>
 * 继承自 VideoSkipListener，增加视频展示通知。
 */
public interface VideoAdListener extends VideoSkipListener {
    
    /**
     * 视频展示事件通知
     */
    void onVideoShow(String videoUrl);
}
