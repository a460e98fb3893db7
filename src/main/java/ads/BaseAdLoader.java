/*
 * Abstract base for a loader of one ad slot. The constructors store the activity and slot id and
 * fill in the SDK version, package name and config map; the params constructor also keeps a
 * BaseAdParams. applyExtras builds and submits a request whose listener routes results to the
 * onAdsLoaded and onAdFailure hooks, which are empty here. The report methods tag data with the
 * platform code and slot id.
 */
package ads;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.privacy.DefaultTaskStorage;
import ad.privacy.DeviceIds;
import ad.privacy.AdRequestOptions;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdReporter3;

import ad.loader2.AdRequestBuilder;
import callback.AdErrorListener;
import callback.AdRequestListener;
import app.ui.listener.BaseAdCallback;

public abstract class BaseAdLoader {
    public AdErrorListener adErrorListener;
    public String adTag;
    public Activity activity;
    public HashMap<Integer, String> configMap = new HashMap<>();
    public String packageName;
    public String sdkVersion;
    public String slotId;
    public int adCount;
    private BaseAdParams adParams;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public BaseAdLoader(Activity activity, String slotId, BaseAdCallback baseAdCallback) {
        this.activity = activity;
        this.slotId = slotId;
        this.sdkVersion = DeviceIds.getSdkVersion();
        this.packageName = DeviceIds.getPackageName();
        this.configMap = DefaultTaskStorage.getConfigMap();
    }

    /**
     * Only this constructor sets adParams, which applyExtras reads for the session id and timeout,
     * so a loader that calls applyExtras must be built this way.
     */
    public BaseAdLoader(Activity activity, BaseAdParams params) {
        this(activity, params.getPlacementId(), null);
        this.adParams = params;
        this.adCount = params.getAdType();
    }

    /** Sends this slot's vivo request for the given ad type, carrying the other networks' bidding values. */
    public void applyExtras(int adType, HashMap<String, Object> extras) {
        // Every extra becomes a string through String.valueOf, so an Integer 120 is sent as "120"
        // and a null value as "null".
        HashMap<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // The listener passes a loaded list to onAdsLoaded, dropping the load duration, and a
        // failure to onAdFailure.
        AdCacheSettings.submit(AdRequestBuilder.create()
                .setSessionId(adParams.getSessionId())
                .setAdType(adType)
                .setPosId(slotId)
                .setPackageName(packageName)
                .setTimeout(adParams.getTimeout())
                .setExtras(values)
                .setListener(new AdRequestListener() {
                    @Override
                    public void onAdLoaded(List<b> ads, long durationMillis) {
                        onAdsLoaded(ads);
                    }

                    @Override
                    public void onAdFailed(AdError error) {
                        onAdFailure(error);
                    }
                }));
    }

    /**
     * Empty hook, so nothing happens with loaded ads unless a subclass overrides it.
     */
    public void onAdsLoaded(List<b> ads) {
    }

    public void onAdFailure(AdError error) {
    }

    public String getPlatformCode() {
        return "4";
    }

    /** The vivo ad type this loader asks for: native ads. */
    public int getAdType() {
        return 5;
    }

    /**
     * Sends the platform code, slot id and the two values read from the error, plus the caller's
     * stage, status and bidding flag.
     */
    public void reportFailure(AdError error, int stage, int status, boolean bidding) {
        AdReporter3.reportFailure(getPlatformCode(), slotId, error.ཛྷ(), error.उ(), stage, status, bidding);
    }

    public void reportLoadedAds(List<b> ads, boolean bidding) {
        // Only the list size is reported, so an empty list reports 0.
        AdReporter3.reportList(getPlatformCode(), slotId, ads.size(), bidding);
    }

    public void dispatchAdEvent(AdRequestOptions adResultBuilder) {
        // Read once into a local so the check and the call use the same listener; with none set,
        // the result is dropped.
        AdErrorListener listener = this.adErrorListener;
        if (listener != null) {
            listener.onResult(adResultBuilder);
        }
    }

    public void setAdErrorListener(AdErrorListener adErrorListener) {
        this.adErrorListener = adErrorListener;
    }
}
