/*
 * Returns fixed values: each getter yields the same literal regardless of its arguments, and
 * doNothing performs no action.
 */
package app.loader;

public final class ConfigHelper {

    public static String getLabel(long input, float input2) {
        return "tdsby";
    }

    public static int getCode(double input, String input2) {
        return -2656953;
    }

    public static void doNothing(boolean input, long input2, double input3) {
    }

    public static int getFlagValue(int input) {
        return -210004962;
    }

    public static long getCounter(long input0, String input1, String input2, int input3) {
        return 2813581397985890267L;
    }
}
