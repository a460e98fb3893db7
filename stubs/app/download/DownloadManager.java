// Stand-in for vivo download manager: keeps its task records in the config's database and fetches each file through the app's own segmented downloader (download.DownloadTask), telling the config's interceptor when a task starts (192) or resumes, and when it ends (200, or the failure code).
package app.download;

import android.content.ContentValues;
import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.downloader.NetRequest;
import app.downloader.SdkEnv;
import download.DownloadTask;
import download.DownloadWorker;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final AtomicLong ids = new AtomicLong();
    private final Map<Long, DownloadTask> running = new ConcurrentHashMap<>();
    private DownloadConfig config;

    public static DownloadManager getInstance() { return INSTANCE; }

    public void init(Context context, DownloadConfig config) {
        SdkEnv.init(context);
        this.config = config;
    }

    /** Makes a task of the values (uri, hint = target file) and starts it; its id. */
    public long insert(ContentValues values) {
        DownloadInfo info = new DownloadInfo();
        info.id = ids.incrementAndGet();
        info.url = values.getAsString("uri");
        info.path = values.getAsString("hint");
        config.database.save(info);
        start(info, false);
        return info.id;
    }

    /** The id of the task for this url and file, or -1. */
    public long query(String url, String path) {
        DownloadInfo info = config == null ? null : config.database.find(url, path);
        return info == null ? -1L : info.id;
    }

    public void pause(long id) {
        DownloadTask task = running.remove(id);
        DownloadInfo info = config.database.get(id);
        if (task != null && task.pause() && info != null) {
            info.status = 193;
            config.interceptor.onPaused(String.valueOf(id), new HashMap<String, String>());
        }
    }

    public void resume(long id) {
        DownloadInfo info = config.database.get(id);
        if (info != null && !running.containsKey(id) && info.status != 200) {
            start(info, true);
        }
    }

    /** Stops the task and drops its record; a new insert starts the download anew. */
    public void restart(long id) {
        DownloadTask task = running.remove(id);
        if (task != null) {
            task.pause();
        }
        config.database.delete(id);
    }

    private void start(final DownloadInfo info, final boolean resumed) {
        File file = new File(info.path);
        NetRequest request = new NetRequest(info.url, file.getParent(), file.getName());
        request.cacheMode = resumed ? NetRequest.CacheMode.REUSE : NetRequest.CacheMode.RECREATE;
        request.setMaxRetries(config.maxRetry);
        DownloadTask task = new DownloadTask(request, new DownloadTask.TaskListener() {
            public void onDownloadTaskStarted(DownloadTask task) {
                info.status = 192;
                if (resumed) {
                    config.interceptor.onResumed(String.valueOf(info.id), info, new HashMap<String, String>());
                } else {
                    config.interceptor.onStart(String.valueOf(info.id), info, new HashMap<String, String>());
                }
            }
            public void onDownloadTaskSuccess(DownloadTask task) { end(info, task, 200); }
            public void onDownloadTaskFailed(DownloadTask task) { end(info, task, task.getErrorCode()); }
            public void onTargetFileExist(NetRequest request) { }
            public void onDownloadTaskPause(DownloadTask task) { }
            public void onDownloadTaskRedirect(DownloadTask task, String url) { }
            public void onDownloadTaskResponse(DownloadTask task, boolean ok, int code, HashMap<String, String> headers) { }
            public void onDownloadTaskSpeedChanged(DownloadTask task, int speed) { }
            public void onDownloadTaskRetry(DownloadTask task, int retryCount) { }
            public void onDownloadTaskResume(DownloadTask task) { }
            public void onDownloadTaskUpdateSegmentType(DownloadTask task, int type) { }
            public boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errorCode) { return false; }
        });
        running.put(info.id, task);
        if (!task.start()) {
            end(info, task, task.getErrorCode());
        }
    }

    private void end(DownloadInfo info, DownloadTask task, int status) {
        if (running.remove(info.id, task)) {
            info.status = status;
            config.interceptor.onCompleted(String.valueOf(info.id), info, new HashMap<String, String>());
        }
    }
}
