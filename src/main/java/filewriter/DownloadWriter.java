package filewriter;

import java.io.File;
import java.io.IOException;

import buffer.DataBlock;

public interface DownloadWriter {
    /**
     * 打开文件
     *
     * @param file     文件
     * @param startPos 开始写入的位置
     * @param callback WriteCallback
     * @return 错误码
     */
    int open(File file, long startPos, WriteCallback callback);

    /**
     * write data
     *
     * @return 是否已提交写入
     */
    boolean write(DataBlock block);

    /**
     * close
     * 关闭文件
     */
    void close2();

    /**
     * @param seekPosition offset
     * @throws IOException
     */
    void seek2(long seekPosition) throws IOException;

    /**
     * return error message
     */
    String getErrorMessage();

    /**
     * 文件写 回调
     */
    interface WriteCallback {
        /**
         * 文件写入动作进度回调
         * write finished,receive callback
         *
         * @param bytesWritten 文件写入字节大小
         */
        void onProgress(int bytesWritten);


        /**
         * 文件关闭完成回调
         */
        void onComplete();

        /**
         * 文件写入错误回调
         *
         * @param errCode 错误码
         * @param errMsg  错误 信息
         */
        void onError(int errCode, String errMsg);
    }
}
