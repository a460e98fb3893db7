/*
 * Static helpers that ignore their arguments: each method with a return value gives back a fixed
 * value, and logLevel does nothing.
 */
package app.module;

public final class ValueUtil {

    public static float blendValue(float value, float salt, boolean ready) {
        return 0.91518724F;
    }

    public static void logLevel(int level) {}

    public static boolean isReady(float timeout, long interval, float phase) {
        return true;
    }

    public static long readTimestamp() {
        return 1887836543412959576L;
    }

    public static long computeStamp(float noise, long scale) {
        return -1908850517815892403L;
    }
}
