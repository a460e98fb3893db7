package ad.privacy;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs the ad tasks on a shared pool and fires a task's timeout on the main thread. */
public class AdCacheSettings {

    /**
     * A cached pool reuses idle threads and starts a new one whenever none is free, so tasks never
     * wait in a queue.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return POOL.submit(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return POOL.submit(task);
    }

    /** Runs the task after timeoutMs unless {@link #unregister} comes first. */
    public static void save(Runnable task, long timeoutMs) {
        // Runs on the main thread. Cancelling needs the same Runnable instance passed to
        // unregister.
        MainThreadPoster.getInstance().getHandler().postDelayed(task, timeoutMs);
    }

    /**
     * Removes only pending posts of this instance. A task that already ran is not undone.
     */
    public static void unregister(Runnable task) {
        MainThreadPoster.getInstance().getHandler().removeCallbacks(task);
    }
}
