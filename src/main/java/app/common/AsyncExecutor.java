package app.common;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Shared static background pool used across the app.
 */
public class AsyncExecutor {

    /**
     * The cached pool starts threads on demand and reuses idle ones. It has no upper bound, so a
     * burst of tasks can create many threads.
     */
    private static ExecutorService service = Executors.newCachedThreadPool();

    private AsyncExecutor() {

    }

    /**
     * 开启异步任务
     *
     * @param task Runnable
     */
    public static void execute(Runnable task) {
        service.execute(task);
    }

    /**
     * 异步请求
     *
     * @param response Callable
     * @param <T>      返回泛型
     * @return Future
     */
    public static <T> Future<T> submit(Callable<T> response) {
        // Any exception thrown by the task is held in the Future and never surfaces unless get()
        // is called.
        return service.submit(response);
    }

}
