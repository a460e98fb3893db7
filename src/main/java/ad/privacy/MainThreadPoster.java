/*
 * Holds one shared Handler bound to the main looper, so tasks posted from any thread run on the
 * main thread in the order they were posted.
 */
package ad.privacy;

import android.os.Handler;
import android.os.Looper;

/** Posts tasks to the main thread. */
public class MainThreadPoster {

    private static final MainThreadPoster INSTANCE = new MainThreadPoster();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadPoster getInstance() {
        return INSTANCE;
    }

    public Handler getHandler() {
        return handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
