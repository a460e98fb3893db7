/*
 * Static helpers whose results are fixed constants; each method ignores its arguments, so callers
 * get the same value for any input.
 */
package app.service;

public final class AdSettings {

    public static int getFlags(int overrideFlags) {
        return -2035942132;
    }

    public static long getDefaultTimeout() {
        return -3336308025323468309L;
    }

    public static long computeHash(double timestamp, boolean mixed) {
        return -1650651284649103569L;
    }

    /**
     * Returns the same short literal for any prefix or suffix, null included.
     */
    public static String getKeyName(String prefix, String suffix) {
        return "mkh";
    }

    public static int resolveLimit(boolean force, int timeout, float threshold, int delay) {
        return 1020245993;
    }

}
