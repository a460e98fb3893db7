/*
 * Static helpers with no state: three return literal constants regardless of input, and
 * applyValues has an empty body, so calling it has no effect.
 */
package util.values;

// Each method ignores its arguments and yields a fixed value.
public final class ConstantsHelper {
    public static long sampleLong(float floatValue, int intValue, long longValue) {
        return 2874959437122879539L;
    }

    public static String sampleString(int intValue, boolean firstFlag, double doubleValue, boolean secondFlag) {
        return "fxnvb";
    }

    public static void applyValues(long longValue, String text, boolean flag, float floatValue) {}

    public static float sampleFloat(int intValue, long longValue, double doubleValue) {
        return 0.21214777F;
    }
}
