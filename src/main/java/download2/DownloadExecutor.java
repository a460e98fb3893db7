/*
 * A single shared instance runs background work on a thread pool that is built lazily, and posts
 * delayed or timed callbacks to the main thread through a Handler. The pool is created on the
 * first execute call, using double-checked locking on the volatile field, so concurrent first
 * calls build only one pool. Worker threads come from the nested factory, which numbers them and
 * places them in the security manager's thread group, or else in the group of the thread that
 * created the factory.
 */
package download2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadExecutor {
    private volatile ExecutorService executor;
    private Handler handler;
    private static final int CORE_POOL_SIZE = 3;
    private static final long KEEP_ALIVE_SECONDS = 30;
    private static final DownloadExecutor INSTANCE = new DownloadExecutor();

    public static boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    public static DownloadExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * The Handler is bound to the main Looper, so runnables passed to postDelayed2, postAt and
     * removeCallbacks2 go to the main thread's queue whichever thread calls them.
     */
    public DownloadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void postDelayed2(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    /**
     * uptimeMillis is on the SystemClock.uptimeMillis time base, as Handler.postAtTime expects.
     */
    public void postAt(Runnable r, long uptimeMillis) {
        handler.postAtTime(r, uptimeMillis);
    }

    public void removeCallbacks2(Runnable r) {
        handler.removeCallbacks(r);
    }

    public void execute(Runnable r) {
        if (executor == null) {
            synchronized (this) {
                if (executor == null) {
                    // A SynchronousQueue buffers nothing, so each task goes straight to an idle
                    // worker or starts a new thread, with no practical cap; threads beyond the
                    // three core ones exit after 30 idle seconds.
                    executor = new ThreadPoolExecutor(CORE_POOL_SIZE, Integer.MAX_VALUE,
                            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new DownloadThreadFactory());
                }
            }
        }
        executor.execute(r);
    }

    public static class DownloadThreadFactory implements ThreadFactory {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;

        public DownloadThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup()
                    : Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 asks the VM to ignore the parameter; names run DownloadWorker#1,
            // #2 and so on per factory instance.
            Thread t = new Thread(group, r,
                    "DownloadWorker#" + threadNumber.getAndIncrement(), 0);
            return t;
        }
    }
}
