// Stand-in for vivo download manager: its default task control, which hands each call to the manager.
package app.download;

import android.content.Context;

import app.download.callback.DownloadTask;

public class DefaultTaskStorage implements DownloadTask {
    public void startDownload(Context context, long taskId) { DownloadManager.getInstance().resume(taskId); }
    public void cancelDownload(Context context) { }
    public void pauseDownload(Context context, long taskId) { DownloadManager.getInstance().pause(taskId); }
    public void resumeDownload(Context context, long taskId) { DownloadManager.getInstance().resume(taskId); }
}
