package app.util4;

import android.content.Context;

/**
 * The target SDK the app was built for.
 */
public final class TargetSdkResolver {

    public static int resolve(Context context) {
        // The targetSdkVersion the app declares, not the SDK level of the running device.
        return context.getApplicationInfo().targetSdkVersion;
    }
}
