/*
 * Accepts the check when the cache store's expiry time is at or after the value from q.Code();
 * only an earlier expiry falls through to checkAgainstServer().
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.utils.q;

public class ExpiryChecker extends ValidityCheck {
    private AdCacheStore cacheStore;

    public ExpiryChecker(Context context) {
        cacheStore = AdCacheStore.getInstance(context);
    }

    @Override
    public boolean isValid() {
        long now = q.Code();
        // Cache didn't expire
        if (cacheStore.getExpiryTime() >= now) {
            return true;
        }

        return checkAgainstServer();
    }
}
