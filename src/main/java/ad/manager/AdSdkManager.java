/*
 * Holds one process-wide instance that keeps the application context, the host's
 * DeviceInfoProvider, the server's ad config, user data, a token, an OAID and a per-key event
 * tally. init has to run before the device id and the provider-backed getters return real values;
 * until then they all return "". isAdDisabled depends only on whether setAdConfig has supplied a
 * config with a nonzero adTurn. The fields are plain and unsynchronized, except the tally map,
 * whose only writer is synchronized.
 */
package ad.manager;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.callback.DeviceInfoProvider;
import app.model.AdConfig3;
import app.model.ChannelConfig;
import app.model.MediaInfo;
import app.model.UserInfoResult;

/**
 * The ad SDK's state for the whole process: the app's settings, the server's ad config, the
 * signed-in user and the ids that go with each request.
 */
public class AdSdkManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    /**
     * Public and set by init; every provider-backed getter below checks it for null and falls back
     * to "".
     */
    public DeviceInfoProvider sdkConfig;
    private Context context;
    private AdConfig3.AdConfigModel adConfig;
    private UserInfoResult extraConfig;
    private String token;
    private String oaid;
    private MediaInfo mediaInfo;
    private ChannelConfig channelInfo;
    private final java.util.Map<String, Integer> clicks = new java.util.HashMap<>();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DeviceInfoProvider sdkConfig) {
        // Keeps the application context rather than the one passed in, so an Activity handed here
        // is not held for the life of the process; a null context throws here.
        this.context = context.getApplicationContext();
        this.sdkConfig = sdkConfig;
    }

    public Context getContext() {
        return context;
    }

    public AdConfig3.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Returns the same object as getAdConfig; both read the single field that setAdConfig writes.
     */
    public AdConfig3.AdConfigModel getSettings() {
        return adConfig;
    }

    public void setAdConfig(AdConfig3.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    public UserInfoResult getExtraConfig() {
        return extraConfig;
    }

    /**
     * Stores the user result in extraConfig, which is what getExtraConfig returns.
     */
    public void setAdData(UserInfoResult extraConfig) {
        this.extraConfig = extraConfig;
    }

    public TTAdManager getAdManager() {
        // Asks the TT SDK on every call; no manager is cached in this class.
        return TTAdSdk.getAdManager();
    }

    public String getDeviceId() {
        // Reads ANDROID_ID from the secure settings on each call; before init the context is null
        // and "" is returned.
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getToken() {
        return token;
    }

    /**
     * Same value as getToken; both read the field set by setToken.
     */
    public String getToken2() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppId() {
        return sdkConfig == null ? "" : sdkConfig.getAppId();
    }

    public String getAppName() {
        return sdkConfig == null ? "" : sdkConfig.getAppName();
    }

    public String getChannel() {
        return sdkConfig == null ? "" : sdkConfig.getChannel();
    }

    public String getChannelId() {
        return sdkConfig == null ? "" : sdkConfig.getChannelId();
    }

    public String getLookupKey() {
        // The lookup key is the provider's session id.
        return sdkConfig == null ? "" : sdkConfig.getSessionId();
    }

    public String getFallbackId() {
        return sdkConfig == null ? "" : sdkConfig.getFallbackId();
    }

    public String getAdId() {
        // The ad id is the same ANDROID_ID value that getDeviceId returns.
        return getDeviceId();
    }

    /** Ads are off until the server's config turns them on. */
    public boolean isAdDisabled() {
        // For example, a config with adTurn 1 turns ads on, while adTurn 0 or no config at all
        // keeps them off; any nonzero value counts as on.
        return adConfig == null || adConfig.getAdTurn() == 0;
    }

    /** Counts the clicks on each channel's ads of each type. */
    public synchronized void onAdShown(String channel, int type) {
        // The key joins channel and type with a bar, so channel "a" and type 3 give "a|3"; a null
        // channel becomes "null|3".
        String key = channel + "|" + type;
        Integer n = clicks.get(key);
        // The first event for a key stores 1 and each later one adds 1; the method is synchronized
        // so two threads cannot lose an increment in the HashMap.
        clicks.put(key, n == null ? 1 : n + 1);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public ChannelConfig getChannelInfo() {
        return channelInfo;
    }
}
