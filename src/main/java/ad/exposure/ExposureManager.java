package ad.exposure;

import android.app.Activity;

import com.vivo.ad.model.b;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The ads whose events are handled now, each with the listener that handles them. */
public class ExposureManager {

    /**
     * The keys are weak, so an ad no longer referenced elsewhere drops out even without
     * unregister. The map is synchronized for calls from several threads.
     */
    private static final Map<b, ExposureListener> LISTENERS = Collections.synchronizedMap(new WeakHashMap<b, ExposureListener>());

    public static void register(b ad, ExposureListener listener) {
        if (ad != null && listener != null) {
            LISTENERS.put(ad, listener);
        }
    }

    public static void unregister(b ad) {
        if (ad != null) {
            LISTENERS.remove(ad);
        }
    }

    /** Runs the event on the screen, while the ad is registered and the screen is alive. */
    public static void dispatch(ExposureEvent event, b ad, Activity activity) {
        if (event != null && ad != null && LISTENERS.containsKey(ad) && !activity.isFinishing()) {
            // The registered listener is not called here; registration only decides whether the
            // event runs.
            event.handle(ad, activity);
        }
    }
}
