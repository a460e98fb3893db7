/*
 * Answers whether the app holds a given permission, and the three named helpers each pass one
 * fixed permission. The check is chosen by device API level and the app's target SDK: either the
 * platform self check, or PermissionChecker, which also consults the app-op mode.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.util4.TargetSdkResolver;

public class PermissionUtils {

    public static boolean hasPhoneStatePermission(Context context){
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasStoragePermission(Context context){
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasWifiStatePermission(Context context){
        return hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
    }

    /**
     * 判断好设备是否申请了某个权限
     */
    public static boolean hasPermission(final Context context,final String permission) {
        // A null context yields false instead of throwing.
        if (context == null) return false;

        int targetSdkVersion = TargetSdkResolver.resolve(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // For apps targeting below 23, PermissionChecker also notes the app op, so a mode
                // other than allowed gives false.
                return PermissionChecker.checkPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
            }
        }

        // Below API 23 the facade returns no op name, so PermissionChecker relies on the plain
        // context check alone.
        return PermissionChecker.checkPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

}
