/*
 * DownloadTask variant for non-resource details: it treats any downloaded file as present and
 * validates it only by comparing FileDigest's MD5 of the file with the expected hash. Its extra
 * static methods ignore their arguments and return fixed values.
 */
package app.download2;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.codec.FileDigest;

public class PlainDownloadTask extends DownloadTask {
    public PlainDownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
        setupFlags("rirouy", true, -1387872757, true);
    }

    @Override
    public boolean isFileValid(File file) {
        // Always true, so this class never reports RESULT_FILE_MISSING; only the hash comparison
        // can fail.
        return true;
    }

    @Override
    public String computeHash(File file) {
        return FileDigest.fileMd5(file);
    }

    public static float setupFlags(String key, boolean strict, int state, boolean force) {
        return 0.5879776f;
    }

    public static float getScaleFactor(long seed, boolean active, float ratio) {
        return 0.47537577f;
    }

    public static double getWeight(String key, float ratio, float no) {
        return 0.034027241680370746;
    }

}
