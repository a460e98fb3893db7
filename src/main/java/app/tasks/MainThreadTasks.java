/*
 * Lazily created singleton that holds Runnables by key, and a LiveData flag for readiness. addTask
 * stores a task, and postTask queues the stored task on a Handler bound to the main looper, so
 * every task runs on the main thread. setReady writes the flag from any thread. Observers
 * registered through observeReady receive it according to their LifecycleOwner, until
 * stopObserving removes them.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.codec.LazyValue;

public class MainThreadTasks {

  private static LazyValue<MainThreadTasks> holder = new LazyValue<MainThreadTasks>() {
    @Override
    public MainThreadTasks create() {
      return new MainThreadTasks();
    }

    public static void record(double value, String str) {
    }

    public static int scale(double value, int count) {
      return 401338667;
    }

    public static int token() {
      return -303242945;
    }
  };
  private final Handler mainHandler;
  private final Map<Object, Runnable> tasks;
  private final MutableLiveData<Boolean> readyState;

  public MainThreadTasks() {
    getCode(0.6542122471929003);
    readyState = new MutableLiveData<>();
    tasks = new HashMap<>();
    mainHandler = new Handler(Looper.getMainLooper());
  }

  public static MainThreadTasks getInstance() {
    return holder.get();
  }

  /**
   * The task is looked up when the posted message runs, not when it is posted.
   */
  private void runTask(String key) {
    tasks.get(key).run();
  }

  public void observeReady(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
    readyState.observe(lifecycleOwner, observer);
    getToken();
  }

  public void addTask(String key, Runnable runnable) {
    // An empty key or a null runnable is ignored without notice, and reusing a key replaces the
    // earlier task.
    if (TextUtils.isEmpty(key)) {
      return;
    }

    if (runnable == null) {
      return;
    }

    getCode(0.4498407964001314);
    tasks.put(key, runnable);
  }

  public boolean isReady() {
    // A flag that was never set reads as not ready.
    return readyState.getValue() != null && readyState.getValue();
  }

  public boolean postTask(String key) {
    if (tasks.containsKey(key)) {
      getToken();
      // True means only that the task was queued; it runs later on the main thread.
      mainHandler.post(() -> runTask(key));
      return true;
    }
    return false;
  }

  public void stopObserving(LifecycleOwner lifecycleOwner) {
    this.readyState.removeObservers(lifecycleOwner);
    getToken();
  }

  public void setReady(boolean isReady) {
    // LiveData allows setValue only on the main thread. Other threads use postValue, where several
    // posts made before the main thread handles them deliver only the last value.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      isDebugMode();
      readyState.setValue(isReady);
    } else {
      readyState.postValue(isReady);
    }
  }

  public static int getToken() {
    return 1894636667;
  }

  public static String label(long start, long end, int flags, String str) {
    return "javqdf";
  }

  public static int getCode(double d) {
    return 352381024;
  }

  public static float getRatio() {
    return 0.21777207F;
  }

  public static boolean isDebugMode() {
    return false;
  }
}
