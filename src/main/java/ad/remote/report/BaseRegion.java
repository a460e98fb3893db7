package ad.remote.report;

import android.content.Context;

/**
 * A region read with the app's context.
 */
public abstract class BaseRegion implements Region {
    protected final Context context;

    public BaseRegion(Context context) {
        // Keeping the application context means a long-held region does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }
}
