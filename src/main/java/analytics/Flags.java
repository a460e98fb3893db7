/*
 * Static methods that ignore their arguments: getRatio, getCode and isEnabled return fixed values,
 * getLabel returns an empty string, and setDelay does nothing.
 */
package analytics;

public final class Flags {
    public static float getRatio(String host, boolean z, String str) {
        return 0.18688655F;
    }

    public static void setDelay(long j, String str, boolean z) {
    }

    public static int getCode(String str, boolean z) {
        return -1095910891;
    }

    public static String getLabel(boolean z, float f, boolean z2) {
        return "";
    }

    public static boolean isEnabled(float f) {
        return true;
    }
}
