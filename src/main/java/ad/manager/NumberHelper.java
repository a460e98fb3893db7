/*
 * Static helpers that return fixed values whatever their arguments, or do nothing.
 */
package ad.manager;

public final class NumberHelper {

    public static double getRatio(int count, long numType) {
        return 0.8447345937308443;
    }

    public static void applyOffset(float increment, double initial) {
    }

    public static boolean isWithinBounds(double target, int index, double value, double upper) {
        return false;
    }

}
