// Stand-in for vivo ad SDK: the ad request to the vivo ad server. It answers its listener from the request alone: an empty position id or package is refused (40212); otherwise one ad built from the request (ids, type, title, position, link), which carries no materials, since no server gives any, with the time left of the request's timeout for loading them.
package ad.loader2;

import android.os.SystemClock;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.b;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import callback.AdRequestListener;

public class AdRequestBuilder implements Runnable {
    public String sessionId, posId, packageName, title, url;
    public int adType;
    public long timeout;
    public AdRequestListener listener;

    public static AdRequestBuilder create() {
        return new AdRequestBuilder();
    }

    public AdRequestBuilder setSessionId(String sessionId) { this.sessionId = sessionId; return this; }
    public AdRequestBuilder setAdType(int adType) { this.adType = adType; return this; }
    public AdRequestBuilder setWidth(int width) { return this; }
    public AdRequestBuilder setHeight(int height) { return this; }
    public AdRequestBuilder setPosId(String posId) { this.posId = posId; return this; }
    public AdRequestBuilder setPackageName(String packageName) { this.packageName = packageName; return this; }
    public AdRequestBuilder setTimeout(long timeout) { this.timeout = timeout; return this; }
    public AdRequestBuilder setRequestType(int requestType) { return this; }
    public AdRequestBuilder setTitle(String title) { this.title = title; return this; }
    public AdRequestBuilder setOsVersion(int osVersion) { return this; }
    public AdRequestBuilder setPreload(boolean preload) { return this; }
    public AdRequestBuilder setTimeoutSeconds(int timeoutSeconds) { return this; }
    public AdRequestBuilder setUrl(String url) { this.url = url; return this; }
    public AdRequestBuilder setBrowserVersion(int browserVersion) { return this; }
    public AdRequestBuilder setExtras(Map<String, String> extras) { return this; }
    public AdRequestBuilder setListener(AdRequestListener listener) { this.listener = listener; return this; }
    public AdRequestBuilder setWhitelisted(boolean whitelisted) { return this; }

    @Override
    public void run() {
        long start = SystemClock.elapsedRealtime();
        if (TextUtils.isEmpty(posId) || TextUtils.isEmpty(packageName)) {
            listener.onAdFailed(new AdError(40212, "广告位ID或应用包名为空", sessionId, null, null));
            return;
        }
        b ad = new AdItemInfo();
        ad.adId = UUID.randomUUID().toString();
        ad.requestId = sessionId;
        ad.adType = adType;
        ad.title = title;
        ad.scene = posId;
        ad.description = url;
        listener.onAdLoaded(Collections.singletonList(ad), Math.max(0, timeout - (SystemClock.elapsedRealtime() - start)));
    }
}
