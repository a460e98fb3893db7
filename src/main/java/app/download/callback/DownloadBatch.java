package app.download.callback;

import java.util.Collection;

import app.download.DownloadInfo;

/**
 * 下载任务批量接口
 */
public interface DownloadBatch {
    /**
     * 添加下载任务
     */
    void addTasks(Collection<DownloadInfo> task);

    /**
     * 开始下载
     */
    void start();

    /**
     * 停止下载
     */
    void stop();

    /**
     * 设置最大并发数
     */
    void setMaxConcurrent(int max);
}
