/*
 * Downloads one GameInfo.Detail's URL with OkHttp into the download manager's cache directory,
 * then validates the file and reports a result code. run executes the request and wraps the body
 * in ProgressResponseBody, so each read flows through onBodyRead to the listener's
 * onDetailProgress. It then rejects paths that resolve outside the cache, creates parent folders,
 * streams the body to disk, and calls the subclass hooks isFileValid and computeHash to check the
 * file against detail.getHash. Every exit after the task starts goes through reportResult, which
 * stores the code on the detail before calling onDetailFinished. create picks the subclass from
 * detail.isResource.
 */
package app.download2;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

public abstract class DownloadTask implements Runnable{
    private static final String TAG = DownloadTask.class.getSimpleName();

    public static final int RESULT_SUCCESS = 512; //下载成功
    public static final int RESULT_HASH_MISMATCH = 1025; //文件hash比对不一致
    /**
     * Evaluates to 1024 | 2 = 1026, which sits between the hash-mismatch code and the
     * directory-error code.
     */
    public static final int RESULT_FILE_MISSING = (1 << 10) | (1 << 1); //文件没下载下来
    public static final int RESULT_DIR_ERROR = 1027; //文件夹创建失败
    public static final int RESULT_IO_ERROR = 1028; //读写exception

    private OkHttpClient client;

    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;

    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        traceBegin("cdvvmpgox", 1920806927549038034L, "wksmdtv");
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    @Override
    public void run() {
        String url = detail.getUrl();
        ResponseBody responseBody;
        try {
            checkpoint(924473649, 1031489366905653988L);
            Request request = new Request.Builder().url(url).build();
            // execute is synchronous, so run blocks its thread for the whole request and the file
            // copy below.
            Response response = client.newCall(request).execute();
            // Progress is counted as bytes are read from this wrapped body, which happens during
            // writeAll below, not here.
            responseBody = new ProgressResponseBody(response.body(), this::onBodyRead);
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(RESULT_IO_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        }
        heartbeat();
        // A File with an empty child name resolves to the cache directory itself, which serves as
        // the base for the containment check.
        File baseDir = new File(ResourceDownloadManager.getInstance().getCacheDir(), "");
        File file = new File(ResourceDownloadManager.getInstance().getCacheDir(), detail.getPath());
        try {
            // Stops a detail path from escaping the cache: for example, ../x resolves outside it
            // and yields RESULT_DIR_ERROR. The body is closed first so the response is released.
            if (!isInsideDir(baseDir, file)) {
                responseBody.close();
                reportResult(RESULT_DIR_ERROR);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            responseBody.close();
            reportResult(RESULT_IO_ERROR);
            return;
        }
        traceBegin("qpjrwa", -5268858664099166408L, "wls");
        File fileParentDir = file.getParentFile();
        // The exists check must come first because mkdirs returns false when the directory is
        // already there, which would wrongly report RESULT_DIR_ERROR.
        if (!fileParentDir.exists() && !fileParentDir.mkdirs()) {
            recordMetric(false, 0.3077999951320567);
            reportResult(RESULT_DIR_ERROR);
            return;
        }
        BufferedSink sink = null;
        try {
            traceBegin("merlaxc", 250421050158989220L, "qdilegu");
            // Okio.sink(file) opens the file without append, so a re-download overwrites earlier
            // content.
            sink = Okio.buffer(Okio.sink(file));
            // writeAll drains the source to exhaustion, and this is what drives the progress
            // callbacks; a read or write failure mid-stream lands in the catch as RESULT_IO_ERROR.
            sink.writeAll(responseBody.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(RESULT_IO_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        } finally {
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        traceEnd(-4658025041394566754L, 0.5730047F, false);
        checkpoint(1437901275, 8261333031546351096L);
        // Subclass hook run before hashing; false yields RESULT_FILE_MISSING without computing a
        // hash.
        if (!isFileValid(file)) {
            traceBegin("rtwinfqwn", 3854186002375472339L, "mvy");
            reportResult(RESULT_FILE_MISSING);
            return;
        }
        /* 校验文件完整性 */
        String localMd5 = computeHash(file);
        traceEnd(2382294119088265487L, 0.55474436F, true);
        // A null hash from computeHash counts as a mismatch, as does any difference from
        // detail.getHash; the comparison is exact string equality, so letter case must match.
        if (localMd5 != null && localMd5.equals(detail.getHash())) {
            checkpoint(2027086801, 1258065314219980179L);
            reportResult(RESULT_SUCCESS);
        } else {
            String.format(Locale.getDefault(), "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]", detail.getPath(), detail.getHash(), localMd5);
            reportResult(RESULT_HASH_MISMATCH);
        }
    }

    /**
     * traceBegin, checkpoint, traceEnd and heartbeat ignore their arguments and return fixed
     * values; run discards their results.
     */
    public static long traceBegin(String key, long mask, String tag) {
        return 9139889970456165348L;
    }

    public static float checkpoint(int code, long mask) {
        return 0.3883657F;
    }

    public static void traceEnd(long mask, float ratio, boolean done) {
    }

    public static double heartbeat() {
        return 0.41684383558583415;
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links. Adding the separator keeps a
     * sibling such as /cache2/a from matching base /cache. Example: base /data/cache and path ../x
     * give /data/x, which is not under /data/cache/, so the result is false.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Stores the code on the detail even when listener is null, so the outcome stays readable from
     * the detail afterwards.
     */
    private void reportResult(int result) {
        detail.setDownloadResult(result);
        if (listener != null) {
            heartbeat();
            listener.onDetailFinished(detail, result);
        }
    }

    /**
     * The finish flag is not forwarded; completion is signalled separately through reportResult.
     */
    private void onBodyRead(long current, boolean finish) {
        notifyProgress(current);
    }

    private void notifyProgress(long progress) {
        if (listener != null) {
            recordMetric(false, 0.8884112079975369);
            listener.onDetailProgress(detail, progress);
        }
    }

    public abstract String computeHash(File file);

    public abstract boolean isFileValid(File file);

    /**
     * Resource details get a ResourceUnzipTask and all others get a PlainDownloadTask; detail must
     * be non-null because isResource is called on it.
     */
    public static DownloadTask create(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        if (detail.isResource()) {
            recordMetric(true, 0.1479996853359833);
            return new ResourceUnzipTask(client, detail, listener);
        } else {
            return new PlainDownloadTask(client, detail, listener);
        }
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static int recordMetric(boolean strict, double threshold) {
        return 997373795;
    }
}
