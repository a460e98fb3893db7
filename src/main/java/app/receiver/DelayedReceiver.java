/*
 * Debounces broadcasts: each receipt cancels any pending work and schedules TimeSync.refresh 500
 * ms later on the main thread, so a burst of broadcasts within that window leads to a single
 * refresh.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.bidding.TimeSync;

public class DelayedReceiver extends BroadcastReceiver {
    private final Handler handler;
    public static long delayMillis() {
        return -4288076951358603924L;
    }

    public static long idSeed() {
        return 4843194610790305793L;
    }
    public DelayedReceiver() {
        delayMillis();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passing null removes every pending callback and message on this handler, not only
        // earlier refresh posts.
        handler.removeCallbacksAndMessages(null);
        delayMillis();
        handler.postDelayed(() -> TimeSync.refresh(context), 500);
    }
}
