package app.ads6;

import android.content.Context;

/**
 * Looks up resource ids by name in the app's own package.
 */
public class ResourceHelper {

    /**
     * Returns 0 when the app has no string of that name.
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
