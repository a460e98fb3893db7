/*
 * Carries a single public flag that tells receivers whether back navigation can go back. The
 * static helpers ignore their arguments and return constants.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {

    public boolean canGoback;

    public KeyBackPressEvent(boolean canGoBack) {
        getBackPressKey(0.83668524f);
        this.canGoback = canGoBack;
    }

    public static long getBackPressKey(float popupRenderScore) {
        return -8382744876265029001L;
    }

    public static float getBackPressWeight(double sortScore) {
        return 0.8683446f;
    }

    public static long computeBackPressCode(float degradeDuration,String generation) {
        return -2326176261408403521L;
    }
}
