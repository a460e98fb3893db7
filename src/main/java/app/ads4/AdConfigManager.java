package app.ads4;

import android.app.Application;
import android.content.Context;

/** The vivo ad SDK's start-up state: the application context and the app id it was started with. */
public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();
    private Context context;
    private String appId;
    private String networkHost;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        this.context = application.getApplicationContext();
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isEnabled() {
        return context != null && appId != null && !appId.isEmpty();
    }

    /** The host the ad requests go to, once a request has named one. */
    public String getNetworkHost() {
        return networkHost;
    }

    public void setNetworkHost(String networkHost) {
        this.networkHost = networkHost;
    }
}
