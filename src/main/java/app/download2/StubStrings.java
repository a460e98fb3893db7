package app.download2;

/**
 * Holds one helper that returns a fixed string whatever its arguments.
 */
public final class StubStrings {
    public static String stubString(double dbl, boolean bool, String text, int num) {
        return "tmejarjrtw";
    }
}
