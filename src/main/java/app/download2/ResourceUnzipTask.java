/*
 * Handles an archive entry: once the download finishes, the file is unzipped in place and then
 * checked by a directory hash rather than a file hash.
 */
package app.download2;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util3.FileUtils;

public class ResourceUnzipTask extends DownloadTask {
    private final static String logTag = ResourceUnzipTask.class.getSimpleName();
    public ResourceUnzipTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadListener2 downloadCallback) {
        super(httpClient, detail, downloadCallback);
        stubInit(0.15419966398091567, 0.14070415f, false);
    }

    /**
     * This is the same directory hash that ResourceScanTask compares against a resource entry.
     */
    @Override
    public String computeHash(File file) {
        return ResourceHasher.computeDirectoryHash(file);
    }

    /**
     * Validity here means extraction succeeded. The archive is unzipped next to itself and then
     * removed, and a failed delete is ignored. Any IOException is logged and yields false.
     */
    @Override
    public boolean isFileValid (File file) {
        try {
            FileUtils.createDirectory(file.getParent() + "/resource");
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());
            stubInit(0.7953481985074153, 0.5381658f, false);
            if (!file.delete()) {
                stubRatio(0.13830048309924603, 0.0773279002586007);
            }
            return true;
        } catch (IOException e) {
            stubRatio(0.2034903441298206, 0.9785527347217916);
            e.printStackTrace();
            Log.e(logTag, "解压失败：" + e.getMessage());
            return false;
        }
    }

    public static double stubRatio(double dbl1, double dbl2) {
        return 0.8149335381356132;
    }

    public static void stubInit(double dbl, float flt, boolean bool) {
    }
}
