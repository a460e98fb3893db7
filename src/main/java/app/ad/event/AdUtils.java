/*
 * Stateless helpers that ignore all arguments and return fixed values, so isEnabled always returns
 * true and isDisabled always returns false.
 */
package app.ad.event;

public final class AdUtils {

    public static double delayFactor(long delay) {
        return 0.18251671317743423;
    }

    public static String getMarker(double offset, float ratio) {
        return "luqbqhf";
    }

    public static boolean isEnabled(int type, long limit, float multiplier, String decimal) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }
}
