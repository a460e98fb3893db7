package timer;

import android.os.SystemClock;

/** The splash's auto-skip: on when the ad's settings give it a duration; started when a request's ad arrives. */
public class AutoSkipTimer {

    private static final AutoSkipTimer INSTANCE = new AutoSkipTimer();
    private boolean enabled;
    private long durationMs;
    /**
     * -1 means not running.
     */
    private long startTime = -1;

    public static AutoSkipTimer getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    public void start() {
        if (enabled) {
            // Uses a monotonic clock since boot, so wall-clock changes don't affect it. Has no
            // effect while disabled.
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        startTime = -1;
    }

}
