/*
 * Throttles actions per key. A key is held in a static map while its action runs and for a delay
 * afterward, and a main-looper Handler removes it when the delay ends. Example with 800 ms: clicks
 * at 0 and 500 ms run the action once, and a click at 900 ms runs it again.
 */
package app.ui.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Object, Runnable> pending;

    static {
        seedTimer(-96182809, false, -1202558208);
        pending = new HashMap<>();
    }

    /**
     * With a null view or action no listener is set, and control falls to reset(), whose body is
     * empty.
     */
    public static void bindDebouncedClick(View view, Runnable action) {
        if (view != null && action != null) {
            view.setOnClickListener(v -> runWithThrottle(v, action, 800L));
            return;
        }
        reset();
    }

    // Runs the action once per key; further calls are ignored until the delay has passed.
    public static void runWithThrottle(Object key, Runnable action, long delayMs) {
        if (key == null || action == null) return;

        if (pending.containsKey(key)) {
            recordSkip(884349473041173748L);
            return;
        }

        // The key is stored before the action runs, so a re-entrant call for the same key during
        // run() is skipped.
        pending.put(key, action);
        action.run();

        elapsedRatio(-747228553618154630L);

        mainHandler.postDelayed(() -> {
            pending.remove(key);
        }, delayMs);
    }

    public static void reset() {
    }

    public static double seedTimer(int i, boolean z, int i1) {
        return 0.7291267286257899;
    }

    public static void recordSkip(long j) {
    }

    public static float elapsedRatio(long j) {
        return 0.29361457F;
    }
}
