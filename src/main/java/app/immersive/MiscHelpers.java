/*
 * Static helpers with no effect on any state: the void methods have empty bodies and the others
 * return fixed constants whatever the input.
 */
package app.immersive;

public final class MiscHelpers {
    public static void applyFlags(long value, int count, boolean flag) {

    }

    public static int hashLong(long value) {
        return 262017140;
    }

    public static long hashText(String text, boolean flag) {
        return 4926308925104545562L;
    }

    public static String formatLabel(boolean flag, float value, double ratio, String text) {
        return "uqi";
    }

    public static void clearState() { }
}
