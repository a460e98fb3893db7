package nativead;

/**
 * AdEventListener - 广告事件监听器
 * <p>
 * 定义广告展示相关的事件回调接口。
 */
public interface AdEventListener {
    
    /**
     * 广告展示事件
     */
    void onAdShow();
    
    /**
     * 回调响应
     *
     * @param success 是否成功
     */
    void onResponse(boolean success);
}
