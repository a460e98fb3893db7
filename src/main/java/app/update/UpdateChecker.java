/*
 * Throttles update checks to at most one per 600 seconds using a static last-run timestamp shared
 * across callers. setCallback hands the listener to DownloadDatabase, and any exception is logged
 * there and reported as false.
 */
package app.update;

import android.content.Context;
import android.os.SystemClock;

import app.ads.AdCallback;
import app.config.Defaults;
import app.data.DownloadDatabase;

public class UpdateChecker {
    /**
     * Seconds since boot; starting at 0, the first check passes only once the device has been up
     * for 600 seconds.
     */
    public static long lastCheckSeconds;

    public interface Callback2 {
        void onResult(String msg);
    }

    public static void setCallback(UpdateChecker.Callback2 listener) {
        DownloadDatabase.registerCallback(listener);
    }

    public static boolean checkForUpdate(Context context) {
        try {
            AdCallback.getInstance().init(context);

            long nowSeconds = SystemClock.elapsedRealtime() / 1000L;
            long deltaSeconds = nowSeconds - lastCheckSeconds;

            // 两次检查至少间隔 600 秒
            if (deltaSeconds < 600L) {
                return false;
            }

            // Stamped before performCheck runs, so a check that throws still pushes the next
            // attempt back by 600 seconds.
            lastCheckSeconds = nowSeconds;
            Defaults.performCheck(context);
            return true;
        } catch (Exception e) {
            DownloadDatabase.logError(e);
            return false;
        }
    }
}
