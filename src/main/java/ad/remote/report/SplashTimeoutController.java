/*
 * Reloads the splash timeout and refresh interval from the shared cache store and applies both to
 * the controller.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.utils.ao;
import com.huawei.openalliance.ad.views.interfaces.n;

import java.util.concurrent.Callable;

public class SplashTimeoutController extends BaseSplashController {
    public SplashTimeoutController(AdCacheStore cacheStores, n splashView) {
        super(cacheStores, splashView);
    }

    @Override
    public void refreshTimeouts() {
        // Each value is read through ao.Code with a callable on cacheStore, and the literals 300
        // and 2000 are passed along with the two reads.
        final long splashTimeout = ao.Code(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return cacheStore.getSplashTimeout();
            }
        }, 300L).longValue();
        final int refreshInterval = ao.Code(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return cacheStore.getRefreshInterval();
            }
        }, 2000).intValue();
        // Both values are read before either one is applied.
        setTimeout(splashTimeout);
        setRefreshInterval(refreshInterval);
    }
}
