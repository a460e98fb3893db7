// Stand-in for ByteDance GroMore: start-up; init loads the config at once (no server) and tells the registered callbacks on the main thread.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();
    private static volatile boolean configLoaded;

    public static void init(Context context, GMAdConfig adConfig) {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : new ArrayList<>(callbacks)) callback.configLoad();
        });
    }

    public static void startUp() {
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static synchronized void registerConfigCallback(GMSettingConfigCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public static synchronized void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
    }

    /**
     * This stub returns a fixed text, while GroMore returns the version of its SDK.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
