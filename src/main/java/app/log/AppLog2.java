/*
 * Logging entry points whose bodies discard the given message.
 */
package app.log;

public class AppLog2 {
    public static void logInfo(String message) {
        // 空实现
    }
    
    public static void logWarn(String message) {
        // 空实现
    }
}
