/*
 * Declares an Android service with no behavior of its own: starting it defers to the default start
 * handling, binding is refused, and its static helpers return fixed values whatever their
 * arguments.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static float constantFloat(int code, double scale, float offset, boolean enabled) {
        return 0.42550087F;
    }

    public static void noop() {
    }

    public static long constantLong(boolean flag, double scale) {
        return 1283439100153615490L;
    }

    public static String constantString(float ratio, boolean flag, double scale) {
        return "kxuucc";
    }

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
