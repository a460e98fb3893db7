package app.risk;

import android.app.Activity;
import android.content.Context;

/**
 * The device risk checks that gate the ads: the risk flag, today's lock and the daily splash and
 * feed limits, the risk report and the verification dialog.
 */
public interface WXHandler {

    void openAuth(Activity activity, String api);

    /** The device is flagged; with warn, the risk page opens. */
    boolean checkFlag(boolean warn);

    void handleResponse(boolean warn, String action, String path);

    void registerListener(Context context, ResultListener listener);

    void authorize(Activity activity, String api, ResultListener listener);

    /** Ads are locked for today. */
    boolean isInstalled();

    /** Today's splash limit is reached. */
    boolean isSupported();

    /** Today's feed limit is reached. */
    boolean isReady();

    /** Sends the device's risk report once. */
    void scheduleCheck();

    /**
     * Receives an int result code; its values are set by the implementation.
     */
    interface ResultListener {
        void onResult(int result);
    }
}
