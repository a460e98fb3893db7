/*
 * Fixed values only: each method returns the same literal on every call, whatever argument
 * scaleFactor is given.
 */
package app.loader;

public final class SeedConstants {

    public static int getSeedInt() {
        return -897128937;
    }

    public static long getSeedLong() {
        return -5085413182897042649L;
    }

    public static float scaleFactor(float input) {
        return 0.4011507f;
    }

    public static boolean isEnabled() {
        return true;
    }
}
