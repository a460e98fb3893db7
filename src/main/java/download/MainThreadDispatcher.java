/*
 * Wraps a DownloadListener2 and replays every callback on the main thread through one Handler
 * bound to the main Looper. Data and progress travel as Messages, with the size or progress in
 * arg1 and the DataBlock in obj; all other callbacks are posted as Runnables. Most callbacks are
 * dropped once the worker given to setWorker is canceled, and dropped data blocks go back to
 * BufferPool. setWorker must be called before any queued callback runs, because the cancel checks
 * and progress delivery read that field.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import buffer.BufferPool;
import buffer.DataBlock;

import java.util.HashMap;

/**
 * 将 DownloadListener2 回调转发到主线程执行
 */
public class MainThreadDispatcher implements DownloadWorker.DownloadListener2 {
    /**
     * Message type for data blocks; MSG_PROGRESS is the type for progress counts.
     */
    private static final int MSG_RESULT = 1;
    private static final int MSG_PROGRESS = 2;

    private final DownloadWorker.DownloadListener2 listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    // Progress is reported for the worker field, not for the worker passed to
                    // onProgress, and it is delivered even after cancel.
                    listener.onProgress(worker, msg.arg1);
                    break;
                case MSG_RESULT:
                    // A canceled worker's block is never passed on, so it is released here to
                    // return it to the pool.
                    if (worker.isCanceled()) {
                        DataBlock piece = (DataBlock) msg.obj;
                        BufferPool.release(piece);
                        return;
                    }
                    listener.onResponse(worker, msg.arg1, (DataBlock) msg.obj);
                    break;
            }
        }
    };

    public MainThreadDispatcher(DownloadWorker.DownloadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onInitFailed(final DownloadWorker worker, final int code, final String msg) {
        // Init failures are delivered even when the worker is canceled.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFailed(worker, code, msg);
            }
        });
    }

    /**
     * 响应数据
     */
    @Override
    public void onResponse(final DownloadWorker worker, int size, final DataBlock block) {
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_RESULT, size, 0, block));
    }

    /**
     *
     * 连接失败调用
     */
    @Override
    public void onConnectionFailed(final DownloadWorker worker, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The check uses the worker set by setWorker, not the callback's worker argument.
                if (MainThreadDispatcher.this.worker.isCanceled()) {
                    return;
                }
                listener.onConnectionFailed(worker, code, msg);
            }
        });
    }

    /**
     * 在主线程调用 listener.onSuccess(worker)，worker 已取消时忽略
     */
    @Override
    public void onSuccess(final DownloadWorker worker) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MainThreadDispatcher.this.worker.isCanceled()) {
                    return;
                }
                listener.onSuccess(worker);
            }
        });

    }

    /**
     * 在主线程调用 listener.onComplete(worker)
     */
    @Override
    public void onComplete(final DownloadWorker worker) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Completion is passed on even for a canceled worker, since start sends onComplete
                // exactly when it is canceled.
                listener.onComplete(worker);
            }
        });
    }

    /**
     * 主线程回调
     */
    @Override
    public void onProgress(DownloadWorker worker, int progress) {
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_PROGRESS, progress, 0));
    }

    /** 服务器返回了重定向地址 **/
    @Override
    public void onRedirect(final DownloadWorker worker, final String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MainThreadDispatcher.this.worker.isCanceled()) {
                    return;
                }
                listener.onRedirect(worker, url);
            }
        });
    }

    @Override
    public void onConnected(final DownloadWorker worker, final int statusCode, final long contentLength, final long contentRangeLength, final HashMap<String, String> respHeaders) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MainThreadDispatcher.this.worker.isCanceled()) {
                    return;
                }
                listener.onConnected(worker, statusCode, contentLength, contentRangeLength, respHeaders);
            }
        });
    }

    /**
     * Read on the main thread by the cancel checks and by progress delivery; null until setWorker
     * is called.
     */
    private DownloadWorker worker;

    /**
     * set 并不能保证线程安全
     */
    public void setWorker(DownloadWorker worker) {
        this.worker = worker;
    }
}
