/*
 * Three static methods with fixed results: isSupported is always false, and the two numeric
 * methods ignore their inputs.
 */
package app.service;

public final class AppVersionProvider {

    public static boolean isSupported(boolean supported, long wrapped, float longValue,
            float mixed) {
        return false;
    }

    public static double scaleValue(double interval) {
        return 0.6648107194184186;
    }

    public static float getVersionWeight(float weight, String versionName) {
        return 0.35882545F;
    }

}
