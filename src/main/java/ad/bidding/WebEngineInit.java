package ad.bidding;

import android.app.Application;
import android.text.TextUtils;

import ad.callback.DeviceInfoProvider;
import ad.callback.RewardCallback;
import ad.manager.AdSdkInitializer;
import ad.manager.AdSdkManager;
import ad.select.AdManager2;
import ad.select.AdSelector;
import app.ads4.AdSdk;
import analytics.ServiceRegistry;
import codec.StringDecoder;

/**
 * Start-up of the ad SDK: the app's settings, the server's ad config, then GroMore and the Pangle
 * preload cache, and vivo's SDK when the config names its app id; the reward callback hears when the SDK is ready.
 */
public final class WebEngineInit {
    /**
     * gromore is made by whichever of configureEngine and prepareEngine runs first, and is then
     * kept.
     */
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
        // With no settings yet, the config loads with an empty app name and debug off.
        gromore.loadConfig(provider == null ? "" : provider.getAppName(), provider != null && provider.isDebug());
        AdManager2.getInstance().init(application);
        AdManager2.getInstance().scheduleRefresh();
    }

    public static void startEngine(Application application, DeviceInfoProvider provider, RewardCallback callback) {
        configureEngine(application, provider);
        // The listener is stored before the config fetch, so onReady can reach it.
        listener = callback;
        AdManager2.getInstance().init(application);
        // The rest waits for the server config. The config has to be set before the vivo id is
        // looked up and before GroMore starts.
        ServiceRegistry.getConfigAdapter().fetchConfig(config -> {
            AdSdkManager.getInstance().setAdConfig(config);
            // vivo's SDK starts with its app id, the id the config gives the vivo platform (as it gives Pangle's).
            String vivoAppId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a vivo app id in the config, vivo's SDK is not started, and GroMore still
            // is.
            if (!TextUtils.isEmpty(vivoAppId)) {
                AdSdk.getInstance().init(application, vivoAppId);
            }
            // onReady fires only when GroMore reports its init done.
            gromore.init(provider.getAppName(), provider.getAppId(), provider.isDebug(), WebEngineInit::onReady);
        });
    }

    public static void attachListener(RewardCallback callback) {
        listener = callback;
        // A listener attached after readiness is called at once, so a late listener still learns
        // the SDK is ready.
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
