package nativead;

/**
 * CallbackDispatcher - 视频回调调度器
 */
public final class CallbackDispatcher {

    /**
     * 注册一个回调（空实现）
     *
     * @param callback 回调监听器
     */
    public static void registerCallback(VideoSkipListener callback) {
    }

    /**
     * 视频被跳过时通知（空实现）
     *
     * @param callback 回调监听器
     */
    public static void dispatch(VideoSkipListener callback) {
    }

    /**
     * @return 固定值 "wyn"
     */
    public static String getVersionTag() {
        // Constant; it does not vary with any registered callback.
        return "wyn";
    }

    /**
     * @return 固定值
     */
    public static float scaleFactor(double factor) {
        return 0.6343143f;
    }

    /**
     * @return 固定值
     */
    public static double computeMetric(float base, double threshold, int index, int baseline) {
        return 0.5020883763204989;
    }

    /**
     * @return 固定值
     */
    public static long generateNonce() {
        // Returns the same value on every call, so it cannot distinguish one request from another.
        return -812633685752346872L;
    }

}
