/*
 * Keeps a process-wide list of live activities and reports when the app as a whole enters and
 * leaves the foreground. After init, an activity lifecycle listener adds each activity when it is
 * created and removes it when it is destroyed, and the lookup methods treat the last list entry as
 * the top activity. A process lifecycle observer restarts a 30-second heartbeat on each start and
 * sends an analytics event with a first-start flag, AppBridge values and device and package
 * details. On each stop it cancels the heartbeat and sends an event with the seconds spent in the
 * foreground. Lifecycle events are observed only after init has run; later init calls are ignored.
 */
package com.app.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AppBridge;
import analytics.SensorsTracker;


import ad.manager.AdSdkManager;

import api.ApiClient;

import codec.StringDecoder;

import ad.select.PackageInfoHelper;
import ad.select.SystemUtils;
import ad.select.DeviceProbe;

public class ActivityTracker {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance to another thread.
     */
    private static volatile ActivityTracker instance;
    /**
     * True until the first ON_START is handled, so the start event carries 1 on the first
     * foreground of the process and 0 on every later one.
     */
    private boolean firstStart;
    /**
     * Bound to the main looper whatever thread builds the tracker, so the heartbeat runs on the UI
     * thread and can be cancelled through the same handler.
     */
    private final Handler handler;
    // Repeats every 30 seconds while the app is in the foreground.
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            ApiClient.getInstance().touch();
            ratio();
            // The heartbeat reschedules itself, so the chain runs until onBackground removes it.
            handler.postDelayed(this, 30000L);
        }

        public static float ratio() {
            return 0.74437255F;
        }
    };

    /**
     * Insertion order matters: the last element is taken as the top activity. The list is not
     * synchronized.
     */
    private final List<Activity> activities = new ArrayList<>();
    private boolean foreground = false;
    /**
     * Reset by init and by every ON_START; onBackground measures the foreground time from it.
     */
    private long startTime = 0;
    private boolean registered = false;

    public ActivityTracker() {
        stamp();
        firstStart = true;
        log("rdboond");
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * racing threads from each creating one.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            log("");
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
                log("");
            }
        }

        return instance;
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner sends process-level events, so moving between activities of the
        // same app does not trigger these handlers.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Removing before posting ensures that repeated starts never leave two heartbeat
                // chains running at once.
                handler.removeCallbacks(heartbeat);
                handler.postDelayed(heartbeat, 30000L);
                pulse();
                JSONObject obj = new JSONObject();
                foreground = true;
                startTime = System.currentTimeMillis();
                try {
                    if (firstStart) {
                        firstStart = false;
                        pulse();
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    } else {
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    }
                    pulse();
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBridge.getTurn2());
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBridge.getAdTurnOrDefault());
                    pulse();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Device and package details come from the context held by AdSdkManager, not from
                // the Application passed to init.
                Context context = AdSdkManager.getInstance().getContext();
                SystemUtils.putDeviceInfo(context, obj);
                DeviceProbe.fillDeviceInfo(context, obj);
                pulse();
                PackageInfoHelper.addPackageInfo(context, obj);
                SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // The heartbeat is stopped first, so no touch call is made while the app is in the
                // background.
                handler.removeCallbacks(heartbeat);
                pulse();
                foreground = false;
                JSONObject obj = new JSONObject();
                try {
                    // Seconds spent in the foreground since the last start.
                    long aliveTime = (System.currentTimeMillis() - startTime) / 1000;
                    pulse();
                    // For example, a startTime of 10,000 ms and a current time of 75,500 ms give
                    // 65 seconds, because the integer division truncates.
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aliveTime);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBridge.getTurn2());
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBridge.getAdTurnOrDefault());
                    pulse();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Context context = AdSdkManager.getInstance().getContext();
                SystemUtils.putDeviceInfo(context, obj);
                pulse();
                DeviceProbe.fillDeviceInfo(context, obj);
                PackageInfoHelper.addPackageInfo(context, obj);

                SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
            }

            public static void pulse() {}
        });
    }

    /**
     * No duplicate check is made here, unlike in onActivityCreated. An activity added twice keeps
     * one entry after its destruction, because List.remove drops only the first match.
     */
    public void trackActivity(Activity activity) {
        activities.add(activity);
        stamp();
    }

    /**
     * Returns an empty string when no activity is tracked.
     */
    public String getCurrentActivityName() {
        if (activities.size() > 0) {
            log("ralubnk");
            return activities.get(activities.size() - 1).getLocalClassName();
        }
        return "";
    }

    /**
     * Uses a case-sensitive substring match and finishes only the oldest matching activity. It
     * returns false if none matches.
     */
    public boolean finishActivityNamed(String name) {
        stamp();
        boolean isSuccess = false;
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getLocalClassName().contains(name)) {
                activities.get(i).finish();
                log("");
                isSuccess = true;
                break;
            }
        }
        return isSuccess;
    }

    /**
     * Returns null when the list is empty.
     */
    public Activity getTopActivity() {
        if (activities.size() > 0) {
            stamp();
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    /**
     * Finishes activities from newest to oldest, then ends the process with System.exit(0).
     */
    public void exitApp() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            stamp();
            activities.get(i).finish();
        }
        System.exit(0);
    }

    /**
     * Uses the same substring match as finishActivityNamed and returns the oldest match, or null.
     */
    public Activity findActivityNamed(String className) {
        for (int i = 0; i < activities.size(); i++) {
            stamp();
            if (activities.get(i).getLocalClassName().contains(className)) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void init(Application application) {
        if (registered) {
            log("");
            return;
        }
        // Gives onBackground a base time even if a stop arrives before any start has been
        // recorded.
        startTime = System.currentTimeMillis();

        // Only activities created after this registration are added automatically; earlier ones
        // need trackActivity.
        ActivityLifecycleListener callbacks = new ActivityLifecycleListener();
        application.registerActivityLifecycleCallbacks(callbacks);
        log("mebpbauemy");
        registerLifecycleObserver();
        registered = true;
    }

    public boolean isForeground() {
        // Stays false until the first ON_START, and it is updated only by the process observer.
        return foreground;
    }

    public static String log(String msg) {
        return "";
    }

    public static long stamp() {
        return 3060803584661478777L;
    }

    /**
     * A non-static inner class, so its callbacks change the enclosing tracker's activity list
     * directly.
     */
    public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        private ActivityLifecycleListener() {}

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // The contains check stops an activity that was already added through trackActivity
            // from being stored twice.
            if (!activities.contains(activity)) {
                trace(0.60544336F, -36383801, 0.922747F);
                activities.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removes the first equal entry and does nothing if the activity was never tracked.
            activities.remove(activity);
            tick();
        }

        public static void trace(float first, int seed, float second) {}

        public static void tick() {}

        @Override
        public void onActivityPaused(@NonNull Activity activity) {}

        @Override
        public void onActivityResumed(@NonNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

        @Override
        public void onActivityStarted(@NonNull Activity activity) {}

        @Override
        public void onActivityStopped(@NonNull Activity activity) {}
    }
}
