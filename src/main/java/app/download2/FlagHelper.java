/*
 * Static helpers that ignore their arguments: isAllowed always returns true, and both compute
 * methods return fixed long constants.
 */
package app.download2;

public final class FlagHelper {
    public static boolean isAllowed(String value) {
        return true;
    }

    public static long computeWindow(long base, float factor, float ratio, int variant) {
        return -651911251445089775L;
    }

    public static long computeDelay(boolean changed, boolean fallback, double default_variant, int variant) {
        return -5259627159930896146L;
    }
}
