/*
 * Builds the options for one ad request by filling each field the caller left unset from the
 * global options held by AdsManager. Fields the caller did set are kept, so per-request values win
 * over global ones.
 */
package ad.remote.report;

import android.text.TextUtils;

import com.huawei.hms.ads.RequestOptions;

public class RequestOptionsMerger {
    public static RequestOptions merge(RequestOptions opt) {
        RequestOptions globalOption = AdsManager.getInstance().getRequestOptions();
        // With no per-request options the shared global object itself is returned, not a merged
        // one.
        if (opt == null) {
            return globalOption;
        } else {
            // The builder starts from the caller's values, and each check below only overwrites a
            // field that is null. Example: appLang "fr" with appCountry null, against global "en"
            // and "GB", gives "fr" and "GB".
            RequestOptions.Builder buider = opt.toBuilder();

            if (opt.㪷() == null) {
                buider.setAdContentClassification(globalOption.getAdContentClassification());
            }

            if (opt.getTagForUnderAgeOfPromise() == null) {
                buider.setTagForUnderAgeOfPromise(globalOption.getTagForUnderAgeOfPromise());
            }

            if (opt.getTagForChildProtection() == null) {
                buider.setTagForChildProtection(globalOption.getTagForChildProtection());
            }

            if (opt.getNonPersonalizedAd() == null) {
                buider.setNonPersonalizedAd(globalOption.getNonPersonalizedAd());
            }

            if (opt.उ() == null) {
                buider.setHwNonPersonalizedAd(globalOption.उ());
            }

            if (opt.ᗸ() == null) {
                buider.setThirdNonPersonalizedAd(globalOption.ᗸ());
            }

            if (opt.getAppLang() == null) {
                buider.setAppLang(globalOption.getAppLang());
            }

            if (opt.getAppCountry() == null) {
                buider.setAppCountry(globalOption.getAppCountry());
            }

            if (opt.getApp() == null) {
                buider.setApp(globalOption.getApp());
            }

            // Consent falls back on an empty string too, not only on null as the other fields do.
            if (TextUtils.isEmpty(opt.getConsent())) {
                buider.setConsent(globalOption.getConsent());
            }

            if (opt.ᄙ() == null) {
                buider.setRequestLocation(globalOption.ᄙ());
            }

            if (opt.ཛྷ() == null) {
                buider.setSearchInfo(globalOption.ཛྷ());
            }

            return buider.build();
        }

    }
}
