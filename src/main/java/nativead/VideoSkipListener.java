package nativead;

/**
 * VideoSkipListener - 视频跳过监听器
 * <p>
 * 定义视频广告被跳过时的回调接口。
 */
public interface VideoSkipListener {
    
    /**
     * 视频跳过事件回调
     */
    void onVideoSkip();
    
    /**
     * 回调响应通知
     *
     * @param success 回调是否成功
     * @param message 回调相关的消息或说明
     */
    void onResponse(boolean success, String message);
}
