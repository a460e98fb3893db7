/*
 * Base of a vivo reward-video request. The constructor takes a session id and default extras, and
 * requestAdWithExtras builds and submits the request with this object as its listener. Results
 * come back through onAdLoaded and onAdFailed, which re-post to the main thread; there subclasses
 * handle ads in onAdsLoaded, and errors reach the AdRecord through onError. destroy drops the
 * record, so results that come later reach no listener.
 */
package app.ad.multi;

import android.app.Activity;
import android.content.Context;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.List;

import ad.loader2.AdParams;
import ad.loader2.AdRequestBuilder;
import ad.loader2.VivoAdError2;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdConfigParser;
import ad.privacy.AdReporter3;
import ad.privacy.DeviceIds;
import androidx.annotation.NonNull;
import callback.AdRequestListener;
import listener.AdConfig2;
import thread.HandlerUtil;
import thread.UiTask;

/** A vivo reward-video request: sends it with the bidding extras and hands the answer on, on the main thread. */
public abstract class BaseAdManager implements AdRequestListener {
    /** The reward video's ad type, the number its reports carry too. */
    private static final int AD_TYPE = 9;

    public final Context context;
    public final AdParams config;
    /** The request's session id. */
    public String positionId;
    public String token;
    public AdRecord record;
    public AdConfig2 adConfig;
    public HashMap<Integer, String> extraMap;

    public BaseAdManager(Context context, AdParams config) {
        this.context = context;
        this.config = config;
        // Each manager gets its own session id; it goes out with the request and with the ad-list
        // report.
        positionId = DeviceIds.getSessionId();
        extraMap = AdConfigParser.getDefaultParams();
    }

    public abstract void requestAd();

    public abstract void show(Activity activity);

    public abstract String getAdTitle();

    public abstract boolean isCacheable();

    public abstract void setBidPrice(int price);

    public abstract void reportBidResult(int price, int reason);

    /** The chosen source's price: negative when there is none (see {@link AdAdapter#getRank()}). */
    public abstract int getRank();

    public abstract void onAdsLoaded(@NonNull List<b> ads, long wait);

    public void destroy() {
        record = null;
    }

    /** Width and height go out under each other's names, as the splash request sends them. */
    public void requestAdWithExtras(int height, int duration, int requestType, boolean requestAll, HashMap<String, String> extras) {
        // The cache limit for ad type 9 is sent as the timeout, and the params' own timeout as
        // timeoutSeconds; a null context sends an empty package name.
        AdCacheSettings.submit(AdRequestBuilder.create()
                .setSessionId(positionId)
                .setAdType(AD_TYPE)
                .setWidth(height)
                .setHeight(duration)
                .setPosId(config.getPosId())
                .setPackageName(context == null ? "" : context.getPackageName())
                .setTimeout(AdConfigParser.getCacheLimit(AD_TYPE))
                .setRequestType(requestType)
                .setTitle(config.getTitle())
                .setOsVersion(AdCallbackUtil.getOsVersion())
                .setPreload(requestAll)
                .setTimeoutSeconds(config.getTimeout())
                .setUrl(config.getDescription())
                .setExtras(extras)
                .setListener(this));
    }

    public void reportAdList(List<b> ads) {
        // Reports the list under ad type "9" as text, the same number as AD_TYPE, with this
        // request's session id.
        AdReporter3.reportAdListDetail(ads, "9", config.getTitle(), positionId);
    }

    public void onError(@NonNull AdError error) {
        // Errors that arrive with no record, before one is set or after destroy, are dropped.
        if (record != null) {
            // The AdError is turned into the VivoAdError2 type the record takes.
            record.onError(new VivoAdError2(error.ཛྷ(), error.उ()));
        }
    }

    @Override
    public void onAdLoaded(List<b> ads, long durationMillis) {
        // The loader may answer on another thread; the list and duration are captured and handled
        // on the main thread.
        HandlerUtil.postToMain(new UiTask() {
            @Override
            public void runSafely() {
                onAdsLoaded(ads, durationMillis);
            }
        });
    }

    @Override
    public void onAdFailed(AdError error) {
        // Failures take the same hop to the main thread before reaching onError.
        HandlerUtil.postToMain(new UiTask() {
            @Override
            public void runSafely() {
                onError(error);
            }
        });
    }
}
