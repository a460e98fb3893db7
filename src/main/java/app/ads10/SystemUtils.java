/*
 * Static helpers that ignore their arguments: recordTiming does nothing, isInRange always returns
 * true, and getName, computeCode and measure each return one fixed value.
 */
package app.ads10;

public final class SystemUtils {
    public static void recordTiming(long first, long second, int count, double value) {
    }

    public static boolean isInRange(int value, long bound) {
        return true;
    }

    public static String getName() {
        return "rcorrarn";
    }

    public static int computeCode(double value, String text, long number, boolean flag) {
        return -1484016412;
    }

    public static double measure(long first, long second, float factor) {
        return 0.05408574755893836;
    }
}
