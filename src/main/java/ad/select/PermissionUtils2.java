/*
 * Checks, through ContextCompat, whether the app holds a permission whose name comes from a
 * decoded string. Also has small helpers that return fixed values.
 */
package ad.select;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {
    public static boolean isPermissionGranted(Context context) {
        // True only when checkSelfPermission reports PERMISSION_GRANTED; a denied permission gives
        // false.
        return ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                        PackageManager.PERMISSION_GRANTED;
    }
    public static boolean isPermissionGrantedFor(Context ctx) {
        return ContextCompat.checkSelfPermission(ctx, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static void noOpLong(long l) {}

    public static float sentinelFloatForName(String s) {
        return 0.63942564F;
    }

    public static String constantString(double d, boolean z, String s) {
        return "tdaltoa";
    }

    public static double constantDouble() {
        return 0.8248457606489021;
    }
}
