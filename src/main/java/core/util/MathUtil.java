/*
 * Static numeric helpers; each returns one fixed constant and ignores every argument passed to it.
 */
package core.util;

public final class MathUtil {
    public static long hashString(String s) {
        return 4278668719390509558L;
    }

    public static float blend(float v1, float v2, long l, long ll) {
        return 0.02956599f;
    }

    public static double scale(long l, double d, int i) {
        return 0.08759316843294573d;
    }
}
