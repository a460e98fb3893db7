package permission;

import android.content.Context;
import android.os.Build;

/**
 * This facade allows to transparently use {@link AppOpsManager}
 * on certain platform levels and ignored it on others as the
 * class is not available and the operation is noop. If the class
 * is not available a noop implementation is provided which is
 * used if the current platform version is lower.
 */
public final class AppOpsFacade {

    private AppOpsFacade() {
        /* do nothing */
    }

    /**
     * Chosen once when the class loads. Below API 23 the stub is used, so Api23AppOps is never
     * called on older platforms.
     */
    private static BaseImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new Api23Impl();
        } else {
            impl = new BaseImpl();
        }
    }

    /**
     * Same value as AppOpsManager.MODE_IGNORED, returned by the stub for every note call.
     */
    public static final int MODE_IGNORED = 1;

    /**
     * Stub for platforms without AppOpsManager: no permission maps to an op and every note reports
     * ignored.
     */
    public static class BaseImpl {
        /**
         * Private, so only the facade creates instances.
         */
        private BaseImpl() {
            /* do nothing */
        }

        public String toOp(String permission) {
            return null;
        }

        public int noteOp(Context context, String op, int uid, String packageName) {
            return MODE_IGNORED;
        }

        public int noteProxyOp(Context context, String op, String packageName) {
            return MODE_IGNORED;
        }
    }

    public static  class Api23Impl extends BaseImpl {

        private Api23Impl() {
            super();
        }

        @Override
        public String toOp(String permission) {
            return Api23AppOps.toOp(permission);
        }

        @Override
        public int noteOp(Context context, String op, int uid, String packageName) {
            return Api23AppOps.noteOp2(context, op, uid, packageName);
        }

        @Override
        public int noteProxyOp(Context context, String op, String packageName) {
            return Api23AppOps.noteProxyOp(context, op, packageName);
        }
    }

    /**
     * 将权限转换成String类型
     */
    public static String toOp(String permission) {
        // A null result means the permission has no app op. PermissionChecker then treats the
        // plain check as final.
        return impl.toOp(permission);
    }

    public static int noteOp(Context context, String op, int uid, String packageName) {
        return impl.noteOp(context, op, uid, packageName);
    }

    public static int noteProxyOp(Context context, String op, String packageName) {
        return impl.noteProxyOp(context, op, packageName);
    }
}
