/*
 * Static timer helpers returning fixed values; reset does nothing and isRunning always returns
 * true.
 */
package nativead;

public final class AdTimers {

    public static boolean isRunning() {
        return true;
    }
    public static void reset() {
    }
    public static int elapsedOf(long startTime, boolean granted) {
        return 1657400482;
    }
    public static float fractionOf(long durationMs) {
        return 0.28247076f;
    }


}
