/*
 * Schedules work on the main thread's Handler, on one lazily started worker HandlerThread, or on a
 * fixed pool of four threads. Each Handler is created on first use under its own lock. Methods
 * taking a Context owner pass it as the postAtTime token, so the matching remove method can cancel
 * everything posted for that owner at once. executeAsync joins pool and main thread, running a
 * supplier in the background and handing its result to a callback on the main thread.
 */
package app.util5;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadUtils {

    public interface TaskSupplier<T> {
        @Nullable
        T get();
    }

    public interface TaskCallback<T> {
        void onResult(@Nullable T value);
    }

    private static final Object mainLock = new Object();
    private static final Object workLock;
    private static Handler mainHandler;
    private static Handler workHandler;
    private static final Executor executor;

    static {
        checkpoint();
        workLock = new Object();
        checkpoint();
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int mCount;

            {
                traceCreate(0.43423409085742726, 0.13793321798053426, 600247853, true);
                // Starts at -1 and is incremented before use, so the first thread's suffix is 0
                // and four live threads are numbered 0 to 3; a replacement for a thread that died
                // takes the next number.
                mCount = -1;
            }

            @Override
            public Thread newThread(@NonNull Runnable r) {
                mCount++;
                traceCreate(0.4348731018111063, 0.7274154768065522, 964041387, false);
                return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{87, 113}) + mCount);
            }

            public static float traceCreate(double successRate, double randomValue, int duration, boolean online) {
                return 0.62184685F;
            }
        });
    }

    private static Handler getMainHandler() {
        synchronized (mainLock) {
            checkpoint();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    private static Handler getWorkHandler() {
        synchronized (workLock) {
            if (workHandler == null) {
                checkpoint();
                // The thread must be started before getLooper, which waits until that thread has
                // prepared its Looper; nothing in this class quits it.
                HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{69, 96}));
                handlerThread.start();
                workHandler = new Handler(handlerThread.getLooper());
            }
            checkpoint();
            return workHandler;
        }
    }

    public static Handler getHandler() {
        return getWorkHandler();
    }

    /**
     * Throws a RuntimeException, its message a decoded prefix followed by msg, when called off the
     * main looper.
     */
    public static void checkMainThread(String msg) {
        if (!isOnMainLooper()) {
            checkpoint();
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{-103, -32}) + msg);
        }
    }

    /**
     * Compares loopers, so the first call creates the main Handler; isMainThread compares thread
     * ids and creates nothing.
     */
    private static boolean isOnMainLooper() {
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    public static boolean isMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * Calling this starts the worker thread if it is not running yet.
     */
    public static boolean isWorkThread() {
        return getWorkHandler().getLooper() == Looper.myLooper();
    }

    public static float checkpoint() {
        return 0.1511128F;
    }

    /**
     * 使用全局线程池执行任务
     */
    public static void executeBackground(Runnable task) {
        // A null task is ignored, and a failure to submit, such as a rejected execution, is
        // printed rather than thrown; exceptions inside the task happen on the pool thread and are
        // not caught here.
        if (task != null) {
            try {
                checkpoint();
                executor.execute(task);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        checkpoint();
    }

    public static boolean postWork(Runnable r) {
        return getWorkHandler().post(r);
    }

    /**
     * postAtTime with the current uptime runs as soon as possible, like post, but tags the
     * runnable with owner so removeWorkCallbacksFor can cancel it.
     */
    public static boolean postWorkFor(Context owner, Runnable r) {
        if (owner == null) {
            checkpoint();
            return postWork(r);
        }

        return getWorkHandler().postAtTime(r, owner, SystemClock.uptimeMillis());
    }

    private static boolean postWorkDelayed(Runnable r, long delayMillis) {
        return getWorkHandler().postDelayed(r, delayMillis);
    }

    public static boolean postDelayedWork(Context owner, Runnable r, long delayMillis) {
        if (owner == null) {
            checkpoint();
            return postWorkDelayed(r, delayMillis);
        }
        // Absolute time: at 1000 ms uptime, a 500 ms delay schedules the runnable for 1500 ms
        // uptime.
        return getWorkHandler().postAtTime(r, owner, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void removeWorkCallbacksFor(Context owner) {
        // A null owner is skipped because removeCallbacksAndMessages(null) would clear every
        // pending callback and message on the worker.
        if (owner != null) {
            checkpoint();
            getWorkHandler().removeCallbacksAndMessages(owner);
        }
    }

    public static void removeWorkCallbacks(Runnable r) {
       getWorkHandler().removeCallbacks(r);
       checkpoint();
    }

    public static boolean postMain(Runnable r) {
        return getMainHandler().post(r);
    }

    /**
     * Both branches post to the main Handler; a non-null owner only tags the runnable for
     * removeMainCallbacksFor.
     */
    public static boolean postToMainOrWork(Context owner, Runnable r) {

        if (owner == null) {
            return postMain(r);
        }

        checkpoint();
        return getMainHandler().postAtTime(r, owner, SystemClock.uptimeMillis());
    }

    public static boolean postDelayedMain(Context owner, Runnable r, long delaytime) {
        if (owner == null) {
            checkpoint();
            return postMainDelayed(r, delaytime);
        }
        return getMainHandler().postAtTime(r, owner, SystemClock.uptimeMillis() + delaytime);
    }

    public static boolean postMainDelayed(Runnable r, long delayMillis) {

        return getMainHandler().postDelayed(r, delayMillis);
    }

    public static void removeMainCallbacks(Runnable r) {


        getMainHandler().removeCallbacks(r);
    }

    public static void removeMainCallbacksFor(Context owner) {
        // Skipping null keeps every other pending main-thread callback in place.
        if (owner != null) {
            checkpoint();
            getMainHandler().removeCallbacksAndMessages(owner);
        }
    }

    /**
     * After delay ms, removes every worker callback and message tagged with context. The cleanup
     * is itself posted untagged, so removeWorkCallbacksFor(context) does not cancel it, and it
     * holds context until it runs; a null context posts nothing.
     */
    public static void postDelayedCleanup(Context context, long delay) {
        if (context != null) {
            final Object token = context;
            postWorkDelayed(new Runnable() {
                @Override
                public void run() {
                    ThreadUtils.getHandler().removeCallbacksAndMessages(token);
                }

                public static void recordEvent(boolean success, long durationMillis) {
                }

                public static int computeHash(double randomValue1, double randomValue2, float duration, double randomValue3) {
                    return -1122476234;
                }

                public static float sampleWeight(boolean success, float randomValue, boolean isActive) {
                    return 0.9193561F;
                }
            }, delay);

        }
        checkpoint();
    }

    public static String getThreadInfo() {
        // Current thread name, then a decoded separator, then the thread id.
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{100, 44}) + Thread.currentThread().getId();
    }

    /**
     * 在线程池中执行 bgTask，并在主线程把结果交给 uiTask。
     */
    public static <T> void executeAsync(final ThreadUtils.TaskSupplier<T> bgTask, final ThreadUtils.TaskCallback<T> uiTask) {
        // A null bgTask returns without running anything.
        if (bgTask == null) {
            checkpoint();
            return;
        }
        executor.execute(new Runnable() {

            @Override
            public void run() {
                T result = null;
                try {
                    getDelay();
                    result = bgTask.get();
                } catch (Throwable e) {
                    e.printStackTrace();
                    result = null;
                }
                logStart(-1807187286, 0.48133236199877505, true);
                // Without a callback the result is computed and dropped.
                if (uiTask == null) {
                    return;
                }
                isReady(0.5918516F, false);

                final T resultToPass = result;
                postMain(new Runnable() {
                        @Override
                        public void run() {
                            // Callback exceptions are caught and printed so they do not propagate
                            // on the main thread; clearState, an empty method, runs only after a
                            // normal return.
                            try {
                                uiTask.onResult(resultToPass);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                return;
                            }
                            clearState();
                        }

                    public static long computeToken(long baseTime) {
                        return -2827933298108711361L;
                    }

                    public static double weigh(double sampleRate, float randomValue) {
                        return 0.99114287021756;
                    }

                    public static long mixSeed(float delay, int retryCount) {
                        return 2012712224169305234L;
                    }

                    public static void clearState() {
                    }

                    public static float scaleFactor(int scale) {
                        return 0.7570424F;
                    }
                });
                getDelay();

            }

            public static String logStart(int delay, double duration, boolean isMainThread) {
                return "";
            }

            public static float getDelay() {
                return 0.28794187F;
            }

            public static boolean isReady(float duration, boolean cancel) {
                return true;
            }
        });
        checkpoint();
    }

}
