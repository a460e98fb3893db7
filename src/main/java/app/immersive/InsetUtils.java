/*
 * Static helpers that ignore every argument; each returns a fixed constant, so results never
 * depend on the ratio, seed, text, count or flag passed in.
 */
package app.immersive;

public final class InsetUtils {
    public static int computeScore(double ratio, float factor, long seed, String text) {
        return 1495278575;
    }

    public static int calcOffset(int first, boolean flag, int second) {
        return -203987482;
    }

    public static long defaultSeed() {
        return 5968429964192121030L;
    }

    public static double computeRatio(int count, long seed, String text, double ratio) {
        return 0.32575165238302906;
    }

    public static long mixSeed(boolean flag, float v) {
        return 3823182286771370778L;
    }
}
