/*
 * Pop-ups answer a page by key: the page registers a callback under a key, deliver calls it with
 * the reply on the caller's thread, and deliverLater posts the same call to the main thread. Only
 * one callback is held per key, so a later addListener replaces the earlier one.
 */
package ad.bidding;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A string-keyed answer bus between pop-ups and the pages that opened them.
 */
public class ReplyRegistry {
    private static final ReplyRegistry INSTANCE = new ReplyRegistry();
    private final ConcurrentHashMap<String, ReplyCallback> listeners = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ReplyCallback {
        void onReply(String reply);
    }

    public interface Listener extends ReplyCallback {
    }

    public static ReplyRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(String key, ReplyCallback callback) {
        if (key != null && callback != null) {
            listeners.put(key, callback);
        }
    }

    public void removeListener(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    /**
     * A delivery to a null key, or to a key with no callback, is dropped without notice.
     */
    public void deliver(String key, String reply) {
        ReplyCallback callback = key == null ? null : listeners.get(key);
        if (callback != null) {
            callback.onReply(reply);
        }
    }

    public void deliverLater(final String key, final String reply) {
        handler.post(() -> deliver(key, reply));
    }
}
