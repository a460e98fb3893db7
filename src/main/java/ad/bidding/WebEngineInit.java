package ad.bidding;

import android.app.Application;

import ad.callback.DeviceInfoProvider;
import ad.callback.RewardCallback;
import ad.manager.AdSdkInitializer;
import ad.manager.AdSdkManager;
import ad.select.AdManager2;
import analytics.ServiceRegistry;

/**
 * Start-up of the ad SDK: the app's settings, the server's ad config, then GroMore and the Pangle
 * preload cache; the reward callback hears when the SDK is ready.
 */
public final class WebEngineInit {
    private static AdSdkInitializer gromore;
    private static RewardCallback listener;
    private static boolean ready;

    public static synchronized void configureEngine(Application application, DeviceInfoProvider provider) {
        AdSdkManager.getInstance().init(application, provider);
        if (gromore == null) {
            gromore = new AdSdkInitializer(application);
        }
    }

    public static synchronized void prepareEngine(Application application) {
        if (gromore == null) {
            gromore = new AdSdkInitializer(application);
        }
        DeviceInfoProvider provider = AdSdkManager.getInstance().sdkConfig;
        gromore.loadConfig(provider == null ? "" : provider.getAppName(), provider != null && provider.isDebug());
        AdManager2.getInstance().init(application);
        AdManager2.getInstance().scheduleRefresh();
    }

    public static void startEngine(Application application, DeviceInfoProvider provider, RewardCallback callback) {
        configureEngine(application, provider);
        listener = callback;
        AdManager2.getInstance().init(application);
        ServiceRegistry.getConfigAdapter().fetchConfig(config -> {
            AdSdkManager.getInstance().setAdConfig(config);
            gromore.init(provider.getAppName(), provider.getAppId(), provider.isDebug(), WebEngineInit::onReady);
        });
    }

    public static void attachListener(RewardCallback callback) {
        listener = callback;
        if (ready && callback != null) {
            callback.onRewardClosed();
        }
    }

    private static void onReady() {
        ready = true;
        if (listener != null) {
            listener.onRewardClosed();
        }
    }
}
