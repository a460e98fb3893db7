package analytics;

import android.app.Activity;
import android.content.Intent;

import ad.bidding.ReplyRegistry;
import app.model.AppConfig;
import app.ads.AdInfo;
import lib.network.http.client.request.error.NetError;
import ad.popwindow.PopWindowActivity;
import codec.StringDecoder;
import ad.manager.AdSdkManager;
import http.callback.ErrorCallback;
import http.callback.ResponseCallback;
import api.request.ApiRequester;
import ad.select.DeviceParams;
import ad.select.PrefsStore;
import ad.select.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdRewardController is responsible for controlling ad rewards.
 * It implements the RewardAdApi interface.
 */
public class AdRewardController implements RewardAdApi {
    private String resolvedUrl;
    private String sourceUrl;

    /**
     * Getter for the source URL.
     * @param rewardController Instance of AdRewardController.
     * @return Source URL.
     */
    public static String getSourceUrl(AdRewardController rewardController) {
        return rewardController.sourceUrl;
    }

    /**
     * Sends tracking information for the reward controller.
     * @param rewardController Instance of AdRewardController.
     */
    public static void sendTracking(AdRewardController rewardController) {
        rewardController.sendTrackingRequest();
    }

    /**
     * Resets the state of the reward controller.
     */
    private void reset() {
        // Remove the listener associated with the resolved URL
        if (resolvedUrl != null) {
            ReplyRegistry.getInstance().removeListener(resolvedUrl);
        }
        resolvedUrl = null;
        sourceUrl = null;
    }

    @Override
    public void setVerbose(boolean z) {
    }

    @Override
    public void setTestMode(boolean z) {
    }

    /**
     * Fetches ad content and notifies the callback when content is available.
     * @param callback Callback to notify when content is available.
     */
    private void fetchAdContent(final ContentCallback callback) {
        if (SystemUtils.isNullOrEmpty(resolvedUrl)) {
            return;
        }

        // Add a listener to get content by URL
        ReplyRegistry.getInstance().addListener(resolvedUrl, new ReplyRegistry.ReplyCallback() {
            @Override
            public void onReply(String content) {
                if (!SystemUtils.isNullOrEmpty(content)) {
                    // Send tracking information if the content is meaningful
                    if (!content.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                            !content.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AdRewardController.sendTracking(AdRewardController.this);
                    }
                    callback.onContent(content, AdRewardController.getSourceUrl(AdRewardController.this));
                    // Reset the reward controller state after handling the content
                    AdRewardController.resetState(AdRewardController.this);
                }
            }
        });
    }

    /**
     * Resets the state of the reward controller.
     * @param rewardController Instance of AdRewardController.
     */
    public static void resetState(AdRewardController rewardController) {
        rewardController.reset();
    }

    /**
     * Sends tracking request for the reward controller.
     */
    private void sendTrackingRequest() {
        ReplyRegistry.getInstance().deliver(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets the ad template configuration from the SDK.
     * @return The ad template configuration.
     */
    @Override
    public AppConfig getTemplate2() {
        // Get the ad template configuration
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }

    /**
     * Checks whether a non-zero turn value is configured, falling back to the stored value.
     * @return True if the turn value is non-zero, false otherwise.
     */
    @Override
    public boolean hasTurns() {
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }

        if (turn == 0) {
            turn = PrefsStore.readInt(
                    AdSdkManager.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{50, -116}), 0
            );
        }
        return turn != 0;
    }

    /**
     * Posts an ad request to the server.
     * @param url URL for the ad request.
     * @param token Token passed with the request.
     * @param jsonObject JSON object for the ad request.
     * @param rewardCallback Callback for the reward response.
     */
    @Override
    public void postAdRequest(String url, String token, JSONObject jsonObject, RewardCallback rewardCallback) {
        ApiRequester.getInstance().postInternal(url, token, jsonObject, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                rewardCallback.onResponse(jSONObject);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponse(NetError error) {
                rewardCallback.onErrorResponse(error);
            }
        });
    }

    /**
     * Gets the bonus cash from the SDK.
     * @return The bonus cash amount.
     */
    @Override
    public double getBonusCash2() {
        // Get the bonus cash from the SDK
        if (AdSdkManager.getInstance().getExtraConfig() != null &&
                AdSdkManager.getInstance().getExtraConfig().getExt() != null) {
            return AdSdkManager.getInstance().getExtraConfig().getExt().getBonusCash();
        }
        return 0;
    }

    /**
     * Queries the server for ad configuration information.
     * @param url URL for the ad query.
     * @param token Token passed with the request.
     * @param jsonObject JSON object for the ad query.
     * @param rewardCallback Callback for the reward response.
     */
    @Override
    public void queryAd(String url, String token, JSONObject jsonObject, RewardCallback rewardCallback) {
        ApiRequester.getInstance().getWithParams(url, token, jsonObject, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                rewardCallback.onResponse(jSONObject);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponse(NetError error) {
                rewardCallback.onErrorResponse(error);
            }
        });
    }

    /**
     * Sets the coin amount in the SDK.
     * @param coin Coin amount.
     */
    @Override
    public void setCoin2(int coin) {
        // Set the coin amount in the SDK
        if (AdSdkManager.getInstance().getExtraConfig() != null &&
                AdSdkManager.getInstance().getExtraConfig().getExt() != null) {
            AdSdkManager.getInstance().getExtraConfig().getExt().setCoin(coin);
        }
    }

    /**
     * Checks if an ad configuration is available from the SDK.
     * @return True if an ad configuration is available, false otherwise.
     */
    @Override
    public boolean hasAdConfig() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /**
     * Sets the bonus cash to the SDK.
     * @param bonusCash Bonus cash amount.
     */
    @Override
    public void setBonusCash2(double bonusCash) {
        if (AdSdkManager.getInstance().getExtraConfig() != null &&
                AdSdkManager.getInstance().getExtraConfig().getExt() != null) {
            AdSdkManager.getInstance().getExtraConfig().getExt().setBonusCash(bonusCash);
        }
    }

    /**
     * Opens an ad from the provided JSON and launches the ad activity.
     * @param activity Activity used to launch the ad activity.
     * @param json JSON string containing ad information.
     * @param callback Callback for the ad content.
     */
    @Override
    public void openAdFromJson(Activity activity, String json, ContentCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(jsonObject);
            String fromUrl = adInfo.fromUrl;
            if (SystemUtils.isNullOrEmpty(fromUrl)) {
                // Notify callback with an error if the "fromUrl" is null or empty
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // Set the source URL and resolved URL
            sourceUrl = adInfo.fromUrl;
            resolvedUrl = DeviceParams.md5Hex(adInfo.fromUrl);

            fetchAdContent(callback);

            // Launch the ad activity
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // Reset the reward controller in case of an error
            reset();
        }
    }

    /**
     * Posts an event to the server.
     * @param url URL for the event.
     * @param token Token passed with the request.
     * @param jsonObject JSON object for the event.
     * @param rewardCallback Callback for the reward response.
     */
    @Override
    public void postEvent(String url, String token, JSONObject jsonObject, RewardCallback rewardCallback) {
        ApiRequester.getInstance().postInternal(url, token, jsonObject, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                rewardCallback.onResponse(jSONObject);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponse(NetError error) {
                rewardCallback.onErrorResponse(error);
            }
        });
    }

    /**
     * Reports state 4 to the server and notifies the callback of the result.
     * @param versionCallback Callback for the response.
     */
    @Override
    public void requestCoinReward(JsBridge.ResultCallback versionCallback) {
        ApiRequester.getInstance().reportState(4, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (versionCallback != null) {
                    versionCallback.success();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponse(NetError error) {
                if (versionCallback != null) {
                    versionCallback.fail();
                }
            }
        });
    }

    public static double traceRatio(String tag, float weight, int code, boolean flag) {
        return 0.2718307983611078;
    }

    public static int traceCode(boolean flag, long seed, double weight) {
        return 692461911;
    }

    public static long traceStamp(int code, double weight, int offset) {
        return 5773184298541014734L;
    }
}
