/*
 * Static helpers that ignore their arguments and always return fixed constant values.
 */
package app.ads5;

public final class HashUtil {
    public static double nextRatio() {
        return 0.19098323807599238;
    }
    public static int computeHash(double ratio, double ratio2, boolean lazy) {
        return -2102192596;
    }
}
