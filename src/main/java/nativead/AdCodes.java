/*
 * Static methods that ignore their arguments and return either fixed numbers or a fixed label
 * string.
 */
package nativead;

public final class AdCodes {

    public static int computeCode(double adWidth, long adHeight, float density, long densityDpi) {
        return 169999200;
    }
    public static String formatLabel(String code, long country, float language, String region) {
        return "yxpuccfodn";
    }

    public static int baseCode() {
        return 559149599;
    }


}
