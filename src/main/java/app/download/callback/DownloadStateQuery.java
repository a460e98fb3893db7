package app.download.callback;

/**
 * 下载状态查询
 */
public interface DownloadStateQuery {
    /**
     * 是否暂停
     */
    boolean isPaused();

    /**
     * 是否下载完成
     */
    boolean isCompleted();
}
