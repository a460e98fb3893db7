/*
 * Keeps the live ConfigFlags and numbered copies of them, and works out the flags for the next
 * attempt from a failure. Each updateConfig first rolls back to the copy saved by the previous
 * call, so changes from one call do not pile up on the next. createWorker applies the flags to a
 * new DownloadWorker.
 */
package download;

import android.text.TextUtils;

import app.downloader.Logger;
import app.downloader.NetRequest;
import download2.HttpUtils;
import download.segment.Segment;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * 保存 / 恢复 ConfigFlags 快照，并根据错误码和重试次数更新当前配置
 * currentConfig 包含有这几个字段  useOriginUrl  useReferer useProxy
 * */
    public class ConfigStack {
    /**
     * 快照
     */
    private HashMap<Integer, ConfigFlags> snapshots = new HashMap<>();
    /** 上次快照 ID **/
    private int lastSnapshotId;
    /**
     * Replaced rather than edited when a snapshot is restored, and getConfig hands out this live
     * object.
     */
    private ConfigFlags currentConfig;

    private boolean isRetryableStatus(int respCode) {
        return respCode == ErrorCodes.ERROR_606 || HttpUtils.isHttpErrorCode(respCode);
    }

    public ConfigStack(){
        currentConfig = new ConfigFlags();
    }

    /**
     * 恢复到上次快照
     */
    public void restoreCurrent(){
        restoreSnapshot(lastSnapshotId);
    }

    /**
     * 更新 config 配置
     *      先恢复先前配置（restoreCurrent）、保存当前快照（saveSnapshot）
     *      再根据 errorCode 状态码、retryCount重试次数、最大重试次数 更新当前配置
     */
    public void updateConfig(int respCode, int retryCount, int maxRetryCount) {
        // Restoring snapshot lastSnapshotId undoes the previous call's changes; on the first call
        // no snapshot exists, so nothing changes.
        restoreCurrent();
        saveSnapshot();
        // 可重试的状态码，且重试次数超过最大次数的 1/3 时，每 3 次中有 2 次使用原始地址
        if (HttpUtils.isHttpErrorCode(respCode)
                && retryCount > (maxRetryCount / 3)
        ) {
            // Example with max 9: retry 4 gives 4 > 3 and 4 % 3 = 1, so the origin URL is used;
            // retry 6 gives 0, so it is not.
            currentConfig.useOriginUrl = (retryCount % 3) != 0;
        }
        // For codes 801 to 823 the proxy is off on retries 1, 4, 7 and so on, and on otherwise.
        if (respCode >= ErrorCodes.ERROR_801 && respCode <= ErrorCodes.ERROR_823) {
            // 每 3 次中有 1 次不使用代理
            currentConfig.useProxy = (retryCount % 3) != 1;
        }
        // Referer is off on even retry counts, 0 included.
        if (isRetryableStatus(respCode)) {
            // 偶数次重试不发送 referer
            currentConfig.useReferer = (retryCount % 2) != 0;
        }
    }

    public DownloadWorker createWorker(Segment segment, NetRequest request, int maxRetry, File file, long expectedLength, DownloadWorker.DownloadListener2 listener, int rangeOffset) {
        String url = request.url;
        // The tag is used only when the flag is set and the tag is non-empty; otherwise
        // request.url stays.
        if (currentConfig.useOriginUrl && !TextUtils.isEmpty(request.tag)) {
            Logger.warn("[WorkerCreator] replace link to original:"+request.tag+" from:"+request.url);
            url = request.tag;
        }
        DownloadWorker newWorker = new DownloadWorker(url, segment,request, maxRetry, file, expectedLength, listener);
        newWorker.setUseOriginalUrl(currentConfig.useOriginUrl);
        newWorker.setAllowReferer(currentConfig.useReferer);
        // useProxy reaches the worker as sendCookie, which decides whether startConnection calls
        // setProxy.
        newWorker.setSendCookie(currentConfig.useProxy);
        newWorker.setRangeOffset(rangeOffset);
        Logger.warn(String.format(Locale.ENGLISH,
                "[ConfigWorker] useOriginUrl: %s, useRefer: %s, useProxy: %s, rangeEndOffset: %d", currentConfig.useOriginUrl, currentConfig.useReferer, currentConfig.useProxy, rangeOffset));
        return newWorker;
    }

    public boolean shouldUseReferer() {
        return this.currentConfig.useReferer;
    }

    public boolean shouldUseOriginUrl() {
        return this.currentConfig.useOriginUrl;
    }


    public void restoreSnapshot(int id) {
        // remove makes each snapshot usable once, and an unknown id leaves currentConfig as it is.
        ConfigFlags lastConfig = snapshots.remove(id);
        if (lastConfig != null) {
            currentConfig = lastConfig;
        }
    }

    public int saveSnapshot() {
        // Ids start at 1 and rise by one per save, and the stored copy is not affected by later
        // edits to currentConfig.
        ConfigFlags copy = currentConfig.copy();
        this.lastSnapshotId++;
        int snapshotId = this.lastSnapshotId;
        snapshots.put(snapshotId, copy);
        return snapshotId;
    }

    public ConfigFlags getConfig() {
        return currentConfig;
    }
}
