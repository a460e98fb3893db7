package app.client.core;

import android.app.Application;

import api.AppConfig;
import app.client.core.manager.SdkManager;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.SplashLoader;
import bridge.BridgeConfig;

/**
 * The client SDK's Application: on start it hands the app's config to SdkManager and the splash
 * policy to the splash loader, when the subclass enables the SDK.
 */
public abstract class SdkApplication extends Application {
    private AppConfig config;

    @Override
    public void onCreate() {
        super.onCreate();
        // With the SDK disabled, neither manager is started, and config is built only if someone
        // asks for it.
        if (isSdkEnabled()) {
            SdkManager.getInstance().initialize(this, getConfig());
            SplashLoader.getInstance().init(this, createPolicy());
        }
    }

    /**
     * The app's config, built once by createConfig.
     */
    public AppConfig getConfig() {
        // Built on first use and cached. If createConfig returns null, it runs again on the next
        // call.
        if (config == null) {
            config = createConfig();
        }
        return config;
    }

    public abstract AppConfig createConfig();

    public abstract boolean isSdkEnabled();

    /**
     * Not called by this class.
     */
    public abstract BridgeConfig createBridgeConfig();

    public abstract SplashConfig createPolicy();
}
