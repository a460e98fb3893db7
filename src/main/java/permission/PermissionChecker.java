package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * This class is used for checking if an app has a particular permission.
 */
public final class PermissionChecker {

    /**
     * Permission·已获取.
     */
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    /**
     * Permission·权限未授权.
     */
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * Permission·权限授予了，但层面内部用它做一些限制.
     */
    public static final int PERMISSION_OP_DENIED = PERMISSION_DENIED - 1;


    /**
     * Checks whether a {@link Context} has a specific permission.
     *
     * @param context    the {@link Context} to think from.
     * @param permission the permission name.
     * @return {@link #PERMISSION_GRANTED}, {@link #PERMISSION_DENIED} or
     * {@link #PERMISSION_OP_DENIED}.
     */
    public static int checkPermission(Context context, String permission) {
        // Checks the calling process itself, using its own pid, uid and package name.
        return checkPermissionDetailed(context,
                permission,
                Process.myPid(),
                Process.myUid(),
                context.getPackageName());
    }

    /**
     * Checks whether a {@link Context} has a specific permission.
     *
     * @param context     the {@link Context} to think from.
     * @param permission  the permission name.
     * @param pid         the process id.
     * @param uid         the user id.
     * @param packageName the app package name.
     * @return {@link #PERMISSION_GRANTED}, {@link #PERMISSION_DENIED} or
     * {@link #PERMISSION_OP_DENIED}.
     */
    public static int checkPermissionDetailed(Context context,
                                              String permission,
                                              int pid,
                                              int uid,
                                              String packageName) {
        // A plain denial ends the check. Passing it is not enough on its own when the permission
        // also maps to an app op.
        if (context.checkPermission(permission, pid, uid) == PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }

        final String op = AppOpsFacade.toOp(permission);
        // No app op is tied to this permission, so the plain check decides. Below API 23 the
        // facade always returns null, so that path always ends here.
        if (op == null) {
            return PERMISSION_GRANTED;
        }

        // With no package given, the first package sharing the uid is used. A uid with no packages
        // counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().
                    getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packagesForUid[0];
        }

        // Any mode other than MODE_ALLOWED gives PERMISSION_OP_DENIED. That is granted at install
        // level but blocked by the app op.
        int mode = AppOpsFacade.noteProxyOp(context, op, packageName);
        return (mode != AppOpsManager.MODE_ALLOWED)
                ? PERMISSION_OP_DENIED : PERMISSION_GRANTED;
    }

}
