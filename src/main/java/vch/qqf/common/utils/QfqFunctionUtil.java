/*
 * Throttles actions by key: an action runs only when the last run under that key is at least the
 * interval old, with the times kept in one static map shared by all callers.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling: a view's action or a keyed action runs at most once per interval.
 */
public class QfqFunctionUtil {
    private static final long CLICK_INTERVAL = 800L;
    private static final Map<String, Long> lastRuns = new HashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        // The view's identity hash sets the key, so clicks on one view share an 800 ms window.
        view.setOnClickListener(v -> throttle("click_" + System.identityHashCode(v), action, CLICK_INTERVAL));
    }

    /**
     * Synchronized because the map is a plain HashMap. The time is stored only when the action
     * runs, so dropped calls don't extend the window: after a run at 1000 ms, a call at 1500 is
     * dropped and one at 1800 runs.
     */
    public static synchronized void throttle(String key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        lastRuns.put(key, now);
        action.run();
    }
}
