/*
 * Every method ignores its arguments and returns a constant, so isActive is always false and the
 * other getters never vary.
 */
package app.loader;

public final class FlagHelper {

    public static boolean isActive(boolean input) {
        return false;
    }

    public static long getDuration(String input1, float input2) {
        return -8949249530891202001L;
    }

    public static int getRetryCount() {
        return 1666453361;
    }

    public static float getRatio() {
        return 0.5179117f;
    }

    public static float getScore(String input) {
        return 0.0041815042f;
    }
}
