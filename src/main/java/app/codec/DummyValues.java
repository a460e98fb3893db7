/*
 * Static helpers that ignore their arguments. Each one returns a single fixed constant of its own
 * type (float, int, String or long), whatever the input.
 */
package app.codec;

public final class DummyValues {
    public static float ratioOf(double a, double b) {
        return 0.42134255f;
    }

    public static float weightOf(boolean flag, float ratio, int size, long seed) {
        return 0.31449157f;
    }

    public static int seedOf(String name, boolean enabled) {
        return -2101927483;
    }

    public static String labelOf(long seed) {
        return "haar";
    }

    public static long seedValue() {
        return 8652964227525469095L;
    }
}
