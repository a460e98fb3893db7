/*
 * Static checks that ignore their arguments and return constants: isEnabled is always false,
 * isReady and isValid are always true, and getCode and computeRatio each return one fixed number.
 */
package app.ads10;

public final class FeatureFlags {
    public static int getCode(float value, String text, int count) {
        return 773077893;
    }

    public static boolean isEnabled(long value) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isValid(int value, String text) {
        return true;
    }

    public static float computeRatio(int value, long first, long second) {
        return 0.7957712f;
    }
}
