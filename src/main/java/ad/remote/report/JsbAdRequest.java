/*
 * Turns a JSON request string into HMS ad request objects. Each request type supplies
 * handleRequest; execute wraps that call in a Runnable handed to AsyncExec.Code and turns any
 * Throwable into an error result with code -1. buildAdParam and buildRequestOptions both funnel
 * into applyRequestParams with only one builder non-null. That method also pushes brand,
 * install-notify, activate-style, auto-open and country settings onto HiAd.getInstance(context),
 * so either build call has those side effects. NO_VALUE marks integer keys that are absent from
 * the JSON.
 */
package ad.remote.report;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.App;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.AsyncExec;
import com.huawei.openalliance.ad.utils.u;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsbAdRequest extends RemoteApi {
    private static final String LOG_TAG = "JsbBaseAdRequest";
    /**
     * Default passed to optInt, so a missing or non-numeric integer key yields -111111 and is then
     * not applied. A caller who really sends -111111 is treated the same as one who sends nothing.
     */
    private static final int NO_VALUE = -111111;

    public JsbAdRequest(String str) {
        super(str);
    }

    /**
     * Converts the extras string into a map from key to Bundle via u.V, copying each inner entry
     * with putString. Returns null for an empty string, a null result or an empty map, so
     * setExtras is skipped. Each outer value must be a Map and every inner key and value a String,
     * otherwise the casts throw ClassCastException.
     */
    private Map<String, Bundle> parseExtras(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Map map = u.V(str, Map.class, Map.class);
        AdLogger.debug(LOG_TAG, "extras: %s", str);
        if (map != null) {
            if (map.size() != 0) {
                Map<String, Bundle> adParamMap = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (entry != null) {
                        Bundle bundle = new Bundle();
                        String key = (String) entry.getKey();
                        for (Map.Entry innerEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                            if (innerEntry != null) {
                                bundle.putString((String) innerEntry.getKey(), (String) innerEntry.getValue());
                            }
                        }
                        adParamMap.put(key, bundle);
                    }
                }
                return adParamMap;
            }
        }
        return null;
    }

    /**
     * Reads every supported key once, then copies the present ones into whichever builder is
     * non-null, and afterwards into HiAd. Missing strings come back from optString as empty and
     * are skipped by the isEmpty checks. Example: {"nonPersonalizedAd":1,"consent":"x"} sets
     * non-personalized 1 and consent x, while childProtectionTag stays at NO_VALUE and is left
     * unset.
     */
    private void applyRequestParams(Context context, String str, RequestOptions.Builder builder, AdParam.Builder adParamBuilder) throws JSONException {
        JSONObject json = new JSONObject(str);
        Integer childProtectionTag = Integer.valueOf(json.optInt("childProtectionTag", NO_VALUE));
        Integer underAgeOfPromiseTag = Integer.valueOf(json.optInt("underAgeOfPromiseTag", NO_VALUE));
        Integer nonPersonalizedAd = Integer.valueOf(json.optInt("nonPersonalizedAd", NO_VALUE));
        Integer hwNonPersonalizedAd = Integer.valueOf(json.optInt("hwNonPersonalizedAd", NO_VALUE));
        Integer thirdNonPersonalizedAd = Integer.valueOf(json.optInt("thirdNonPersonalizedAd", NO_VALUE));
        String adContentClassification = json.optString("adContentClassification");
        // Boolean.valueOf never returns null, so requestLocation, appInstalledNotify and
        // appAutoOpenForbidden always pass their null checks below. When the keys are missing,
        // their defaults true, true and false are applied.
        Boolean requestLocation = Boolean.valueOf(json.optBoolean("requestLocation", true));
        Boolean appInstalledNotify = Boolean.valueOf(json.optBoolean("appInstalledNotify", true));
        Integer appActivateStyle = Integer.valueOf(json.optInt("appActivateStyle", 0));
        Boolean appAutoOpenForbidden = Boolean.valueOf(json.optBoolean("appAutoOpenForbidden", false));
        String consent = json.optString("consent");
        String searchTerm = json.optString("searchTerm");
        String appLang = json.optString("appLang");
        String appCountry = json.optString("appCountry");
        Integer brand = Integer.valueOf(json.optInt("brand", NO_VALUE));
        String belongCountry = json.optString("belongCountry");
        String mediaContent = json.optString("mediaContent");
        Map<String, Bundle> extras = parseExtras(json.optString("extras"));
        App parsedApp = parseApp(json.optJSONObject("app"));
        // parseLocation parses the whole string a second time to reach the location object; a null
        // result leaves the AdParam location unset.
        Location parsedLocation = parseLocation(str);
        // The two builder branches differ: extras go only to RequestOptions, while mediaContent
        // and location go only to AdParam. The App object is set through setApp here but through
        // setAppInfo on AdParam.
        if (builder != null) {
            if (childProtectionTag != null) {
                if (((long) NO_VALUE) != ((long) childProtectionTag.intValue())) {
                    builder.setTagForChildProtection(childProtectionTag.intValue());
                }
            }
            if (underAgeOfPromiseTag != null) {
                if (((long) NO_VALUE) != ((long) underAgeOfPromiseTag.intValue())) {
                    builder.setTagForUnderAgeOfPromise(underAgeOfPromiseTag.intValue());
                }
            }
            if (!TextUtils.isEmpty(adContentClassification)) {
                builder.setAdContentClassification(adContentClassification);
            }
            if (nonPersonalizedAd != null) {
                if (((long) NO_VALUE) != ((long) nonPersonalizedAd.intValue())) {
                    builder.setNonPersonalizedAd(nonPersonalizedAd.intValue());
                }
            }
            if (hwNonPersonalizedAd != null) {
                if (((long) NO_VALUE) != ((long) hwNonPersonalizedAd.intValue())) {
                    builder.setHwNonPersonalizedAd(hwNonPersonalizedAd.intValue());
                }
            }
            if (thirdNonPersonalizedAd != null) {
                if (((long) NO_VALUE) != ((long) thirdNonPersonalizedAd.intValue())) {
                    builder.setThirdNonPersonalizedAd(thirdNonPersonalizedAd.intValue());
                }
            }
            if (!TextUtils.isEmpty(consent)) {
                builder.setConsent(consent);
            }
            if (!TextUtils.isEmpty(searchTerm)) {
                builder.setSearchTerm(searchTerm);
            }
            if (requestLocation != null) {
                builder.setRequestLocation(requestLocation.booleanValue());
            }
            if (parsedApp != null) {
                builder.setApp(parsedApp);
            }
            if (!TextUtils.isEmpty(appLang)) {
                builder.setAppLang(appLang);
            }
            if (!TextUtils.isEmpty(appCountry)) {
                builder.setAppCountry(appCountry);
            }
            if (extras != null) {
                builder.setExtras(extras);
            }
        }
        if (adParamBuilder != null) {
            if (childProtectionTag != null) {
                if (((long) NO_VALUE) != ((long) childProtectionTag.intValue())) {
                    adParamBuilder.setTagForChildProtection(childProtectionTag.intValue());
                }
            }
            if (underAgeOfPromiseTag != null) {
                if (((long) NO_VALUE) != ((long) underAgeOfPromiseTag.intValue())) {
                    adParamBuilder.setTagForUnderAgeOfPromise(underAgeOfPromiseTag.intValue());
                }
            }
            if (!TextUtils.isEmpty(adContentClassification)) {
                adParamBuilder.setAdContentClassification(adContentClassification);
            }
            if (nonPersonalizedAd != null) {
                if (((long) NO_VALUE) != ((long) nonPersonalizedAd.intValue())) {
                    adParamBuilder.setNonPersonalizedAd(nonPersonalizedAd.intValue());
                }
            }
            if (hwNonPersonalizedAd != null) {
                if (((long) NO_VALUE) != ((long) hwNonPersonalizedAd.intValue())) {
                    adParamBuilder.setHwNonPersonalizedAd(hwNonPersonalizedAd.intValue());
                }
            }
            if (thirdNonPersonalizedAd != null) {
                if (((long) NO_VALUE) != ((long) thirdNonPersonalizedAd.intValue())) {
                    adParamBuilder.setThirdNonPersonalizedAd(thirdNonPersonalizedAd.intValue());
                }
            }
            if (!TextUtils.isEmpty(consent)) {
                adParamBuilder.setConsent(consent);
            }
            if (!TextUtils.isEmpty(searchTerm)) {
                adParamBuilder.setSearchTerm(searchTerm);
            }
            if (requestLocation != null) {
                adParamBuilder.setRequestLocation(requestLocation.booleanValue());
            }
            if (parsedApp != null) {
                adParamBuilder.setAppInfo(parsedApp);
            }
            if (!TextUtils.isEmpty(appLang)) {
                adParamBuilder.setAppLang(appLang);
            }
            if (!TextUtils.isEmpty(appCountry)) {
                adParamBuilder.setAppCountry(appCountry);
            }
            // mediaContent passes through processContentBundle first, so an override can rewrite
            // it before it reaches setContentBundle.
            if (!TextUtils.isEmpty(mediaContent)) {
                adParamBuilder.setContentBundle(processContentBundle(mediaContent));
            }
            if (parsedLocation != null) {
                adParamBuilder.setLocation(parsedLocation);
            }
        }
        // The remaining settings go to HiAd regardless of which builder was passed. Brand is
        // skipped when it equals NO_VALUE, activate style when it is 0, and country when it is
        // empty.
        if (!(brand == null || ((long) NO_VALUE) == ((long) brand.intValue()))) {
            HiAd.getInstance(context).setBrand(brand.intValue());
        }
        if (appInstalledNotify != null) {
            HiAd.getInstance(context).setAppInstalledNotify(appInstalledNotify.booleanValue());
        }
        if (appActivateStyle.intValue() != 0) {
            HiAd.getInstance(context).setAppActivateStyle(appActivateStyle.intValue());
        }
        if (appAutoOpenForbidden != null) {
            HiAd.getInstance(context).setAppAutoOpenForbidden(appAutoOpenForbidden.booleanValue());
        }
        if (!TextUtils.isEmpty(belongCountry)) {
            HiAd.getInstance(context).setCountryCode(belongCountry);
        }
    }

    /**
     * Builds an App from name, version and the lowercase key pkgname. It returns null only when
     * the object is null or all three strings are empty. Example: {"pkgname":"a.b"} gives
     * App("a.b", "", "") because optString yields empty strings for missing keys.
     */
    private App parseApp(JSONObject jSONObject) {
        if (jSONObject != null) {
            String name = jSONObject.optString("name");
            String version = jSONObject.optString("version");
            String pkgName = jSONObject.optString("pkgname");
            if (!(TextUtils.isEmpty(name) && TextUtils.isEmpty(pkgName) && TextUtils.isEmpty(version))) {
                return new App(pkgName, name, version);
            }
        }
        return null;
    }

    /**
     * Defers handleRequest into a Runnable passed to AsyncExec.Code. Any Throwable, including a
     * JSONException from malformed input, is logged at level 5 and sent through
     * RemoteApi.sendResult with code -1 and a message of the form ClassName:message.
     */
    @Override
    public void execute(final Context context, final String str, final RemoteCallResultCallback<String> remoteCallResultCallback) {
        AsyncExec.Code(new Runnable() {
            @Override
            public void run() {
                try {
                    JsbAdRequest.this.handleRequest(context, str, remoteCallResultCallback);
                } catch (Throwable th) {
                    AdLogger.log(5, LOG_TAG, "executeInNetworkThread exception", th);
                    RemoteApi.sendResult(remoteCallResultCallback, JsbAdRequest.this.apiName, -1,
                            th.getClass().getSimpleName() + ":" + th.getMessage(), true);
                }
            }
        });
    }

    /**
     * Implemented per request type with the same arguments execute received; anything it throws is
     * reported by execute as an error result.
     */
    public abstract void handleRequest(Context context, String str, RemoteCallResultCallback<String> remoteCallResultCallback) throws JSONException;

    /**
     * Reads location.latitude and location.longitude as strings and builds a Location only when
     * both are non-empty and match a plain decimal pattern. The pattern allows an optional sign,
     * optional digits and a dot, then requires at least one digit. Example: "39.90" and "-.5"
     * pass, while "1." and "1e5" fail and yield null. Accepted values are converted through
     * BigDecimal to double.
     */
    public Location parseLocation(String str) throws JSONException {
        Location location = null;
        JSONObject locationJson = new JSONObject(str).optJSONObject("location");
        if (locationJson != null) {
            String latitude = locationJson.optString("latitude");
            String longitude = locationJson.optString("longitude");
            if (!(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))) {
                if (Pattern.matches("^[-+]?[0-9]*\\.?[0-9]+$", latitude)) {
                    if (Pattern.matches("^[-+]?[0-9]*\\.?[0-9]+$", longitude)) {
                        location = new Location("");
                        location.setLatitude(new BigDecimal(latitude).doubleValue());
                        location.setLongitude(new BigDecimal(longitude).doubleValue());
                    }
                }
            }
        }
        return location;
    }

    /**
     * Transforms mediaContent before it becomes the AdParam content bundle. This implementation
     * returns the string unchanged, and it is public so a subclass can override it.
     */
    public String processContentBundle(String str) {
        return str;
    }

    /**
     * Runs applyRequestParams with only the AdParam builder, so extras are ignored while the HiAd
     * settings are still applied. Invalid JSON throws JSONException to the caller.
     */
    public AdParam buildAdParam(Context context, String str) throws JSONException {
        AdParam.Builder builder = new AdParam.Builder();
        applyRequestParams(context, str, null, builder);
        return builder.build();
    }

    /**
     * Counterpart of buildAdParam for RequestOptions: extras are used here, while mediaContent and
     * location are ignored.
     */
    public RequestOptions buildRequestOptions(Context context, String str) throws JSONException {
        RequestOptions.Builder builder = new RequestOptions.Builder();
        applyRequestParams(context, str, builder, null);
        return builder.build();
    }
}
