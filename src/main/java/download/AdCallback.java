/*
 * Adds each byte count passed to setTimeout to a per-window counter and to a running total. The
 * first count starts a one-second tick on the main Looper. Each tick turns the window count into
 * bytes per second, resets it, schedules the next tick and then calls the listener's onCancel.
 * cancel stops the ticking, and a later setTimeout starts it again.
 */
package download;

import android.os.Handler;
import android.os.Looper;

/**
 * Speed meter of a download task: setTimeout adds received bytes, getStatusCode gives the bytes
 * received in the last second, and the listener hears of each new value.
 */
public class AdCallback implements HttpConnection, Runnable {

    private static final int INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CancelListener listener;
    private int received;
    private int total;
    private int speed;
    private boolean running;

    @Override
    public int getStatusCode() {
        return speed;
    }

    @Override
    public synchronized void setTimeout(int bytes) {
        received += bytes;
        total += bytes;
        if (!running) {
            running = true;
            handler.postDelayed(this, INTERVAL_MS);
        }
    }

    @Override
    public int getContentLength() {
        return total;
    }

    @Override
    public synchronized void cancel() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void setCancelListener(CancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (!running) {
                return;
            }
            // Example: 51,200 bytes received in one 1000 ms window gives a speed of 51,200 bytes
            // per second.
            speed = received * 1000 / INTERVAL_MS;
            received = 0;
            // The next tick is scheduled under the lock. A cancel racing with this tick therefore
            // either makes this tick see running as false or removes the new post.
            handler.postDelayed(this, INTERVAL_MS);
        }
        // The listener is called outside the lock, so it can call back into this object without
        // the lock being held.
        if (listener != null) {
            listener.onCancel();
        }
    }
}
