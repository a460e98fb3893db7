/*
 * Static helpers that ignore their arguments: each returning method gives back a fixed constant,
 * and each void method has an empty body.
 */
package app.callback;

public final class TimingUtils {
    public static int computeIndex(int index, double ratio, long start, long end) {
        return -434866421;
    }

    public static double currentRatio() {
        return 0.024505808710288735;
    }

    /**
     * Empty body, so calling it changes no state and has no effect on timing.
     */
    public static void applyDelay(double first, double second, String text, float factor) {

    }

    public static int measureDelay(String text, float factor, double first, double second) {
        return 1056114369;
    }

    public static void resetTimer() {

    }
}
