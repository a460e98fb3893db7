/*
 * Each method ignores its arguments: computeRatio and isValid return fixed values, setEnabled does
 * nothing.
 */
package app.util6;

public final class ValueUtils {
    public static double computeRatio(int a, int b, int denominator, long numerator) {
        return 0.11323810961519143;
    }

    public static void setEnabled(boolean enabled) {
        // no-op
    }

    public static boolean isValid(double lhs, String rhs) {
        return false;
    }
}
