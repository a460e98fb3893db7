/*
 * Fans each activity lifecycle event out to a list of further Defaults instances, in the order
 * they were added; since those forward in turn, instances can form a chain or tree, and only
 * overriding subclasses do any work of their own. Registering the root with the Application starts
 * the flow.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks that do nothing themselves and pass each event on to the
 * callbacks added to them.
 */
public class Defaults implements Application.ActivityLifecycleCallbacks {
    /**
     * Only Defaults can be added, and duplicates are kept, so one added twice hears each event
     * twice.
     */
    private final List<Defaults> callbacks = new ArrayList<>();

    public void addCallback(Defaults callback) {
        callbacks.add(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The list must not change from inside a callback while this loop runs, or the iterator
        // throws ConcurrentModificationException.
        for (Defaults callback : callbacks) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Defaults callback : callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Defaults callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Defaults callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Defaults callback : callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Defaults callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Defaults callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
