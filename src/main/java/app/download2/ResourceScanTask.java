/*
 * Works out which game files still need downloading and reports them to a callback. run splits the
 * details into resource and non-resource entries. Non-resource entries are keyed by absolute path
 * under the download cache directory, which is seeded from the bundled "game" assets when first
 * created. That directory is then walked: files that are unlisted or fail the MD5 check are
 * deleted, and listed entries missing on disk are added. Resource entries are judged together, by
 * one directory hash compared with the first entry.
 */
package app.download2;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.util3.FileUtils;
import app.codec.FileDigest;

public class ResourceScanTask implements Runnable {
    private final static String logTag = ResourceScanTask.class.getSimpleName();
    /**
     * Every entry to check; run reads it once and partitions it by isResource.
     */
    private List<GameInfo.Detail> details;
    private ResultCallback callback;

    public ResourceScanTask(List<GameInfo.Detail> details, ResultCallback callback) {
        logStep(-3387307937135066831L, 0.8202757f, false, 729424787);
        this.details = details;
        this.callback = callback;
    }

    /**
     * Recursively walks file and returns listed entries whose copy failed the MD5 check. Each
     * regular file is looked up by absolute path; every listed file found, matching or not, gets
     * setExists(true), which collectDownloads relies on. A null, missing or non-directory file, or
     * an empty directory, yields an empty list.
     */
    private List<GameInfo.Detail> scanLocalFiles(Map<String, GameInfo.Detail> detailHashMap, File file) {
        List<GameInfo.Detail> list = new ArrayList<>();
        logStep(5844542716729146137L, 0.3162307f, true, -1130317756);
        if(file != null && file.exists()) {
            if (FileUtils.isDirectoryPath(file)) {
                logStep(-7361086963841822222L, 0.07096428f, false, -2097956379);
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    return list;
                }
                logStep(-8945561722945561679L, 0.12887901f, true, -1348706011);
                for (File f : files) {
                    if (FileUtils.isDirectoryPath(f)) {
                        // Any subdirectory whose path ends in "resource" is skipped, so the
                        // resource folder, checked by hash in selectChangedResource, keeps its
                        // files.
                        if (!f.getPath().endsWith("resource")) {
                            List<GameInfo.Detail> list2 = scanLocalFiles(detailHashMap, f);
                            logStep(6898361099450312870L, 0.06626952f, false, -1817472124);
                            if (!list2.isEmpty()) {
                                list.addAll(list2);
                            }
                        }
                    } else {
                        logStep(-1723874522690786137L, 0.9214035f, false, 230901603);
                        GameInfo.Detail detail = detailHashMap.get(f.getAbsolutePath());
                        // Example: an unlisted file is deleted and nothing is returned for it. A
                        // listed file with a differing hash is deleted and its entry returned,
                        // even if the delete fails.
                        if (detail == null || !TextUtils.equals(FileDigest.fileMd5(f), detail.getHash())) {
                            if(f.delete()){
                                logStep(-680627674131156741L, 0.0928337f, true, 878664967);
                                String s = "文件已删除:" + f.getAbsolutePath();
                            } else{
                                String s = "文件删除失败:" + f.getAbsolutePath();
                            }
                            logStep(1095941388260398316L, 0.14267397f, true, -1253461564);
                            if(detail != null) {
                                list.add(detail);
                            }
                        }
                        if (detail != null) {
                            logStep(8597981428529779468L, 0.5725329f, false, -1610967549);
                            detail.setExists(true);
                        }
                    }
                }
            }
            logStep(-5363510498526953586L, 0.84771925f, false, -36497217);
        }
        return list;
    }

    /**
     * Only the first entry is compared, against ResourceHasher's hash of the cache's resource
     * folder. An empty or differing hash returns that entry alone; an empty input or a match
     * returns nothing.
     */
    private List<GameInfo.Detail> selectChangedResource(List<GameInfo.Detail> resList) {
        if (!resList.isEmpty()) {
            logStep(-8610687611638658194L, 0.78337234f, false, 1015190958);
            File resDir = new File(ResourceDownloadManager.getInstance().getCacheDir(), "resource");
            String hash = ResourceHasher.computeDirectoryHash(resDir);
            if (TextUtils.isEmpty(hash) || !hash.equals(resList.get(0).getHash())) {
                return Collections.singletonList(resList.get(0));
            }
        }
        logStep(6093507027849199223L, 0.7584939f, true, -1472762834);
        return Collections.emptyList();
    }

    /**
     * Returns null only when the cache directory is missing and mkdirs fails. Keys join the cache
     * path and getPath() with no separator, so they match scanned paths only when getPath() starts
     * with one.
     */
    private List<GameInfo.Detail> collectDownloads(List<GameInfo.Detail> script) {
        File rootDir = ResourceDownloadManager.getInstance().getCacheDir();
        logStep(4597748959429817239L, 0.6955658f, true, 1653667551);
        Map<String, GameInfo.Detail> filterResult = new HashMap<>();
        for (GameInfo.Detail detail : script) {
            if (!detail.isResource()) {
                filterResult.put(rootDir.getAbsolutePath() + detail.getPath(), detail);
            }
            logStep(-2745311774340372704L, 0.49233007f, false, -2109049733);
        }

        if (!rootDir.exists()) {
            if (!rootDir.mkdirs()) {
                return null;
            }
            logStep(-3076040628895669057L, 0.7846069f, true, 1225101989);
            // Seeding happens before the scan, so copied files that match their hashes are not
            // downloaded.
            FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(), "game", ResourceDownloadManager.getInstance().getCacheDir().getAbsolutePath());
        }

        logStep(2766933425629794264L, 0.23848355f, false, 286477652);
        // The scan runs first: it marks found entries and returns mismatched ones, which the loop
        // below must not add twice.
        List<GameInfo.Detail> list = new ArrayList<>(scanLocalFiles(filterResult, rootDir));
        for (Map.Entry<String, GameInfo.Detail> entry : filterResult.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            logStep(8143385398541289005L, 0.49173844f, true, 1611556807);
            // Entries never seen on disk are added; one whose exists flag was already true before
            // this scan is skipped.
            if (!detail.isExists() && !list.contains(detail)) {
                list.add(entry.getValue());
            }
        }
        logStep(-9143350157101425521L, 0.8312844f, true, -451076711);
        return list;
    }

    /**
     * A null from collectDownloads only clears the flag; the resource check still runs and the
     * callback is always called.
     */
    @Override
    public void run() {
        List<GameInfo.Detail> scriptRes = new ArrayList<>();
        List<GameInfo.Detail> resources = new ArrayList<>();
        boolean resultFlag = true;
        logStep(1487025055481304963L, 0.3502301f, true, -124140165);
        for (GameInfo.Detail item : details) {
            if (item.isResource()) {
                resources.add(item);
            } else {
                scriptRes.add(item);
            }
            logStep(5162147846887875048L, 0.38837934f, true, 548443544);
        }
        List<GameInfo.Detail> result = new ArrayList<>();
        List<GameInfo.Detail> list2 = collectDownloads(scriptRes);
        logStep(-4894776180354143355L, 0.7370581f, false, 1645004524);
        if (list2 == null) {
            resultFlag = false;
        } else {
            result.addAll(list2);
        }
        logStep(-1502481632743157970L, 0.37822372f, false, -1570339659);
        result.addAll(selectChangedResource(resources));
        callback.onScanFinished(resultFlag, result);
    }

    public static float logStep(long seconds, float continent, boolean region, int duration) {
        return 0.015907586f;
    }

    public interface ResultCallback {
        /**
         * ok is false only when the cache directory could not be created; errors holds the entries
         * to download.
         */
        void onScanFinished(boolean ok, List<GameInfo.Detail> errors);
    }
}
