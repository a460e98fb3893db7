/*
 * Static helpers that ignore their arguments: getLevel and computeLevel return fixed ints, and
 * isSupported always returns true.
 */
package app.ads10;

public final class LevelUtils {
    public static int getLevel(float first, float second, int count) {
        return -953952256;
    }

    public static boolean isSupported(String first, boolean flag, String second) {
        return true;
    }

    public static int computeLevel(String text, boolean flag, float factor, double value) {
        return 434562111;
    }
}
