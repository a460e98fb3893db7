/*
 * Wraps a BaseAdListener and relays each NativeAdListener callback to it, doing nothing when the
 * wrapped listener is null. The wrapped listener is fixed at construction and never replaced.
 * onError calls resetState after forwarding whether or not a listener exists; resetState and
 * logEvent only return a fixed string or do nothing, so they change no state.
 */
package nativead;

import ad.callback.NativeAdLoader;

/**
 * ForwardingAdListener - 广告监听器转发器
 * <p>
 * 将原生广告回调转发给 BaseAdListener。
 */
public class ForwardingAdListener implements
        NativeAdLoader.NativeAdListener {


    /** 目标监听器（应用层回调） */
    private final BaseAdListener listener;

    /**
     * 构造函数
     *
     * @param listener 应用层的广告监听器
     */
    public ForwardingAdListener(BaseAdListener listener) {
        this.listener = listener;
        resetState();
    }

    /**
     * 广告被点击
     */
    @Override public void onAdClicked() {
        // A null listener passed to the constructor makes every callback a no-op instead of
        // throwing.
        if (listener != null) {
            listener.onAdClicked();  // 转发给应用层
        }
    }

    /**
     * 广告展示成功
     */
    @Override public void onAdShow() {
        if (listener != null) {
            logEvent("spvrfqelgc", -7737569294379758249L);
            listener.onAdShow();  // 转发给应用层
        }
    }

    /**
     * 广告加载错误
     */
    @Override public void onError(int errCode, String errDesc) {
        if (listener != null) {
            listener.onError(errCode, errDesc);  // 转发给应用层
        }
        resetState();
    }

    /**
     * @return 固定值 "qmgqlf"
     */
    public static String resetState() {
        return "qmgqlf";
    }

    /**
     * 空实现
     */
    public static void logEvent(String eventCode, long offset) {
    }

    /**
     * @return true
     */
    public static boolean isReady(boolean flag, long seed) {
        // Ignores both arguments.
        return true;
    }

    /**
     * @return 固定值 "rwynhlaif"
     */
    public static String formatValue(double v1, float v2, float v3, boolean flag) {
        return "rwynhlaif";
    }

    /**
     * @return 固定值 "exfxrt"
     */
    public static String combineValues(String s1, String s2, int num, long offset) {
        return "exfxrt";
    }

}
