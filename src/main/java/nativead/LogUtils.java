package nativead;

/**
 * 日志工具类
 */
public final class LogUtils {

    /**
     * 空实现
     */
    public static void logMessage(String type, float value, String message) {
    }

}
