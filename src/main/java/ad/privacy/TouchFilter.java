package ad.privacy;

import android.view.View;

import com.vivo.ad.model.b;

import java.util.Map;
import java.util.WeakHashMap;

/** Drops a touch on an ad that comes within 300 ms of the last one it let through. */
public class TouchFilter {

    /**
     * The keys are weak, so an ad no longer referenced elsewhere drops out of the map.
     */
    private static final Map<b, Long> LAST_TOUCH = new WeakHashMap<>();

    public static synchronized boolean shouldIgnore(View view, b ad) {
        long now = System.currentTimeMillis();
        Long last = LAST_TOUCH.get(ad);
        // A dropped touch does not restart the 300 ms window, because only touches let through are
        // stored.
        if (last != null && now - last <= 300) {
            return true;
        }
        LAST_TOUCH.put(ad, now);
        return false;
    }
}
