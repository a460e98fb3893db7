package device;

import android.content.Context;

/**
 * The security module's atoken; this app has no such module, so there is none.
 */
public class AppInfo2 {
    /**
     * Always returns null, so callers must handle a missing atoken.
     */
    public static String getAtoken(Context context) {
        return null;
    }
}
