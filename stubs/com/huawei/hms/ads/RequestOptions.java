// Stand-in for Huawei Ads (HMS/PPS) SDK: request options (child protection, personalisation, consent, app, language, ...); holds what the builder set.
package com.huawei.hms.ads;

import android.os.Bundle;

import java.util.Map;

public class RequestOptions {
    String adContentClassification, appLang, appCountry, consent, searchInfo;
    Integer tagForUnderAgeOfPromise, tagForChildProtection, nonPersonalizedAd, hwNonPersonalizedAd, thirdNonPersonalizedAd;
    Boolean requestLocation;
    App app;
    Map<String, Bundle> extras;

    public String 㪷() { return adContentClassification; }
    public String getAdContentClassification() { return adContentClassification; }
    public Integer getTagForUnderAgeOfPromise() { return tagForUnderAgeOfPromise; }
    public Integer getTagForChildProtection() { return tagForChildProtection; }
    public Integer getNonPersonalizedAd() { return nonPersonalizedAd; }
    public Integer उ() { return hwNonPersonalizedAd; }
    public Integer ᗸ() { return thirdNonPersonalizedAd; }
    public String getAppLang() { return appLang; }
    public String getAppCountry() { return appCountry; }
    public App getApp() { return app; }
    public String getConsent() { return consent; }
    public Boolean ᄙ() { return requestLocation; }
    public String ཛྷ() { return searchInfo; }

    public Builder toBuilder() {
        Builder b = new Builder();
        b.o.adContentClassification = adContentClassification;
        b.o.appLang = appLang;
        b.o.appCountry = appCountry;
        b.o.consent = consent;
        b.o.searchInfo = searchInfo;
        b.o.tagForUnderAgeOfPromise = tagForUnderAgeOfPromise;
        b.o.tagForChildProtection = tagForChildProtection;
        b.o.nonPersonalizedAd = nonPersonalizedAd;
        b.o.hwNonPersonalizedAd = hwNonPersonalizedAd;
        b.o.thirdNonPersonalizedAd = thirdNonPersonalizedAd;
        b.o.requestLocation = requestLocation;
        b.o.app = app;
        b.o.extras = extras;
        return b;
    }

    public static class Builder {
        final RequestOptions o = new RequestOptions();

        public Builder setAdContentClassification(String v) { o.adContentClassification = v; return this; }
        public Builder setTagForUnderAgeOfPromise(Integer v) { o.tagForUnderAgeOfPromise = v; return this; }
        public Builder setTagForChildProtection(Integer v) { o.tagForChildProtection = v; return this; }
        public Builder setNonPersonalizedAd(Integer v) { o.nonPersonalizedAd = v; return this; }
        public Builder setHwNonPersonalizedAd(Integer v) { o.hwNonPersonalizedAd = v; return this; }
        public Builder setThirdNonPersonalizedAd(Integer v) { o.thirdNonPersonalizedAd = v; return this; }
        public Builder setAppLang(String v) { o.appLang = v; return this; }
        public Builder setAppCountry(String v) { o.appCountry = v; return this; }
        public Builder setApp(App v) { o.app = v; return this; }
        public Builder setConsent(String v) { o.consent = v; return this; }
        public Builder setRequestLocation(Boolean v) { o.requestLocation = v; return this; }
        public Builder setSearchInfo(String v) { o.searchInfo = v; return this; }
        public Builder setSearchTerm(String v) { o.searchInfo = v; return this; }
        public Builder setExtras(Map<String, Bundle> v) { o.extras = v; return this; }

        public RequestOptions build() { return o.toBuilder().o; }
    }
}
