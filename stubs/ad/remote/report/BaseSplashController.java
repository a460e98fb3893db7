// Stand-in for the HMS Ads SDK: the splash controller base; keeps the config store and the timeout and refresh interval set on it.
package ad.remote.report;

import com.huawei.openalliance.ad.views.interfaces.n;

public abstract class BaseSplashController {
    protected final AdCacheStore cacheStore;
    long timeout;
    int refreshInterval;

    public BaseSplashController(AdCacheStore cacheStore, n splashView) {
        this.cacheStore = cacheStore;
    }

    public abstract void refreshTimeouts();

    protected void setTimeout(long timeout) { this.timeout = timeout; }
    protected void setRefreshInterval(int refreshInterval) { this.refreshInterval = refreshInterval; }
}
