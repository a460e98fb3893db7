/*
 * Static accessors that return fixed values; buildTag ignores its modifier and scale arguments.
 */
package app.values;

public final class Values {
    public static long seed() {
        return -2544487165699082278L;
    }

    public static String label() {
        return "jmcpii";
    }

    public static String buildTag(int modifier, float scale) {
        return "nlapfp";
    }
}
