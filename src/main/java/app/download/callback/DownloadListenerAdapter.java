/*
 * Implements every DownloadListener2 callback with an empty body, so a subclass overrides only the
 * events it cares about and inherits silence for the rest.
 */
package app.download.callback;

import com.vivo.ic.dm.StopRequestException;

import app.download.DownloadInfo;
import app.strategy.DownloadError;

/**
 * 下载监听默认实现类
 */
public class DownloadListenerAdapter implements DownloadListener2 {
    /**
     * This override drops the throws clause, so a subclass overriding onTaskCreated here cannot
     * throw the checked StopRequestException; the same holds for onTaskFinished, while
     * onTaskStarted and onTaskRetry keep it.
     */
    @Override
    public void onTaskCreated(DownloadInfo task) {

    }

    /**
     * Keeps the throws clause, so subclasses may still throw StopRequestException from this
     * callback.
     */
    @Override
    public void onTaskStarted(DownloadInfo task) throws StopRequestException {

    }

    @Override
    public void onTaskFinished(DownloadInfo task) {

    }

    @Override
    public void onTaskRetry(DownloadInfo task, DownloadError strategy) throws StopRequestException {

    }

    @Override
    public void onTaskStatusChanged(DownloadInfo task, int status) {

    }

    @Override
    public void onTaskProgressChanged(DownloadInfo task, int progress) {

    }

    @Override
    public void onTaskSizeKnown(DownloadInfo task, long totalBytes) {

    }

    @Override
    public void onTaskNetworkChanged(DownloadInfo task, int type) {

    }

    @Override
    public void onTaskIdsRemoved(long[] taskIds) {

    }

    @Override
    public void onTaskProgressDetail(DownloadInfo task, long downloadedBytes, long totalBytes, long speedBps) {

    }

    @Override
    public void onTaskPriorityChanged(DownloadInfo task, int prio) {

    }

    @Override
    public void onTaskIdsAdded(long[] taskIds) {

    }
}
