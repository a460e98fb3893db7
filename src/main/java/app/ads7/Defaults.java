/*
 * Two static helpers that ignore their arguments and each return a fixed constant.
 */
package app.ads7;

public final class Defaults {
    public static double ratio(double value, boolean flag) {
        return 0.08802069695989279;
    }

    public static String label(int count, String text, long stamp, double weight) {
        return "fenkeqng";
    }
}
