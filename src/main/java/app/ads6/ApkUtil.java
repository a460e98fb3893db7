package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK 安装工具类。
 *
 * <p>提供 APK 安装、包存在检测功能。
 *
 * <p>Android 7.0 及以上使用 {@link FileProvider} 获取 Content URI 安装，
 * Android 6.0 及以下使用 file:// URI 安装。
 *
 * <p>使用示例：
 * <pre>
 * // 检查是否已安装
 * boolean installed = ApkUtil.isPackageInstalled(context, "com.example.app");
 *
 * // 安装 APK
 * boolean result = ApkUtil.installApk(activity, "/sdcard/downloads/app.apk", 1001);
 * </pre>
 */
public class ApkUtil {
    /**
     * 检查应用是否已安装
     *
     * @param context     上下文
     * @param packageName 目标包名
     * @return 是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // A NameNotFoundException means the package is not installed; it is logged and
            // reported as false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 安装 APK 文件
     *
     * @param activity  当前 Activity
     * @param path      APK 文件路径
     * @param requestCode 请求码
     * @return 是否已发起安装
     */
    public static boolean installApk(Activity activity, String path, int requestCode) {
        try {
            File apkFile = new File(path);
            // The length check also covers a missing file, since File.length() returns 0 for a
            // path that does not exist.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".component.fileprovider",
                        apkFile
                );
                // Without this flag, the installer cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + path);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
