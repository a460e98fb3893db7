package util;

import android.util.Log;

/**
 * Debug log of the template engine.
 */
public final class AppLog {

    public static void d(String tag, String msg) {
        // Always logs; no debug flag is checked here.
        Log.d(tag, msg);
    }
}
