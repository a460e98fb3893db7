// Stand-in for the HMS Ads SDK: its store of the config the ad server last sent (expiry time, splash timeout, refresh interval); one per process, holds and returns what is set, null where nothing was sent.
package ad.remote.report;

import android.content.Context;

public class AdCacheStore {
    private static AdCacheStore instance;

    public long expiryTime;
    public Long splashTimeout;
    public Integer refreshInterval;

    public static synchronized AdCacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new AdCacheStore();
        }
        return instance;
    }

    public long getExpiryTime() { return expiryTime; }
    public Long getSplashTimeout() { return splashTimeout; }
    public Integer getRefreshInterval() { return refreshInterval; }
}
