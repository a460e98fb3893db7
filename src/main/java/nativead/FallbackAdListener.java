/*
 * Ad event listener base whose callbacks have no observable effect. Close, skip, error and
 * bar-click call delayOf or labelOf, which ignore their arguments and return constants that are
 * discarded. Subclasses override the callbacks they need.
 */
package nativead;

import ad.callback.AdLoader;

public abstract class FallbackAdListener implements AdLoader.AdEventListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdClose(String message) {
        delayOf(true, false, false, 3217321650098429139L);
    }

    @Override
    public void onError(int code, String message) {
        String error = "onError:[code=" + code + ",msg=" + message + "]";
        labelOf("qbxm", "nxkvs");
    }

    @Override
    public void onSkippedVideo() {
        labelOf("gjudmd", "jtnhrsbdor");
    }

    @Override
    public void onAdVideoBarClick() {
        labelOf("qgk", "cxtvg");
    }

    /**
     * Returns the same value for any flags and input; onAdClose ignores the result.
     */
    public static long delayOf(boolean first, boolean second, boolean third, long value) {
        return 5388613770523663013L;
    }

    /**
     * Returns one fixed string whatever key and value are passed.
     */
    public static String labelOf(String key, String value) {
        return "ykxou";
    }
}
