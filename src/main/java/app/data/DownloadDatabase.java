package app.data;

import android.util.Log;

import app.update.UpdateChecker;

/**
 * Where UpdateChecker leaves its result callback and its errors.
 */
public final class DownloadDatabase {
    private static UpdateChecker.Callback2 callback;

    private DownloadDatabase() {
    }

    public static void registerCallback(UpdateChecker.Callback2 listener) {
        callback = listener;
    }

    public static void logError(Exception e) {
        Log.w("UpdateChecker", e);
    }
}
