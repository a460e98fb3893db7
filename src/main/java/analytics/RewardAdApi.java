/*
 * Declares the app's reward-ad API: config and balance access, server requests that answer through
 * RewardCallback, and opening an ad from a JSON string that answers through ContentCallback. Its
 * default methods fold many status names onto two abstract checks, so an implementation supplies
 * only hasTurns and hasAdConfig for all of them.
 */
package analytics;

import android.app.Activity;

import app.model.AppConfig;
import lib.network.http.client.request.error.NetError;

import org.json.JSONObject;

public interface RewardAdApi {

    public interface ContentCallback {
        void onError(String str);

        void onContent(String str, String str2);
    }

    public interface RewardCallback {
        void onErrorResponse(NetError netError);

        void onResponse(JSONObject jSONObject);
    }

    AppConfig getTemplate2();

    double getBonusCash2();

    void openAdFromJson(Activity activity, String str, ContentCallback contentCallback);

    boolean hasTurns();

    boolean hasAdConfig();

    void postAdRequest(String str, String str2, JSONObject jSONObject, RewardCallback rewardCallback);

    void queryAd(String str, String str2, JSONObject jSONObject, RewardCallback rewardCallback);

    void postEvent(String str, String str2, JSONObject jSONObject, RewardCallback rewardCallback);

    void requestCoinReward(JsBridge.ResultCallback resultCallback);

    void setVerbose(boolean z);

    void setTestMode(boolean z);

    void setCoin2(int i);

    void setBonusCash2(double d);

    /** The names other parts call: the ad turn is on. */
    default boolean isAppOpen() {
        // isAppOpen, isEnabled, isReady, isAvailable and getAdService all return hasTurns
        // unchanged, so a change to hasTurns changes all five.
        return hasTurns();
    }

    default boolean isEnabled() {
        return hasTurns();
    }

    default boolean isReady() {
        return hasTurns();
    }

    default boolean isAvailable() {
        return hasTurns();
    }

    default boolean getAdService() {
        return hasTurns();
    }

    /** Ads stay blocked until the server's ad config has come. */
    default boolean isAdBlocked() {
        return !hasAdConfig();
    }

    /** A member id is known only after login. */
    default boolean isLoggedIn() {
        // Login is judged from AppBridge.getDeviceId, which gives "" when there is no user or no
        // id, so any non-empty id counts as logged in.
        return !AppBridge.getDeviceId().isEmpty();
    }

    default AppConfig getAppConfig() {
        return getTemplate2();
    }
}
