package app.ads;

import android.content.Context;

/**
 * Holds the application context the update check runs with (UpdateChecker inits it before each check).
 */
public class AdCallback {
    private static final AdCallback INSTANCE = new AdCallback();

    private Context context;

    public static AdCallback getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the first non-null context is kept, as its application context. Later calls change
        // nothing.
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }
}
