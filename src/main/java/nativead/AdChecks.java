/*
 * Static helpers that ignore their arguments. Each one either returns a fixed value or does
 * nothing, so results never depend on the inputs passed.
 */
package nativead;

public final class AdChecks {

    public static boolean isExpired(long expireAt, float currentRatio) {
        return false;
    }
    public static void onRegister(AdEventListener listener) {
    }
    public static boolean isSupported() {
        return true;
    }
    public static void onStatus(int status) {
    }
    public static float ratioOf(double width, int height, int densityDpi, double diagonalInches) {
        return 0.7063717f;
    }

    public static String formatRatio(float value) {
        return "vddeesc";
    }


}
