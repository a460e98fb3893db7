package callback;

import android.app.Activity;

/**
 * What a web page's JS bridge asks of the page that hosts it: toolbar, JS callbacks, the ad's
 * show/error/reward/close, reloads and reward pages.
 */
public interface AdCallback {
    Activity getCurrentActivity();

    void onToolbarConfig(String json);

    void onJsCallback(String callbackName, int code);

    void onAdShow();

    /**
     * Errors arrive as a code and a message, both strings.
     */
    void onAdError(String code, String message);

    /**
     * verified and message come from the ad's reward result.
     */
    void onAdReward(boolean verified, String message);

    void onReloadRequested();

    void onAdClose();

    void showRewardPage(int type, String json);
}
