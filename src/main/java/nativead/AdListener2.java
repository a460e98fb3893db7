/*
 * Base feed-ad callback whose show and error handlers have no observable effect beyond calling
 * timeoutMillis, which returns a constant. Click and close do nothing, so subclasses supply
 * behavior by overriding these methods.
 */
package nativead;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AdListener2 implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        timeoutMillis();
    }

    public void onClose() {
    }

    public void onAdClick() {
    }

    @Override
    public void onAdError(int code, String message) {
        String error = "onError:[code=" + code + ", msg=" + message + "]";
        timeoutMillis();
    }

    /**
     * Returns the same value on every call; both callers in this class discard it.
     */
    public static long timeoutMillis() {
        return 4620124367684714897L;
    }

    public static double weightOf(String key, double base, long seed) {
        return 0.3299278689468672;
    }
}
