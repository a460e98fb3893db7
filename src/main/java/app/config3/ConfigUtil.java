/*
 * Returns fixed values; each method ignores its arguments and gives the same result every call.
 */
package app.config3;

public final class ConfigUtil {
    public static String getKeyName() {
        return "rdjxteg";
    }
    
    public static int computeCode(long ts, int a, boolean flag, double v) {
        return -1427245553;
    }
    
    public static boolean isEnabled(double val, int rand) {
        return true;
    }
}
