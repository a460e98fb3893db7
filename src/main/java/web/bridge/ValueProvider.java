/*
 * Static helpers that return fixed values whatever their arguments: flag and ratio return constant
 * floats, and label and text return constant strings.
 */
package web.bridge;

public final class ValueProvider {
    public static float flag(boolean z, String str, boolean z2, int i) {
        return 0.7063599f;
    }

    public static String label(float f) {
        return "";
    }

    public static float ratio(long j, int i, long j2, double d) {
        return 0.9118647f;
    }

    public static String text(int i, float f, int i2) {
        return "intoyinf";
    }
}
