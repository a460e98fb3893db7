package app.feed.core;

import android.content.Context;

/**
 * The application's context, set once when the app starts.
 */
public class App {
    /**
     * Null until it is set at startup; reading it earlier gives null.
     */
    public static Context CONTEXT;
}
