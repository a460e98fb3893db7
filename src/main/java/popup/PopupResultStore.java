package popup;

import java.util.HashMap;
import java.util.Map;

import nativead.ResultCallback;

/**
 * Holds the callback of each open popup under its container id until the popup hands back its
 * result; each callback is told once.
 */
public final class PopupResultStore {

    private static final Map<String, ResultCallback> CALLBACKS = new HashMap<>();

    private PopupResultStore() {
    }

    public static synchronized void registerCallback(String popupContainerId, ResultCallback callback) {
        // Null ids and null callbacks are ignored. A second register under the same id replaces
        // the first callback, which is then never told.
        if (popupContainerId != null && callback != null) {
            CALLBACKS.put(popupContainerId, callback);
        }
    }

    public static void dispatchResult(String popupContainerId, String result) {
        ResultCallback callback;
        synchronized (PopupResultStore.class) {
            // Removing under the lock makes delivery happen once only; the callback runs outside
            // the lock, so it may register again.
            callback = CALLBACKS.remove(popupContainerId);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
