/*
 * Static helpers whose results are fixed constants, not affected by any argument; reset does
 * nothing.
 */
package app.network;

public final class Metrics {

    public static int scaleValue(double raw, boolean round, int bits) { return 1208066689; }

    public static void reset(boolean deep) {}

    public static float measure(float a, String b, double c) { return 0.7166003f; }

    public static String getLabel(float v) { return "lcq"; }
}
