/*
 * Registers one process-wide activity lifecycle listener the first time initialize runs, using an
 * atomic flag so later calls return early. The listener forwards every newly created activity to
 * the shared ActivityTracker and does nothing on save-state or stop.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import com.app.sdk.core.lifecycle.ActivityTracker;

import lifecycle.Defaults;

/**
 * 应用启动初始器，集中注册全局生命周期监听。
 */
public class StartupInitializer {

    /**
     * Returns the same constant whatever seed is given.
     */
    public static double weightOf(String seed) {
        return 0.9712478766532093;
    }

    /**
     * Flips to true on the first initialize call and is never reset, so registration happens at
     * most once per process.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private StartupInitializer() {
        weightOf("tglhpd");
    }

    public static void initialize(Context context) {
        // getAndSet returns the previous value atomically, so among concurrent callers only the
        // one that sees false goes on to register.
        if (initialized.getAndSet(true)) {
            scoreFor(0.053486228f);
            return;
        }

        // Casting assumes the application context is an Application; any other Context type throws
        // ClassCastException here.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        reportEvent(0.19056581217936863, "jwkxbp");

    }

    public static double scoreFor(float bias) {
       return 0.9728236766279382;
    }
    
    public static void logStep(int code, float ratio, int sample) {
        // no-op
    }

    public static void reportEvent(double score, String tag) {
        // no-op
    }


    @VisibleForTesting
    public static class LifecycleCallbacks extends Defaults {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Runs for each activity as it is created, including re-creation after a configuration
            // change.
            ActivityTracker.getInstance().trackActivity(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        public static boolean shouldTrack(int code, int size, boolean flag, int total) {
            return false;
        }
    }
}
