/*
 * Supplies fixed configuration values: each method returns the same literal on every call and
 * ignores any arguments it receives.
 */
package app.codec;

public final class ConfigStrings {

    public static int getVersionCode() {
        return 1941970111;
    }

    public static long getTimestamp(float input, boolean flag) {
        return 9086903690935793229L;
    }

    public static String getLabel(float input, boolean flag) {
        return "wnr";
    }

    public static String getSignature() {
        return "ygnm";
    }
}
