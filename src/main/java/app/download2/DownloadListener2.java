/*
 * Callbacks through which a download reports a detail's byte progress and its final result code.
 */
package app.download2;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2 {
    void onDetailProgress(GameInfo.Detail detail, long progress);

    void onDetailFinished(GameInfo.Detail detail, int result);
}
