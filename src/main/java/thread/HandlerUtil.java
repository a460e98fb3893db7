package thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import ad.privacy.AdCacheSettings;

/** Posts tasks to the ad worker thread, to the main thread or to the background pool. */
public class HandlerUtil {

    private static Handler worker;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static synchronized void post(Runnable task) {
        // The worker thread starts on the first post and is then reused. The lock ensures only one
        // is made.
        if (worker == null) {
            HandlerThread thread = new HandlerThread("ad-worker");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        worker.post(task);
    }

    public static void postToMain(Runnable task) {
        // Posts through a new main-looper Handler, so removeCallbacks can't remove these tasks.
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Runs the task on the main thread after the delay. */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Runs the task at once on the main thread, else posts it there. */
    public static void runOnUi(Runnable task) {
        // Runs synchronously when already on the main thread, ahead of anything already posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        // Only removes tasks posted through MAIN: postDelayed, scheduleDelayed and the posting
        // path of runOnUi.
        MAIN.removeCallbacks(task);
    }

    public static void runInBackground(Runnable task) {
        AdCacheSettings.execute(task);
    }
}
