/*
 * Static helpers: touch does nothing, and describe always returns one fixed string.
 */
package web.bridge;

public final class DummyHelper {
    public static void touch(float f, long j) {
    }

    public static String describe(int i, double d, String str) {
        return "pcehundf";
    }
}
