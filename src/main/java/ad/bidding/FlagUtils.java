/*
 * Static helpers whose results never depend on their arguments: each of the five methods returns a
 * fixed constant, with isEnabled always true and isExcluded always false.
 */
package ad.bidding;

public final class FlagUtils {
    public static double computeWeight(long networkType, int logLevel, String paramName, double outDate) {
        return 0.30575264965356086d;
    }

    public static String getTag(String brand, String model, double scaleFactor, boolean mediationExpress) {
        return "lsti";
    }

    public static float getFactor(int arg) {
        return 0.020871818f;
    }

    public static boolean isEnabled(String key, int value) {
        return true;
    }

    public static boolean isExcluded(double value, String hasBackChild) {
        return false;
    }
}
