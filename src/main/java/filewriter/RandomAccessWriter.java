/*
 * Writes downloaded data blocks into a local file, doing the writes and the close on the shared
 * FileIoExecutor thread. open creates the RandomAccessFile and seeks to the start offset, and must
 * come before write, close2 or seek2. write makes this object the block's listener and queues the
 * block itself as an IO task; onProcessData is the listener method that writes a block's bytes.
 * Because close is queued behind pending blocks, blocks submitted earlier are handled before the
 * file closes, and the WriteCallback hears progress, errors and completion.
 */
package filewriter;

import android.os.Build;
import android.system.ErrnoException;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import buffer.BufferPool;
import buffer.DataBlock;
import app.downloader.Logger;

/**
 * 文件写入实现
 */
public class RandomAccessWriter implements DataBlock.DataBlockListener, DownloadWriter {

    private RandomAccessFile file;
    private boolean errorOccurred;
    private boolean closed;
    private WriteCallback callback;
    private FileIoExecutor ioExecutor = FileIoExecutor.getInstance();
    private String fileName;
    private String errorMessage = "";

    /**
     * 错误码
     *
     * @param err IOException
     * @return 自定义的 错误码：701 磁盘空间不足，705 写入错误
     */
    public static int getErrorCode(IOException err) {
        // A null exception is treated as a generic write error, 705.
        if (err == null) {
            return 705;
        }
        //取得错误码，28 为 ENOSPC
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later the errno is read from an ErrnoException cause.
            Throwable cause = err.getCause();
            if (cause instanceof ErrnoException && ((ErrnoException) cause).errno == 28) {
                return 701;
            }
        } else {
            // Older releases expose the errno only in the message text, so the text is searched
            // for ENOSPC.
            String msg = err.getMessage();
            if (msg != null && msg.contains("ENOSPC")) {
                return 701;
            }
        }
        return 705;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void close2() {
        closeOnIoThread();
    }

    @Override
    public boolean write(DataBlock block) {
        // Once the close task has run, further blocks go straight back to the pool, and false
        // tells the caller that nothing was queued.
        if (closed) {
            log("write", "already closed");
            BufferPool.release(block);
            return false;
        }
        // The listener is set before queuing, because the block may run on the IO thread as soon
        // as it is submitted.
        block.setListener(this);
        try {
            ioExecutor.submit(block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the block is neither queued nor released
            // here.
            Thread.currentThread().interrupt();
            return false;
        }
        return true;
    }

    @Override
    public void onProcessData(DataBlock block) {
        try {

            // After an error or a close, later blocks are skipped but still recycled in finally.
            // As a result onError fires at most once until the next open resets the flag.
            if (errorOccurred || closed) {
                log("onProcessData", "errorOccurred " + errorOccurred
                        + " or closed:" + closed);
                return;
            }
            if (block.filled > 0) {

                // Bytes go to the file's current pointer, which then advances, so consecutive
                // blocks land back to back. For example, a seek to 1000 followed by blocks of 4096
                // and 2048 bytes fills bytes 1000 to 7143.
                file.write(block.data, 0, block.filled);

                callback.onProgress(block.filled);
            }
        } catch (IOException err) {
            err.printStackTrace();
            errorOccurred = true;

            int errCode = getErrorCode(err);
            errorMessage = "onPrcData:" + err.getMessage();
            callback.onError(errCode, errorMessage);
        } finally {
            // Every processed block returns to the BufferPool with its listener cleared, whether
            // it was written, skipped or failed.
            recycleBlock(block);
        }
    }

    private void closeOnIoThread() {
        try {
            ioExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    // If no RandomAccessFile was created, nothing is closed and closed stays
                    // false, but onComplete is still delivered.
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            log("closeInIoThread", "raf close ioe:" + e.getMessage());
                            e.printStackTrace();
                        }
                        // closed is set even when close throws, so later writes are refused.
                        closed = true;
                    }
                    log("closeInIoThread", "callback fileIOComplete");
                    callback.onComplete();
                }
            });
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log("closeInIoThread", "callback fileIoComplete in interrupted");
            // If the close task cannot be queued, completion is reported on the calling thread
            // without closing the file.
            callback.onComplete();
        }
    }

    @Override
    public int open(File localFile, long seekPosition, WriteCallback cb) {
        this.callback = cb;
        try {
            fileName = localFile.getName();
            file = new RandomAccessFile(localFile, "rw");

            // 跳转到起始位置
            file.seek(seekPosition);
            log("init", "seek to :" + seekPosition);
            // A fresh open clears an earlier error so that writing can resume.
            errorOccurred = false;
        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = "AFW init:" + e.getMessage();
            log("init", "ioe:" + e.getMessage());
            // 703：文件打开失败
            return 703;
        }
        return 0;
    }

    private void recycleBlock(DataBlock block) {
        block.setListener(null);
        BufferPool.release(block);
    }

    public void log(String tag, String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append("Writer").append("]");
        sb.append("[").append(tag).append("]");
        // fileName is null until open runs, so earlier log lines show "null".
        sb.append("[").append(fileName).append("]");
        if (!TextUtils.isEmpty(msg)) {
            sb.append(msg);
        }
        Logger.warn(sb.toString());
    }

    /**
     * Runs on the calling thread rather than through the IO queue, so it also moves the pointer
     * that blocks still in the queue will write from.
     */
    @Override
    public void seek2(long seekPosition) throws IOException {
        //跳转到指定位置
        file.seek(seekPosition);
    }
}
