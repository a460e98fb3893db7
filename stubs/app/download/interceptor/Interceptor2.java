// Stand-in for vivo download manager: the task interceptor, told of each step of a download task.
package app.download.interceptor;

import java.util.HashMap;

import app.download.DownloadInfo;

public interface Interceptor2 {
    void onStart(String key, DownloadInfo di, HashMap<String, String> params);

    void onProgress(String key, DownloadInfo di, HashMap<String, String> params);

    void onCompleted(String key, DownloadInfo di, HashMap<String, String> params);

    void onCanceled(String key, HashMap<String, String> params);

    void onPrepared(String key, HashMap<String, String> params);

    void onPaused(String key, HashMap<String, String> params);

    void onResumed(String key, DownloadInfo di, HashMap<String, String> params);

    void onBindIn(String key, HashMap<String, String> params);

    void onBindOut(String key, DownloadInfo di, HashMap<String, String> params);
}
