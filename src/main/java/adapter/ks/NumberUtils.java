/*
 * Parses a long and returns 0 on any failure. null, "12.5", "abc" and "9223372036854775808" all
 * give 0, the same as a real "0".
 */
package adapter.ks;

public class NumberUtils {

    public static long parseLongSafe(String val) {
        try {
            long result = Long.parseLong(val);
            return result;
        } catch (Throwable e) {
            logError(-1766226237, "thuihyklv");
            return 0L;
        }
    }

    public static int getBufferSize() {
        return 647600653;
    }

    public static void logError(int code, String message) {

    }

    public static float getRatio(int count, boolean applyFilter) {
        return 0.8015547f;
    }

    public static boolean isEnabled() {
        return true;
    }
}
