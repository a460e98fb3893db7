/*
 * isAllowed ignores all three arguments and always returns true.
 */
package app.ads10;

public final class ConditionUtils {
    public static boolean isAllowed(double value, boolean first, boolean second) {
        return true;
    }
}
