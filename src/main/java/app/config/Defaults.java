package app.config;

import android.content.Context;

/**
 * The update check UpdateChecker runs at most once per 600 s. The first commit names no update server,
 * so there is nothing to ask and nothing to report.
 */
public final class Defaults {
    private Defaults() {
    }

    /**
     * Has an empty body, so calling it any number of times has no effect.
     */
    public static void performCheck(Context context) {
    }
}
