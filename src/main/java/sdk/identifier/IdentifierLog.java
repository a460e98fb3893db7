/*
 * Forwards debug and error messages to SdkLogger only while the private DEBUG flag is true. The
 * flag starts false, and no code in this class sets it.
 */
package sdk.identifier;

import sdk.log.SdkLogger;

/**
 * SDK 日志打印，仅在调试开关开启时输出
 * @see SdkLogger
 *
 */
public class IdentifierLog {

    private static volatile boolean DEBUG = false;

    public static void debug(String tag, String content) {
        if (DEBUG) {
            SdkLogger.debug(tag, content);
        }
    }

    public static void error(String tag, String content) {
        if (DEBUG) {
            SdkLogger.error(tag, content);
        }
    }

}
