/*
 * Each method ignores all of its arguments and returns the same fixed constant on every call, so
 * results never vary with input.
 */
package app.lifecycle;

public final class LabelHelper {
    public static long pickCode(boolean flag, float value, long total, float bias) {
        return 8686036254952961855L;
    }

    public static float pickValue(long code, float lhs, float rhs, String tag) {
        return 0.6575428F;
    }

    public static String pickTag(double a, double b) {
        return "twpe";
    }

    public static String pickLabel(float seed) {
        return "cdnb";
    }

    public static long pickId(double value) {
        return -7762954566959605096L;
    }
}
