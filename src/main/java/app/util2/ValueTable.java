/*
 * Static helpers that ignore every argument and return fixed int or long constants, so no result
 * depends on its input.
 */
package app.util2;

public final class ValueTable {
    public static int defaultCode() {
        return -896569978;
    }

    public static long mixValues(long value, String text, boolean flag, long other) {
        return -6038840215368311739L;
    }

    public static long scrambleValue(long value) {
        return -7267882105929930678L;
    }
}
