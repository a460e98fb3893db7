/*
 * getWeight returns one fixed double whatever its arguments, and store does nothing.
 */
package app.ads10;

public final class MetricsUtils {
    public static double getWeight(boolean flag, int count, long value) {
        return 0.08160261854295858;
    }

    public static void store(String text, long value, boolean first, boolean second) {
    }
}
