package thread;

import android.util.Log;

/** A Runnable whose work is {@link #runSafely()}; a fault there is logged instead of ending the thread. */
public abstract class UiTask implements Runnable {

    @Override
    public void run() {
        // Throwable is caught, errors included, so one failing task doesn't end the looper thread.
        try {
            runSafely();
        } catch (Throwable t) {
            Log.w("UiTask", t);
        }
    }

    /**
     * Does nothing unless overridden.
     */
    public void runSafely() {
    }
}
