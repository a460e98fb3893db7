/*
 * Registers one anonymous lifecycle callback on the application, so that the creation, resume and
 * destruction of every activity each write a debug line naming the activity's class. The other
 * four callbacks have empty bodies. The registration holds no other state.
 */
package app.ads6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Debug aid installed by the Application when logging or debug is on: logs each screen as it is
 * created, shown and destroyed.
 */
public class ServiceHooker {
    private static final String TAG = "ServiceHooker";

    /**
     * Each call registers another callback, so calling this twice writes every log line twice.
     */
    public static void installHooks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The line names the runtime class in full, so a nested activity class shows with
                // its $ suffix.
                Log.d(TAG, "created " + activity.getClass().getName());
            }

            // These empty overrides still have to be present, because this anonymous class
            // implements the interface's callbacks directly.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume is the point where the screen comes to the front. Together with created
                // and destroyed, it is enough to trace screen order.
                Log.d(TAG, "resumed " + activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d(TAG, "destroyed " + activity.getClass().getName());
            }
        });
    }
}
