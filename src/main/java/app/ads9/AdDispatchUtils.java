/*
 * Static dispatch helpers for InterstitialAdListener. The show and click methods have empty
 * bodies, and dispatchError builds an onError text with String.format and then calls logDispatch,
 * whose body is empty.
 */
package app.ads9;

import androidx.annotation.MainThread;

public final class AdDispatchUtils {
    public static void logDispatch(int type, double delay) {
    }

    @MainThread
    public static void dispatchShow(AdCallbacks.InterstitialAdListener listener) {
    }

    /**
     * Returns the same constant on every call.
     */
    public static long getDispatchSeed() {
        return 4858415295991013813L;
    }

    @MainThread
    public static void dispatchError(AdCallbacks.InterstitialAdListener listener, int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
        logDispatch(-1067498908, 0.21502203608842307);
    }

    @MainThread
    public static void dispatchClick(AdCallbacks.InterstitialAdListener listener) {
    }

    /**
     * Ignores all four arguments and returns one fixed value.
     */
    public static long computeDispatchId(long r, boolean s, long i, long n) {
        return 4856174933185787434L;
    }
}
