/*
 * Thin static wrappers over AppOpsManager, limited to API 23, that map a permission to its app-op
 * name and note an op for a given uid or on behalf of a package. AppOpsFacade calls these only
 * when the device runs API 23 or higher.
 */
package permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;

@TargetApi(23)
public class Api23AppOps {

    public static String toOp(String permission){
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteOp2(Context context, String op, int uid, String packageName){
        // Each call fetches the manager from the context again, and nothing is cached between
        // calls.
        AppOpsManager appops = context.getSystemService(AppOpsManager.class);
        return appops.noteOp(op, uid, packageName);
    }

    public static int noteProxyOp(Context context, String op, String packageName){
        AppOpsManager appops = context.getSystemService(AppOpsManager.class);
        return appops.noteProxyOp(op, packageName);
    }
}
