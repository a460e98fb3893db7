package app.ad.install;

import android.content.Context;

import java.io.File;

import ad.privacy.ToastUtil;
import app.ads4.AdConfigManager;
import app.download.DownloadManager;

/**
 * The downloaded APKs of the ads' apps: one file per package in the app's "apk" folder.
 */
public class ByteCodec {

    /** The file the app's APK is downloaded to. */
    public static String getInstallPath(Context context, String packageName) {
        // For package "com.example.game" this gives <filesDir>/apk/com.example.game.apk.
        return new File(new File(context.getFilesDir(), "apk"), packageName + ".apk").getPath();
    }

    public static String buildHint(String packageName) {
        return getInstallPath(AdConfigManager.getInstance().getContext(), packageName);
    }

    /** Whether the APK is there whole: not empty, and of the ad's size where the ad gives one. */
    public static boolean verifyApk(Context context, String packageName, long size) {
        File apk = new File(getInstallPath(context, packageName));
        // A missing file has length 0, so it fails this check too. A size of 0 or less skips the
        // size comparison.
        return apk.length() > 0 && (size <= 0 || apk.length() == size);
    }

    public static void cleanApk(String packageName) {
        // Deleting a file that is not there just returns false, with no error.
        new File(buildHint(packageName)).delete();
    }

    /** Drops the APKs of the apps that are installed by now. */
    public static void clearCache() {
        Context context = AdConfigManager.getInstance().getContext();
        File[] files = new File(context.getFilesDir(), "apk").listFiles();
        // listFiles gives null when the folder is missing, and that case is treated as empty.
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            // Removing the 4 characters of ".apk" gives back the package name, the reverse of
            // getInstallPath.
            if (name.endsWith(".apk") && ToastUtil.isAppInstalled(context, name.substring(0, name.length() - 4))) {
                file.delete();
            }
        }
    }

    /** The id of the download manager's task for this url and package, or -1. */
    public static long computeDownloadId(String url, String packageName) {
        // The task is matched by the url and the target path together.
        return DownloadManager.getInstance().query(url, buildHint(packageName));
    }
}
