// Stand-in for the SensorsData analytics SDK: the start options; the stand-in keeps them but sends nothing.
package com.sensorsdata.analytics.android.sdk;

/**
 * The stub's startWithConfigOptions ignores these options, which the real SDK applies when it
 * starts.
 */
public class SAConfigOptions {
    public final String serverUrl;
    public int autoTrackEventType;
    public boolean log;
    public boolean javaScriptBridge;
    public boolean trackAppCrash;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        javaScriptBridge = enable;
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        trackAppCrash = true;
        return this;
    }
}
