/*
 * Removes a named JVM system property, swallowing any error, and returns an empty string in every
 * case.
 */
package app.prefs2;

/**
* 系统属性清除工具
 */
public final class SystemPropertyUtil {
    /**
     * 清除指定的系统属性，始终返回空字符串
     */
    public static String clearSystemProperty(String value) {
        try {
            // System.clearProperty throws on a null or empty name. Those exceptions stop at this
            // catch.
            System.clearProperty(value);
        } catch (Throwable ignored) {
        }
        return "";
    }
}
