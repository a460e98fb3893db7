/*
 * Declares the callbacks a download engine sends to its observers: per-task lifecycle events,
 * status, progress, size, network and priority changes, and batch notices of added or removed task
 * ids. Only the created, started, finished and retry callbacks may throw StopRequestException.
 */
package app.download.callback;

import com.vivo.ic.dm.StopRequestException;

import app.download.DownloadInfo;
import app.strategy.DownloadError;

/**
 * 下载监听
 */
public interface DownloadListener2 {
    void onTaskCreated(DownloadInfo task) throws StopRequestException;

    void onTaskStarted(DownloadInfo task) throws StopRequestException;

    void onTaskFinished(DownloadInfo task) throws StopRequestException;

    void onTaskRetry(DownloadInfo task, DownloadError strategy) throws StopRequestException;

    void onTaskStatusChanged(DownloadInfo task, int status);

    void onTaskProgressChanged(DownloadInfo task, int progress);

    /**
     * Deprecated; onTaskProgressDetail also delivers the total byte count.
     */
    @Deprecated
    void onTaskSizeKnown(DownloadInfo task, long totalBytes);

    void onTaskNetworkChanged(DownloadInfo task, int type);

    void onTaskIdsRemoved(long[] taskIds);

    void onTaskProgressDetail(DownloadInfo task, long downloadedBytes, long totalBytes, long speedBps);

    void onTaskPriorityChanged(DownloadInfo task, int prio);

    void onTaskIdsAdded(long[] taskIds);
}
