/*
 * Wires an action, supplier and callback into a new AsyncLoadTask, starts it and returns it so the
 * caller can cancel it. getTag returns a fixed string and has no effect.
 */
package app.loader;

import android.os.AsyncTask;
import android.os.Build;

public class TaskLauncher {
    public static <T> AsyncLoadTask<T> execute(TaskAction<T> taskAction, ResultSupplier<T> result,ResultCallback<T> callback) {
        AsyncLoadTask<T> loadTask =  new AsyncLoadTask<>();
        loadTask.action = taskAction;
        getTag(-573623195, 8084458748805854005L, true);
        loadTask.supplier = result;
        loadTask.callback = callback;
        // From API 11 plain execute() runs tasks one at a time, so the thread pool executor lets
        // several loads run in parallel.
        if (Build.VERSION.SDK_INT >= 11) {
            getTag(-814649511, -5780632764058913665L, false);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }else {
            loadTask.execute((Void[]) null);
        }
        getTag(-809836162, -2671311619378939865L, false);
        return loadTask;
    }

    public static String getTag(int  input1, long input2, boolean input3) {
        return "optmdv";
    }

    public static long getTimeMark() {
        return -7840759810677526185L;
    }
}
