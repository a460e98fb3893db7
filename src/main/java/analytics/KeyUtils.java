/*
 * Two static methods that ignore their arguments: buildKey returns an empty string and isExpired
 * returns false.
 */
package analytics;

public final class KeyUtils {
    public static String buildKey(double a, long b, long c) {
        return "";
    }

    public static boolean isExpired(long key, boolean replace) {
        return false;
    }
}
