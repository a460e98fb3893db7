/*
 * A process-wide singleton that delivers each posted event to all registered subscribers on the
 * main looper, one handler message per post. Sticky events are stored by their exact class, one
 * per class, and replayed to each new subscriber when it registers.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands events to the registered subscribers on the main thread; a sticky event is also kept
 * (the last one of each class) for those who register later.
 */
public class EventBus {

    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final EventBus instance = new EventBus();

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return instance;
    }

    public void register(Subscriber subscriber) {
        // Registering the same subscriber twice does nothing, so it gets neither duplicate events
        // nor a second replay of the sticky ones.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
            for (Object event : stickyEvents.values()) {
                mainHandler.post(() -> subscriber.onEvent(event));
            }
        }
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        mainHandler.post(() -> {
            // The subscriber list is read when the message runs, not when it is posted, so a
            // subscriber registered in between also receives the event.
            for (Subscriber subscriber : subscribers) {
                subscriber.onEvent(event);
            }
        });
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }
}
