// Stand-in for the Alicom/Aliyun shared tools: runs work on one background thread that has a Looper, and posts
// work to the main thread.
package com.nirvana.tools.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ExecutorManager {
    /** Work whose failure goes to onException, with onFinal run after either way. */
    public abstract static class SafeRunnable implements Runnable {
        @Override
        public final void run() {
            try {
                safeRun();
            } catch (Throwable t) {
                onException(t);
            } finally {
                onFinal();
            }
        }

        public abstract void safeRun();

        public void onException(Throwable t) {
        }

        public void onFinal() {
        }
    }

    private static final ExecutorManager INSTANCE = new ExecutorManager();
    private final Handler worker;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ExecutorManager() {
        HandlerThread thread = new HandlerThread("alicom-worker");
        thread.start();
        worker = new Handler(thread.getLooper());
    }

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public void scheduleFuture(Runnable task) {
        worker.post(task);
    }

    public void postMain(Runnable task) {
        main.post(task);
    }
}
