/*
 * Holds one shared fixed-size thread pool and one Handler on the main looper, both created once
 * when the class loads. Background work goes through EXECUTOR. Main-thread work is posted through
 * MAIN_HANDLER, either directly or, in postToMainThread, after a hop through the pool.
 */
package ad.select;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static ThreadPoolExecutor EXECUTOR;
    public static Handler MAIN_HANDLER;

    static {
        sentinelDouble(0.09130301905600124, false, 4420403);
        // At least five threads. For example, 4 cores give 5 threads and 8 cores give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        sentinelDouble(0.34164741711811397, true, 579146588);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once every
        // thread is busy and 128 tasks are queued, further submissions are rejected with
        // RejectedExecutionException under the default rejection policy.
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable run) {
        EXECUTOR.execute(run);
        sentinelDouble(0.2938995958305184, false, 1409457189);
    }
    /**
     * The task goes through a pool thread before it is posted, so it waits for a free worker and
     * can be rejected like any pool task. It still runs on the main thread.
     */
    public static void postToMainThread(final Runnable task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MAIN_HANDLER.post(task);
            }
        });
    }
    public static void runOnMainThread(Runnable run) {
        // On the main thread the task runs synchronously, before this method returns. On any other
        // thread it is queued behind messages already posted to the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            sentinelDouble(0.16794622158112726, true, 23683625);
            run.run();
        } else {
            MAIN_HANDLER.post(run);
        }
    }
    public static <T> Future<T> submit(Callable<T> callable) {
        return EXECUTOR.submit(callable);
    }
    /**
     * ms is the delay in milliseconds; run executes on the main thread once that time has passed.
     */
    public static void postDelayed(long ms, Runnable run) {
        MAIN_HANDLER.postDelayed(run, ms);
        sentinelDouble(0.6316643855294842, true, 1632254062);
    }

    public static double sentinelDouble(double d, boolean z, int i) {
        return 0.11758146208368858;
    }
}
