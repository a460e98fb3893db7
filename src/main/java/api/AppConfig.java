package api;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.manager.SdkManager;

/**
 * The app's configuration for the client SDK, built by the Application (SdkApplication.getConfig)
 * and completed by SdkManager.initialize from the manifest. Setters return the config so that it
 * can be built in one expression.
 */
public class AppConfig {
    /**
     * Fields without a setter in this class keep their defaults: null for strings and false for
     * flags.
     */
    private String appId;
    private String appName;
    private String md5;
    private String appChannel;
    private String checkedPrivacyChannel;
    private String channelId;
    private String sessionId;
    private String secretKey;
    private String weChatAppId;
    /**
     * getCustomConfig returns this object itself, so a caller's changes to it land in this config.
     */
    private JSONObject customConfig;
    private boolean debug;
    private boolean logEnabled;
    private boolean autoLogin;
    private boolean loginStage2;
    private boolean shareCodeEnabled;
    private boolean showUserInfo;
    private boolean wxLoginEnabled;
    private boolean loginWithWxOnce;
    private boolean privacyRequired;
    private boolean mustAgree;
    private boolean betaServer;
    private boolean teenagerMode;
    private boolean backgroundSplashEnabled;

    /**
     * The config SdkManager was initialised with (null before).
     */
    public static AppConfig getInstance() {
        // Nothing is cached: each call asks SdkManager, so a config installed later is seen by
        // later calls.
        return SdkManager.getInstance().getAppConfig();
    }

    public String getAppId() {
        return appId;
    }

    public AppConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public AppConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public AppConfig setAppMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public AppConfig setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    /**
     * The channels on which the privacy tick must be checked, as the web pages read it.
     */
    public String getCheckedPrivacyChannel() {
        return checkedPrivacyChannel;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public AppConfig setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
        return this;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    /**
     * Adds a value to the custom config, creating it when there is none.
     */
    public void putValue(String key, Object value) {
        // Created on first use, so getCustomConfig stays null until the first putValue.
        if (customConfig == null) {
            customConfig = new JSONObject();
        }
        try {
            // A null value removes the key instead of storing it. A null key, or a NaN or infinite
            // number, throws, and the config is left as it was.
            customConfig.put(key, value);
        } catch (JSONException ignored) {
            // null key: nothing to store
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean getLoginStage2() {
        return loginStage2;
    }

    public boolean isShareCodeEnabled() {
        return shareCodeEnabled;
    }

    public boolean isShowUserInfo() {
        return showUserInfo;
    }

    public boolean isWxLoginEnabled() {
        return wxLoginEnabled;
    }

    public AppConfig setWxLoginEnabled(boolean wxLoginEnabled) {
        this.wxLoginEnabled = wxLoginEnabled;
        return this;
    }

    public void setLoginWithWxOnce(boolean loginWithWxOnce) {
        this.loginWithWxOnce = loginWithWxOnce;
    }

    public boolean isPrivacyRequired() {
        return privacyRequired;
    }

    public boolean isMustAgree() {
        return mustAgree;
    }

    /**
     * Beta API hosts are plain http while the pages are https, so web pages allow mixed content then.
     */
    public boolean shouldAllowMixedContent() {
        // This reads the same flag as isBetaServer.
        return betaServer;
    }

    public boolean isBetaServer() {
        return betaServer;
    }

    /**
     * The release servers keep one game's resources at their root; beta ones keep each app's under its key.
     */
    public boolean isDefaultEnvironment() {
        // This is the inverse of isBetaServer, so exactly one of the two is true.
        return !betaServer;
    }

    public boolean getTeenagerMode() {
        return teenagerMode;
    }

    public boolean isBackgroundSplashEnabled() {
        return backgroundSplashEnabled;
    }

    public AppConfig setBackgroundSplashEnabled(boolean backgroundSplashEnabled) {
        this.backgroundSplashEnabled = backgroundSplashEnabled;
        return this;
    }
}
