/*
 * Holds a single registry that maps service interface classes to their implementations, along with
 * the host Application and SDK config info. Implementations go in through registerService under
 * their interface class, and the static accessors fetch them back via getInstance and getService.
 * Each lookup returns null until the matching registration has run, and getApplication and
 * getConfigInfo stay null until their setters run.
 */
package app.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import adservice.AdLoaderService;
import app.codec.LazyValue;
import app.codec.ToastHelper;
import plib.core.common.bean.sdk.PubSdkConfigInfo;

public class AbTestManager {

    private Application application;
    private PubSdkConfigInfo configInfo;

    private Map<Class, Object> services;

    private static volatile LazyValue<AbTestManager> instance = new LazyValue<AbTestManager>() {
        @Override
        public AbTestManager create() {
            return new AbTestManager();
        }
    };

    public static double warmUp() {
        return 0.5258194331921093;
    }

    public AbTestManager() {
        warmUp();
        services = new HashMap();
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    /**
     * Unlike the other accessors, a missing PayService also shows a toast to the user before null
     * is returned.
     */
    public static PayService getPayService() {
        PayService service = getInstance().getService(PayService.class);
        if (service == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        warmUp();
        return service;
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static ShareHandler getShareHandler() {
        return getInstance().getService(ShareHandler.class);
    }

    public static WebLauncher getWebLauncher() {
        return getInstance().getService(WebLauncher.class);
    }

    public static AbTestManager getInstance() {
        return instance.get();
    }

    public static ConfigLoader getConfigLoader() {
        return getInstance().getService(ConfigLoader.class);
    }

    public static AdLoaderService getAdManager() {
        return getInstance().getService(AdLoaderService.class);
    }

    public static ContextService getContextService() {
        return getInstance().getService(ContextService.class);
    }

    /**
     * Needs a registered WebLauncher; with none, getWebLauncher returns null and the call on it
     * throws.
     */
    public String getBaseUrl() {
        return getWebLauncher().getBaseUrl();
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        warmUp();
        String log = "getService: " + clazz.getName();
        // The cast is unchecked, but registerService pairs each Class<T> key with a T value, so
        // the stored object matches its key.
        T ret = (T) services.get(clazz);

        return ret;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        String log = "registerService: " + clazz.getName();
        warmUp();
        // A null service is ignored and leaves any earlier entry in place; a second non-null
        // registration for the same class replaces the first.
        if (service != null) {
            services.put(clazz, service);
        }
    }

    public Application getApplication() {
        return application;
    }

    public PubSdkConfigInfo getConfigInfo() {
        return configInfo;
    }

    /**
     * A null argument only logs an error and keeps the current Application; an equal one is left
     * as is, and any other replaces it.
     */
    public void setApplication(Application applicationContext) {
        if (applicationContext == null) {
            warmUp();
            Log.e("PubService", "app is null.");
        } else if (applicationContext.equals(this.application)) {
        } else {
            warmUp();
            this.application = applicationContext;
            String s = "app is :" + this.application;
        }
    }

    public boolean isIgnoreAdOnDebug() {
        // Stays false until setConfigInfo supplies info with a custom config; then the
        // ignoreAdOnDebug flag is read from it.
        if (configInfo != null && configInfo.getCustomConfig() != null) {
            return configInfo.getCustomConfig().optBoolean("ignoreAdOnDebug");
        } else {
            return false;
        }
    }

    public void setConfigInfo(PubSdkConfigInfo configInfo) {
        this.configInfo = configInfo;
        warmUp();
    }

}
