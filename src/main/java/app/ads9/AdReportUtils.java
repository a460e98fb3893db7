/*
 * Static report helpers for SplashAdListener, one for each splash event: failure, close, show end,
 * click and impression. None of them forwards to the listener. reportFailure formats an onError
 * text and then calls getReportTag, which returns a fixed string.
 */
package app.ads9;

import androidx.annotation.MainThread;

public final class AdReportUtils {
    public static String getReportTag(double l, String m, double k, boolean s) {
        return "dlpjheyhm";
    }

    @MainThread
    public static void reportFailure(AdCallbacks.SplashAdListener listener, int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
        getReportTag(0.27458713564157067, "wvbxapnawc", 0.18388607587959527, false);
    }

    @MainThread
    public static void reportClose(AdCallbacks.SplashAdListener listener) {
    }

    /**
     * Returns the same constant for any p.
     */
    public static int getReportCode(int p) {
        return -1503792831;
    }

    @MainThread
    public static void reportShowEnd(AdCallbacks.SplashAdListener listener) {
    }

    @MainThread
    public static void reportClick(AdCallbacks.SplashAdListener listener) {
    }

    @MainThread
    public static void reportImpression(AdCallbacks.SplashAdListener listener) {
    }
}
