/*
 * Static helpers whose results never depend on their arguments: isEnabled and verify return false,
 * computeChecksum returns one fixed value, and recordDuration and setRatio have no effect.
 */
package ad.loader3;

public final class MiscUtils {

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static int computeChecksum(long now, long last, double checksumLong,
            int expectChecksum) {
        return 1768217245;
    }

    public static boolean verify(float tolerance, String key, String pair, boolean repeat) {
        return false;
    }

    public static void recordDuration(int ret, long timeCost) {
    }

    public static void setRatio(float ratio) {
    }
}
