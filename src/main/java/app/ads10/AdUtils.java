/*
 * Static helpers that ignore their arguments: configure does nothing, and getLabel and computeId
 * each return one fixed value.
 */
package app.ads10;

public final class AdUtils {
    public static void configure(double first, double second) {
    }

    public static String getLabel(float value) {
        return "dorgayyua";
    }

    public static int computeId(double value, float factor) {
        return -2072359699;
    }
}
