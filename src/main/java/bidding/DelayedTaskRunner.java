package bidding;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread.
 */
public class DelayedTaskRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable task, long delayMillis) {
        // The task runs on the main thread whichever thread posts it.
        handler.postDelayed(task, delayMillis);
    }
}
