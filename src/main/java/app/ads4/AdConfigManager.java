package app.ads4;

import android.app.Application;
import android.content.Context;

import com.vivo.mobilead.model.VAdConfig;

import app.ad.install.DownloadListeners;
import app.download.DownloadConfig;
import app.download.DownloadManager;

/** The vivo ad SDK's start-up state: the application context and the app id it was started with. */
public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();
    private Context context;
    private String appId;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        this.context = application.getApplicationContext();
        this.appId = appId;
        // Also starts the download manager with the install interceptor. Calling init again calls
        // its init again with the new context.
        DownloadManager.getInstance().init(context, new DownloadConfig.Builder(null).setInterceptor(DownloadListeners.listener).build());
    }

    /** Starts the SDK with the given id, as init does. */
    public void loadAd(Application application, String positionId, Defaults callback) {
        // The position id is taken as the app id, and the callback is never called.
        init(application, positionId);
    }

    /** Takes the application context; the config carries no app id. */
    public void loadAdWithConfig(Application application, VAdConfig config, Defaults callback) {
        // Leaves the app id as it was, so isEnabled stays false if init never ran.
        this.context = application.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnabled() {
        // Needs both a context and a non-empty app id.
        return context != null && appId != null && !appId.isEmpty();
    }

    /** The host the ad requests go to; nothing in the tree names one. */
    public String getNetworkHost() {
        return null;
    }
}
