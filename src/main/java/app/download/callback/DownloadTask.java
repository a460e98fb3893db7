package app.download.callback;

import android.content.Context;

/**
 * 下载任务控制
 */
public interface DownloadTask {
    /**
     * 开始下载
     */
    void startDownload(Context context, long taskId);

    /**
     * 取消下载
     */
    void cancelDownload(Context context);

    /**
     * 暂停下载
     */
    void pauseDownload(Context context, long taskId);

    /**
     * 继续下载
     */
    void resumeDownload(Context context, long taskId);

}
