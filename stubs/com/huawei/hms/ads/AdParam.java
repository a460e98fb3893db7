// Stand-in for Huawei Ads (HMS/PPS) SDK: the parameters of one ad request; holds what the builder set.
package com.huawei.hms.ads;

import android.location.Location;

public class AdParam {
    public final RequestOptions options;
    public final String contentBundle;
    public final Location location;
    public final App appInfo;

    AdParam(Builder b) {
        options = b.options.build();
        contentBundle = b.contentBundle;
        location = b.location;
        appInfo = b.appInfo;
    }

    public static class Builder {
        final RequestOptions.Builder options = new RequestOptions.Builder();
        String contentBundle;
        Location location;
        App appInfo;

        public Builder setAdContentClassification(String v) { options.setAdContentClassification(v); return this; }
        public Builder setTagForUnderAgeOfPromise(Integer v) { options.setTagForUnderAgeOfPromise(v); return this; }
        public Builder setTagForChildProtection(Integer v) { options.setTagForChildProtection(v); return this; }
        public Builder setNonPersonalizedAd(Integer v) { options.setNonPersonalizedAd(v); return this; }
        public Builder setHwNonPersonalizedAd(Integer v) { options.setHwNonPersonalizedAd(v); return this; }
        public Builder setThirdNonPersonalizedAd(Integer v) { options.setThirdNonPersonalizedAd(v); return this; }
        public Builder setConsent(String v) { options.setConsent(v); return this; }
        public Builder setSearchTerm(String v) { options.setSearchTerm(v); return this; }
        public Builder setRequestLocation(Boolean v) { options.setRequestLocation(v); return this; }
        public Builder setAppInfo(App v) { appInfo = v; options.setApp(v); return this; }
        public Builder setAppLang(String v) { options.setAppLang(v); return this; }
        public Builder setAppCountry(String v) { options.setAppCountry(v); return this; }
        public Builder setContentBundle(String v) { contentBundle = v; return this; }
        public Builder setLocation(Location v) { location = v; return this; }

        public AdParam build() { return new AdParam(this); }
    }
}
