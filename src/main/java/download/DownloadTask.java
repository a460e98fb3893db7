/*
 * Downloads request.url into a local file by splitting it into segments, each served by a
 * DownloadWorker that runs on DownloadExecutor and reports back through the DownloadListener2
 * callbacks. start() moves the state to STARTED, checks the URL and the target file, and then
 * startInner() initialises the SegmentManager record and fills the worker pool up to maxWorkers.
 * The worker callbacks feed byte counts into the shared SegmentManager (progressTracker) and
 * adjust segment ranges and type from response headers. When a worker fails, they choose between
 * retrying that worker and recording its segment as failed. Once no segment is active, the task
 * checks sizes and ends in SUCCESS, FAILED, a delayed whole-task retry or PAUSE, and each listener
 * event is posted to the Handler, which is the main looper unless one was set.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import buffer.BufferPool;
import buffer.DataBlock;
import app.downloader.Logger;
import app.downloader.NetRequest;
import app.downloader.SdkEnv;
import download2.DownloadExecutor;
import download2.HttpUtils;
import download2.NetworkUtils2;
import download.segment.FileRecordReader;
import download.segment.Segment;
import download.segment.SegmentFlags;
import download.segment.SegmentManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * DownloadTask
 *
 * Lifecycle / 生命周期:
 * - public API / 对外接口：start/pause
 * - worker callbacks / worker 回调：onConnected/onResponse/onProgress/onIoComplete/onSuccess/onConnectionFailed
 * - state helpers / 状态处理：transferToState/handleTaskFinished/handleTaskFailed
 *
 * Responsibilities / 核心职责:
 * - schedule segments / 分段调度
 * - aggregate worker progress / 汇总 worker 进度
 * - drive retries / 重试处理
 * - dispatch events / 事件分发
 */
public class DownloadTask implements DownloadWorker.DownloadListener2, HttpConnection.CancelListener {

    /**
     * Segment types kept in SegmentManager. TYPE_PARTIAL is chosen when a 206 response covers the
     * whole resource, and TYPE_FULL when no positive length is known or when ranged reading is
     * dropped. A type of 0 stands for a known length with range support still undecided.
     */
    public static final int TYPE_PARTIAL = 1;
    public static final int TYPE_SINGLE = 2;
    public static final int TYPE_FULL = 3;

    public static final int DEFAULT_BUFFER_SIZE = 10;
    /**
     * Delay before a single worker is retried, separate from the per-error delay the RetryHandler
     * gives for whole-task retries.
     */
    private static final int RETRY_DELAY_MILLIS = 1000;

    private TaskListener listener;
    private Handler handler;

    private int taskId;
    private NetRequest request;
    /**
     * Holds the segment list, content length, downloaded and written byte counts and the segment
     * type, and saves or deletes the progress record; every callback below reads and updates it.
     */
    private SegmentManager progressTracker;
    /**
     * Created fresh in each startInner and cancelled on failure, success and pause. Its status
     * code is read as the speed figure passed to nextSegment and to the speed listener.
     */
    private HttpConnection speedMeter;
    /**
     * Whole-task retry policy. It may stay null: prepareTask only builds one when
     * request.requestBody is null and retries are enabled.
     */
    private RetryHandler retryPolicy;
    /**
     * Builds workers in createAndStartWorker. It is updated with the error code and retry counts
     * before each task retry, and restoreCurrent is called on it when the task finally fails.
     */
    private ConfigStack segmentManager;
    /**
     * Status code of the last worker whose connection failed, exposed through getConnectErrorCode.
     */
    private int connectErrorCode;

    /**
     * Workers that are connecting or receiving; startNewWorkers fills it up to maxWorkers, and
     * success, failure and cancel remove entries.
     */
    private List<DownloadWorker> workers = new ArrayList<>(5);

    private File targetFile;
    /**
     * Keeps the first error of a run, because setErrorInfo overwrites it only while it is 0 unless
     * forced; resetErrorState clears it at each startInner.
     */
    private int errCode = 0;
    private String errorMessage;
    private DownloadState state = DownloadState.PENDING;
    private HashMap<String, String> responseHeaders;
    private boolean retryEnabled = true;
    private int maxRetryCount = 3;
    /**
     * Workers started but not yet reported through onComplete: createAndStartWorker increments it
     * and onComplete decrements it. Reaching 0 is what ends the task or completes a pause, while
     * removing or cancelling a worker leaves it unchanged.
     */
    private int activeSegments;
    /**
     * Pool size for startNewWorkers; the constructor overwrites it from request.getMaxRetries(),
     * and setMaxWorkers changes it later.
     */
    private int maxWorkers = 3;
    private boolean forcePartial;
    /**
     * Stays -1 until a ranged response is measured, then holds 0 or 1, the difference between the
     * byte count implied by Content-Range and the Content-Length. Example: Content-Range bytes
     * 0-99 implies 100 bytes; with Content-Length 99 the offset becomes 1.
     */
    private int rangeHeaderOffset = -1;
    /**
     * Pending whole-task retry, if any. The runnable clears this field when it runs, and
     * cancelRetry removes it from the executor.
     */
    private Runnable retryTask;
    /**
     * Posted to the handler on each speed meter cancel.
     */
    private SpeedReporter speedReporter = new SpeedReporter();

    // 初始化任务依赖
    public DownloadTask(NetRequest request, TaskListener l) {
        // segmentManager and responseHeaders are built before the null check, so they exist even
        // on the objects the check rejects.
        segmentManager = new ConfigStack();
        responseHeaders = new HashMap<>();

        if (request == null || l == null) {
            throw new NullPointerException("arguments error");
        }

        this.listener = l;
        this.request = request;
        progressTracker = new SegmentManager();
        progressTracker.setStrategy(request.attempt);
        maxWorkers = request.getMaxRetries();
    }

    // 预检查请求和状态
    // 这里做前置校验：URL合法性，并初始化进度记录、Handler 与重试策略。
    private boolean prepareTask() {
        // Only http or https URLs pass; any other URL records error 803 and start() fails.
        if (!HttpUtils.isHttpOrHttpsUrl(request.url)) {
            setErrorInfo(803, "invalid url:" + request.url, false);
            return false;
        }

        // Without a record reader supplied, progress goes to the path given by
        // SegmentManager.getRecordPath for this file. checkTargetFile reads that path when
        // RECREATE deletes the record, so this must run first.
        if (request.callback == null) {
            request.callback = new FileRecordReader(SegmentManager.getRecordPath(request.filePath, request.fileName));
        }

        // Events go to the main looper unless setHandler supplied a Handler earlier.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // request.requestBody is used as the retry policy. When it is null and retries are
        // enabled, a default RetryHandler capped at maxRetryCount is built; otherwise retryPolicy
        // stays null and no task-level retry happens.
        retryPolicy = request.requestBody;
        if (retryPolicy == null && retryEnabled) {
            retryPolicy = new RetryHandler();
            retryPolicy.setMaxRetry(maxRetryCount);
        }
        return true;
    }

    // 任务失败后的重试处理
    private void handleTaskFailed(int errCode) {
        log("handleTaskFailed", "errCode: " + errCode);
        speedMeter.cancel();

        // A whole-task retry needs retries enabled, a policy, and SegmentManager in
        // single-connection mode. shouldRetry's result is used as the delay in milliseconds, and
        // -1 means give up. Example: a result of 1000 restarts the task one second later through
        // scheduleRetry.
        int retryMills = retryEnabled && retryPolicy != null && progressTracker.isSingleConnection()
                         ? retryPolicy.shouldRetry(errCode) : -1;
        log("handleTaskFailed", "should retry:" + retryMills);

        if (retryMills != -1) {
            scheduleRetry(errCode, retryMills);
        } else {
            // Giving up: restore the config stack and force-save the progress record. The failure
            // is announced only if the state really moves to FAILED, so a refused transition sends
            // no event.
            segmentManager.restoreCurrent();
            setProgressDirty(true);
            if (transferToState(DownloadState.FAILED)) {
                notifyFailed();
            }
        }
    }

    // 任务完成后的最终校验
    private void handleTaskFinished(boolean needCheckSize) {
        boolean result = true;
        // needCheckSize is true only when the last active worker ended without SegmentManager
        // reporting finished. Success then needs every segment successful and, for a known length,
        // written bytes equal to the content length. Example: content length 1000 with 998 written
        // gives error 607, or 606 when nothing was downloaded at all.
        if (needCheckSize) {
            boolean allSuccess = progressTracker.isAllSegmentSuccess();
            if (allSuccess && progressTracker.getContentLength() > 0) {
                result = progressTracker.getWroteLength() == progressTracker.getContentLength();

                log("handleTaskFinished", "size matched:" + result
                        + " expect:" + progressTracker.getContentLength() + " current:" + progressTracker.getWroteLength());
                if (!result) {
                    boolean nothingWrote = progressTracker.getDownloadedLength() == 0;
                    setErrorInfo(nothingWrote ? 606 : 607,
                                 "hanTskFin wlen:" + progressTracker.getWroteLength()
                                         + " clen:" + progressTracker.getContentLength(), false);
                }
            } else {
                result = allSuccess;
            }
        }

        log("handleTaskFinished", "Task SUCCESS :" + result);
        if (result) {
            // Success removes the progress record and stops the speed meter before the state
            // change, and notifies only if that change is accepted.
            progressTracker.deleteRecord();
            speedMeter.cancel();

            if (transferToState(DownloadState.SUCCESS)) {
                notifySuccess();
            }
        } else {
            // A size or segment failure goes through the same retry decision as any other task
            // failure, using the first error code recorded in this run.
            handleTaskFailed(errCode);
        }
    }

    private void notifySuccess() {
        // Every listener event is posted to the handler, so it runs on that thread after this
        // method returns, and the listener is read when the runnable runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskSuccess(DownloadTask.this);
            }
        });
    }

    // worker失败时先看是否可重试
    private void handleWorkerFailed(DownloadWorker worker, int errorCode, String errorMsg) {
        // A per-worker retry is tried only while the device reports a network connection.
        boolean isNetConnected = NetworkUtils2.isNetworkConnected(SdkEnv.getContext());
        Logger.debug("handleWorkerFailed: net connected:" + isNetConnected);
        if (isNetConnected) {
            if (tryRetryWorker(worker, errorCode)) {
                return;
            }
        }

        // A worker that failed while online before reading any byte switches the task to
        // TYPE_FULL, if SegmentFlags allows that change.
        if (worker.getRange().getReadPos() == 0 && isNetConnected) {
            changeSegmentType(false);
        }

        Segment range = worker.getRange();
        // The error is kept only when SegmentManager accepts the segment as a new failure;
        // otherwise it is just logged.
        if (progressTracker.addFailedSegment(range)) {
            setErrorInfo(errorCode, errorMsg, false);
        } else {
            Logger.warn("Ignore worker failed : "+errorCode+" segment:"+range);
        }

        // Passing false starts no replacement worker for the failed segment.
        removeWorker(worker, false);
        Logger.error("HandleWorkerFailed: worker:" + worker+" left worker count:"+workers.size());
    }

    // 更新响应头快照
    private void updateResponseHeaders(HashMap<String, String> responseHeaders) {
        // The headers are copied into the task's own map, so a null or empty input clears the
        // snapshot. onConnectionFailed treats an empty map as the sign that no headers have been
        // stored yet.
        this.responseHeaders.clear();
        if (responseHeaders != null && responseHeaders.size() > 0) {
            this.responseHeaders.putAll(responseHeaders);
        }
    }

    // 重置错误信息并启动分段 workers
    private void startInner() {
        log("startInner", "url:" + request.url + " file:" + request.fileName);
        // Runs on the first start and on every task retry, so the error state, the speed meter and
        // the segment setup are rebuilt each time.
        resetErrorState();

        // A new meter for each run, with this task as its cancel listener, so each cancel posts a
        // speed report.
        speedMeter = new AdCallback();
        speedMeter.setCancelListener(this);

        progressTracker.init(request.callback, request.filePath, request.fileName);
        // A record already of TYPE_PARTIAL is kept as it is. Any other type is forced to
        // TYPE_PARTIAL when forcePartial is set, or else reset.
        if (progressTracker.getSegmentType() != TYPE_PARTIAL) {
            if (forcePartial) {
                log("startInner", "set force partial");
                progressTracker.setSegmentType(TYPE_PARTIAL);
            } else {
                log("startInner", "reset segment info");
                progressTracker.reset();
            }
        }

        startNewWorkers();
    }

    // 允许按请求覆盖重试次数
    private int resolveRetryCount(int defVal) {
        // A non-negative request.requestCode overrides the default. Example: requestCode -1 with
        // default 3 gives 3, while requestCode 5 gives 5.
        return request.requestCode >= 0 ? request.requestCode : defVal;
    }

    /**
     * Static accessors like this one let the inner runnables reach private state.
     */
    public static HttpConnection getSpeedMeter(DownloadTask l) {
        return l.speedMeter;
    }

    // 文件下载写入时计算真实可写长度
    private long calcWriteLength(Segment mSegment, int writeLength) {
        // Cuts a received chunk so the write stops at the segment end; only segments with a known
        // end (>0) are cut. Example: start 0, end 99, getLength 100, readPos 90 and 20 bytes
        // received: 110 > 100, so 99-0-90+1 = 10 bytes are written. A result of 0 or less means
        // the segment is already full.
        if (mSegment.getEnd() > 0) {
            long readPos = mSegment.getReadPos();
            if (readPos + writeLength > mSegment.getLength()) {
                return mSegment.getEnd() - mSegment.getStart() - readPos + 1;
            }
        }

        return writeLength;
    }

    public static DownloadState getState(DownloadTask l) {
        return l.state;
    }

    private void notifyPause() {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskPause(DownloadTask.this);
            }
        });
    }

    private boolean checkTargetFile() {
        // A missing name or directory fails with 707 before any file is touched.
        if (TextUtils.isEmpty(request.fileName) || TextUtils.isEmpty(request.filePath)) {
            setErrorInfo(707,
                         "checkFile:" + request.fileName + " dir:" + request.filePath, false);
            return false;
        }

        // An existing file is handled according to the cache mode. STOP_CREATE reports the file
        // and stops. RECREATE deletes both the file and its progress record. RENAME downloads to a
        // new unique name. Any other mode resumes into the existing file.
        targetFile = new File(request.filePath, request.fileName);
        if (targetFile.exists()) {
            if (targetFile.isDirectory()) {
                setErrorInfo(707, "checkFile targetFile isDir:" + targetFile.getPath(), false);
                return false;
            }

            NetRequest.CacheMode mode = request.cacheMode;
            log("checkFile", "mode:" + mode);
            if (mode == NetRequest.CacheMode.STOP_CREATE) {
                // STOP_CREATE only posts onTargetFileExist and sets no error code; start() then
                // moves the task to FAILED without a failed event.
                notifyTargetExist();
                return false;
            } else if (mode == NetRequest.CacheMode.RECREATE) {
                if (!targetFile.delete()) {
                    setErrorInfo(708, "checkFile recrt del fail:" + targetFile.getPath(), false);
                    return false;
                }

                // The record path comes from request.callback, which prepareTask has already
                // filled.
                File logFile = new File(request.callback.getRecordPath());
                if (logFile.exists() && !logFile.delete()) {
                    setErrorInfo(708, "checkFile recrt del fail:" + logFile.getPath(), false);
                    return false;
                }
            } else if (mode == NetRequest.CacheMode.RENAME) {
                // request.response supplies the renaming transformer, with UrlTransformer as the
                // fallback. request.fileName is overwritten with the new name, which startInner
                // then passes to SegmentManager.init.
                StringTransformer transformer = request.response;
                if (transformer == null) {
                    transformer = new UrlTransformer();
                }
                request.fileName = transformer.transform(request.filePath, request.fileName);
                targetFile = new File(request.filePath, request.fileName);
            }
        } else {
            try {
                // The result of mkdirs is not checked; if the directory is still missing,
                // createNewFile throws and the code reports error 703.
                targetFile.getParentFile().mkdirs();
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                setErrorInfo(703, "checkFile crt new fail:" + e.getMessage() + " path:" + targetFile.getPath(), false);
                targetFile = null;
                return false;
            }
        }

        return true;
    }

    private void notifyResume() {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskResume(DownloadTask.this);
            }
        });
    }

    public static TaskListener getListener(DownloadTask l) {
        return l.listener;
    }

    private void scheduleRetry(int errCode, long retryMills) {
        log("doTaskRetry", "currentCount:" + retryPolicy.getRetryCount() + " will retry in " + retryMills + " mills");
        // After retryMills the runnable clears retryTask and restarts only if
        // transferToState(RETRYING) succeeds; otherwise it logs and stops.
        retryTask = new Runnable() {
            @Override
            public void run() {
                retryTask = null;
                if (!transferToState(DownloadState.RETRYING)) {
                    log("doTaskRetry", "already stopped");
                    return;
                }

                // The config stack records the error and the current retry counts before
                // startInner rebuilds the run.
                segmentManager.updateConfig(errCode, retryPolicy.getRetryCount(), retryPolicy.getMaxRetry());
                log("doTaskRetry", "startInner");
                startInner();
            }
        };
        DownloadExecutor.getInstance().postDelayed2(retryTask, retryMills);
        // Listeners hear about the retry when it is scheduled, before the delay has passed.
        notifyRetry();
    }

    private void resetErrorState() {
        errCode = 0;
        errorMessage = "";
    }

    // 根据 Range 请求结果调整分段类型
    private void changeSegmentType(boolean partial) {
        // SegmentFlags decides whether the current type may change to the requested one; when it
        // refuses, no event is sent.
        if (!SegmentFlags.allows(progressTracker.getSegmentType(), partial)) {
            return;
        }

        progressTracker.setSegmentType(partial ? TYPE_PARTIAL : TYPE_FULL);
        Logger.warn("SegmentTypeChanged, partital: " + partial);
        notifySegmentTypeChanged(progressTracker.getSegmentType());
    }

    // worker 失败后判断是否可以延迟重试（按重试次数切换 Range 或原始 URL）
    private boolean tryRetryWorker(final DownloadWorker worker, int errorCode) {
        // The listener can veto any worker retry. Returning false here makes handleWorkerFailed
        // record the segment as failed.
        if (listener.onInterceptDownloadWorkerRetry(this, worker, errorCode)) {
            log("doWorkerRetry", "intercepted by task callback");
            return false;
        }

        if (worker.isRetryExhausted()) {
            log("doWorkerRetry", "reached max times");
            return false;
        }

        // The retry is refused for I/O errors (700 to 799), and when the type is neither
        // TYPE_PARTIAL nor 0 and some data has already arrived. Example: TYPE_FULL with 500 bytes
        // downloaded returns false.
        boolean anyDataReceived = progressTracker.getDownloadedLength() > 0;
        int currentType = progressTracker.getSegmentType();
        boolean isParitialRequested = currentType == TYPE_PARTIAL || currentType == 0;
        boolean isIoFailed = errorCode >= 700 && errorCode <= 799;
        log("doWorkerRetry", "anyDataReceived:" + anyDataReceived
                + " supportPartial:" + isParitialRequested
                + " isIoError:" + isIoFailed);

        if (isIoFailed || !(isParitialRequested || !anyDataReceived)) {
            return false;
        }

        // The approach changes with the worker's retry count. At count 1, a lone worker that has
        // received nothing marks its segment invalid (no range header mode), and at count 2 it
        // switches to the original URL. At any other count its segment is marked valid again.
        if (worker.getRetryCount() == 1) {
            if (!anyDataReceived && worker.getRange().getWritePos() == 0 && workers.size() == 1) {
                log("doWorkerRetry", "change to no range header mode:" + worker);
                worker.getRange().setValid(false);
            }
        } else if (worker.getRetryCount() == 2) {
            log("doWorkerRetry", "use original url:" + worker);
            worker.setUseOriginalUrl(true);
        } else {
            worker.getRange().setValid(true);
        }

        // After RETRY_DELAY_MILLIS the task state and the worker's cancel flag are checked again,
        // since a pause or stop may have come in during the delay; only then does worker.retry run
        // on the executor.
        DownloadExecutor.getInstance().postDelayed2(new Runnable() {
            @Override
            public void run() {
                if (!DownloadState.isRunning(getState(DownloadTask.this)) || worker.isCanceled()) {
                    log("doWorkerRetry", "not allow, state:" + getState(DownloadTask.this) +
                            " isCanceld:" + worker.isCanceled());
                    return;
                }

                DownloadExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        worker.retry();
                    }
                });
            }
        }, RETRY_DELAY_MILLIS);

        // Returning true tells handleWorkerFailed to leave the worker in the pool.
        return true;
    }

    // 删除数据文件和索引文件
    public static void deleteTaskFiles(String filePath, String fileName) {
        // Removes the data file and the config file named by SegmentManager.getCfgFileName. The
        // delete results are ignored, so a missing file is not an error.
        File targetFile = new File(filePath, fileName);
        File cfgFile = new File(filePath, SegmentManager.getCfgFileName(fileName));
        targetFile.delete();
        cfgFile.delete();
    }

    private void notifySegmentTypeChanged(final int type) {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskUpdateSegmentType(DownloadTask.this, type);
            }
        });
    }

    // 持久化下载进度
    private void setProgressDirty(boolean force) {
        // onProgress passes false on each written chunk, while a pause and a final failure pass
        // true.
        progressTracker.saveRecord(force);
    }

    private DownloadWorker findWorker(Segment segment) {
        if (workers == null || workers.size() == 0) {
            return null;
        }

        for (DownloadWorker worker : workers) {
            // Matched by reference, so only the exact Segment instance a worker holds is found.
            if (worker.getRange() == segment) {
                return worker;
            }
        }

        return null;
    }

    private void notifyTargetExist() {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onTargetFileExist(getTaskRequest(DownloadTask.this));
            }
        });
    }

    private void setErrorInfo(int code, String errorMsg, boolean forceReplace) {
        log("setErrorInfo", "code:" + code + " msg:" + errorMsg + " force:" + forceReplace);

        // Keeps the first error of a run unless forceReplace is set, as onInitFailed does.
        // Example: with 607 stored, an unforced 703 is only logged and errCode stays 607.
        if (forceReplace || errCode == 0) {
            this.errCode = code;
            errorMessage = errorMsg;
        }
    }

    public static void restartInner(DownloadTask task) {
        task.startInner();
    }

    // 为分段创建并启动 worker
    private void createAndStartWorker(final Segment segment) {
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(this);
        // The timeout falls back to the content length when request.timeoutMillis is not positive.
        // Example: timeout 0 with a 5000-byte file passes 5000.
        long timeout = request.timeoutMillis > 0 ? request.timeoutMillis : progressTracker.getContentLength();
        // Workers start with 3 retries, or request.requestCode; onResponse raises this to 10 once
        // the segment receives data.
        int workerRetryCount = resolveRetryCount(3);
        // rangeHeaderOffset is passed only once it has been measured as positive; both -1 and 0
        // pass 0.
        final DownloadWorker worker = segmentManager.createWorker(segment, request, workerRetryCount,
                                                                  targetFile, timeout,
                                                                  dispatcher, rangeHeaderOffset > 0 ? rangeHeaderOffset : 0);
        // The dispatcher is given to createWorker and only then told which worker it serves,
        // because the worker exists only once createWorker returns.
        dispatcher.setWorker(worker);
        workers.add(worker);

        log("createAndStartWorker", segment + " url:" + worker.getUrl()
                + " workerRetryCount:" + workerRetryCount
                + " redirectUrl:" + request.contentType
                + " cur worker Size:" + workers.size());

        // Counted before the worker runs, so that onComplete's decrement balances it.
        activeSegments++;
        DownloadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                worker.start();
            }
        });
    }

    // 处理首次响应
    // 首次响应后根据响应校正分段策略与总长度
    private void handleFirstResponse(DownloadWorker worker, int statusCode, long
            contentLen, long contentRangeLen, HashMap<String, String> responseHeaders) {
        // The Content-Range total wins over Content-Length when it is present (>=0), and an
        // unknown length gives TYPE_FULL. Type 0 becomes TYPE_PARTIAL only for a non-chunked 206
        // whose Content-Range spans the whole resource, e.g. bytes 0-999/1000 with both lengths
        // 1000.
        long actualContentLength = contentRangeLen >= 0 ? contentRangeLen : contentLen;
        progressTracker.setContentLength(actualContentLength);
        int segType = actualContentLength > 0 ? 0 : TYPE_FULL;
        if (segType == 0 && statusCode == 206 && contentRangeLen == contentLen) {
            boolean isChunked = "chunked".equals(HttpUtils.findHeaderValue("Transfer-Encoding", responseHeaders));
            HttpUtils.RangeResult result = HttpUtils.parseContentRange(HttpUtils.findHeaderValue("Content-Range", responseHeaders));
            if (!isChunked && result != null) {
                if (result.start == 0 && result.end == result.instanceLength - 1) {
                    segType = TYPE_PARTIAL;
                }
            }
        }
        progressTracker.setSegmentType(segType);

        Segment range = worker.getRange();
        // An open-ended segment starting at 0 gets its end set to length-1, for example 999 for
        // 1000 bytes.
        if (actualContentLength > 0 && range.getStart() == 0 && range.getEnd() <= 0) {
            long rangeEnd = actualContentLength - 1;
            log("handleFirstResp", "range end confirmed:" + rangeEnd + " for:" + range);
            range.setEnd(rangeEnd);
        }
        updateResponseHeaders(responseHeaders);
    }

    private void cancelRetry() {
        if (retryTask != null) {
            DownloadExecutor.getInstance().removeCallbacks2(retryTask);
        }
    }

    private void notifyRetry() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The retry count is read when the runnable runs, not when it is posted.
                getListener(DownloadTask.this).onDownloadTaskRetry(DownloadTask.this, getRetryPolicy(DownloadTask.this).getRetryCount());
            }
        });
    }

    private void removeWorker(DownloadWorker worker, boolean checkStart) {
        long threadId = Thread.currentThread().getId();
        long mainThreadId = Looper.getMainLooper().getThread().getId();

        // Logger debug output is turned on only when this runs on the main looper's thread.
        Logger.setDebugEnabled(threadId == mainThreadId);
        log("rmeoveWorker", "worker:" + worker+" startNew:"+checkStart);
        // The worker is cancelled before it is removed. With checkStart true, the freed slots are
        // refilled from SegmentManager at once.
        worker.cancel();
        workers.remove(worker);

        if (checkStart) {
            startNewWorkers();
        }
    }

    private void notifyRedirect(final String newUrl) {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskRedirect(DownloadTask.this, newUrl);
            }
        });
    }

    // 使用响应长度补全未知总长度
    private void checkContentLengthUpdated(int statusCode, long contentRangeLen) {
        // Fills in only a length that is still unknown (<=0); a known length is left unchanged.
        if (progressTracker.getContentLength() <= 0 && contentRangeLen > 0) {
            progressTracker.setContentLength(contentRangeLen);
            log("checkContentLenUpdated", "update to :" + contentRangeLen + " statusCode:" + statusCode);
        }
    }

    // 处理重定向并通知上层
    private void handleRedirect(DownloadWorker worker, String url) {
        // The new URL is stored in request.contentType, which createAndStartWorker logs as the
        // redirect URL.
        request.contentType = url;
        notifyRedirect(url);
    }

    private void stopWorkers() {
        long threadId = Thread.currentThread().getId();
        long mainThreadId = Looper.getMainLooper().getThread().getId();

        Logger.setDebugEnabled(threadId == mainThreadId);
        log("stopWorkers", " count:" + workers.size());
        // Cancels every worker and empties the list but leaves activeSegments unchanged. The count
        // falls only as onComplete calls arrive, which is what lets a pause finish.
        for (DownloadWorker worker : workers) {
            worker.cancel();
        }

        workers.clear();
    }

    private void notifyStarted() {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskStarted(DownloadTask.this);
            }
        });
    }

    public static NetRequest getTaskRequest(DownloadTask l) {
        return l.request;
    }

    public static RetryHandler getRetryPolicy(DownloadTask l) {
        return l.retryPolicy;
    }

    private void notifyFailed() {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskFailed(DownloadTask.this);
            }
        });
    }

    // 暂停后切换状态并持久化进度
    private void switchToPause() {
        log("switchToPause", null);
        // The pause event is posted whatever transferToState returns.
        transferToState(DownloadState.PAUSE);
        setProgressDirty(true);
        notifyPause();
    }

    private void notifyResponse(final boolean firstResponse, final int statusCode, final HashMap<String, String> responseHeaders) {
        handler.post(new Runnable() {
            public void run() {
                getListener(DownloadTask.this).onDownloadTaskResponse(DownloadTask.this, firstResponse, statusCode, responseHeaders);
            }
        });
    }

    private void startNewWorkers() {
        // Only active states may add workers. Each pass asks SegmentManager for a segment given
        // the current count, the cap and the speed reading, and stops when none is left or the
        // pool is full. Example: maxWorkers 3 with one worker running asks for up to two more
        // segments.
        if (!DownloadState.isActive(state)) {
            log("startNewWorkers", "state illegal:" + state);
            return;
        }

        int speed = speedMeter.getStatusCode();
        int maxCount = maxWorkers;
        log("startNewWorkers", "maxCount:" + maxCount
                + " currentCount:" + workers.size()
                + " speed:" + speed
                + " current segmentType:" + progressTracker.getSegmentType());
        while (workers.size() < maxCount) {
            Segment segment = progressTracker.nextSegment(workers.size(), maxCount, speed);
            if (segment == null) {
                break;
            }

            createAndStartWorker(segment);
        }
    }

    public static Runnable setRetryTask(DownloadTask l, Runnable o) {
        return l.retryTask = o;
    }

    public static ConfigStack segmentManagerOf(DownloadTask l) {
        return l.segmentManager;
    }

    @Override
    public void onCancel() {
        // Each cancel of the speed meter posts one speed report, which SpeedReporter drops unless
        // the task is RECEIVING.
        handler.post(speedReporter);
    }

    public int getErrorCode() {
        return errCode;
    }

    public long getDownloadedLength() {
        // Reports bytes written, not bytes merely received.
        return progressTracker.getWroteLength();
    }

    @Override
    public void onInitFailed(DownloadWorker worker, int error, String msg) {
        log("onWorkerIoErr", worker + "");

        // Forced so this error replaces any earlier one. stopWorkers then cancels and drops every
        // worker without starting new ones.
        setErrorInfo(error, msg, true);
        stopWorkers();
    }

    @Override
    public void onResponse(DownloadWorker worker, final int receivedLength, DataBlock buffer) {
        Segment mSegment = worker.getRange();
        // On a segment's first bytes SegmentManager may reject it, in which case the buffer goes
        // back to the pool and the worker is removed. It may also report changed segments, and the
        // workers holding those get a new expected length.
        boolean checkSegment = mSegment.getReadPos() == 0;
        boolean isFirstRecvData = mSegment.getStatus() != Segment.Status.RECEIVING;

        if (checkSegment) {
            List<Segment> changes = new ArrayList<>(1);
            if (!progressTracker.onReceiveData(mSegment, changes)) {
                BufferPool.release(buffer);
                removeWorker(worker, true);
                return;
            }

            for (Segment segment : changes) {
                Logger.debug("adjust segment to: " + segment);
                DownloadWorker dw = findWorker(segment);
                if (dw != null) {
                    dw.setExpectedRecvLength(segment.getLength());
                }
            }
        }

        // The first data for this segment marks it RECEIVING, raises its worker's retry budget to
        // 10 (or requestCode) and tries to add workers.
        if (isFirstRecvData) {
            mSegment.setStatus(Segment.Status.RECEIVING);
            worker.setMaxRetry(resolveRetryCount(10));
            startNewWorkers();
        }

        // Bytes past the segment end are cut. A non-positive length means the segment is full, so
        // the worker is removed, a replacement is sought, and the buffer is released.
        long calcLength = calcWriteLength(mSegment, receivedLength);
        int length = (int) calcLength;
        if (receivedLength != length) {
            log("onWorkerRecvData", "calcNeedWriteLen recv:" + receivedLength + " write:" + length + " mSegment:" + mSegment);
        }

        if (length <= 0) {
            removeWorker(worker, true);
            BufferPool.release(buffer);
            return;
        }

        // The read position and downloaded count advance first, then the buffer goes to the
        // worker's writer with filled set to the valid byte count. speedMeter receives the uncut
        // received count.
        mSegment.advanceRead(length);
        progressTracker.addDownloaded(length);
        buffer.filled = length;
        worker.getWriter().write(buffer);
        speedMeter.setTimeout(receivedLength);

        // Receiving data ends a task retry: the retry counter is reset, and a RETRYING task
        // returns to RECEIVING with a resume event.
        if (isFirstRecvData) {
            if (retryPolicy != null && retryPolicy.getRetryCount() != 0) {
                retryPolicy.reset();
            }

            if (state == DownloadState.RETRYING) {
                transferToState(DownloadState.RECEIVING);
                notifyResume();
            }
        }
    }

    @Override
    public void onConnectionFailed(DownloadWorker worker, int errorCode, String errorMsg) {
        Logger.error("onWorkerConErr: worker:" + worker+" "+errorCode+" "+errorMsg);
        // The failing worker's headers are kept only if no response headers are stored yet.
        connectErrorCode = worker.getStatusCode();
        if (responseHeaders.size() == 0) {
            updateResponseHeaders(worker.getResponseHeaders());
        }
        handleWorkerFailed(worker, errorCode, errorMsg);
    }

    public ConfigStack getSegmentManager() {
        return segmentManager;
    }

    @Override
    public void onSuccess(final DownloadWorker worker) {
        log("onWorkerFinished", "worker:" + worker + " task state:" + state);
        // The worker leaves the pool and the freed slots are refilled at once, but its segment
        // stays counted in activeSegments until onComplete.
        removeWorker(worker, true);

        // In TYPE_FULL mode the overflow returned by trimOverflow is taken off the content length.
        // Example: length 1000 and overflow 24 give 976.
        if (progressTracker.getSegmentType() == TYPE_FULL) {
            Segment range = worker.getRange();
            long overFlow = range.trimOverflow();
            if (overFlow > 0) {
                progressTracker.setContentLength(progressTracker.getContentLength() - overFlow);
            }
        }

        for (DownloadWorker dw : workers) {
            log("onWorkerFinished", "unfinished worker:" + dw.getRange());
        }

    }

    // 对外暂停入口
    public boolean pause() {
        log("pause", null);
        // Allowed only when the state may move to TO_PAUSE. A pending retry and the speed meter
        // are cancelled first. With no active segment the task pauses at once; otherwise it waits
        // in TO_PAUSE while its workers are cancelled, and onComplete completes the pause when the
        // count reaches 0.
        if (DownloadState.canTransition(state, DownloadState.TO_PAUSE)) {
            cancelRetry();

            speedMeter.cancel();
            if (activeSegments == 0) {
                log("pause", "no act seg, pause now");
                switchToPause();
                return true;
            }

            transferToState(DownloadState.TO_PAUSE);
            log("pause", "TO_PAUSE worker count:" + workers.size());
            stopWorkers();

            return true;
        }

        log("pause", "state invalid:" + state);
        return false;
    }

    // 单个 worker 写入完成后的状态检查
    @Override
    public void onComplete(DownloadWorker worker) {
        activeSegments--;
        Segment mSegment = worker.getRange();
        log("onWorkerIoComplete", worker + " activeSegmentCount:" + activeSegments + " segmentState:" + mSegment.getStatus());

        // A segment still RECEIVING is settled here. With an unknown length the worker's error
        // code decides SUCCESS or FAILED; otherwise isComplete decides.
        if (mSegment.getStatus() == Segment.Status.RECEIVING) {
            if (progressTracker.getContentLength() < 0) {
                mSegment.setStatus(worker.getErrorCode() == 0 ? Segment.Status.SUCCESS : Segment.Status.FAILED);
            } else {
                mSegment.setStatus(mSegment.isComplete() ? Segment.Status.SUCCESS : Segment.Status.FAILED);
            }
        }

        // If SegmentManager reports finished, the task ends without a size check and the remaining
        // workers are stopped. Otherwise, once no segment is active, a pending pause completes or
        // the task is judged with a size check.
        if (progressTracker.isFinished()) {
            log("onWorkerIoComplete", "all segment wrote complete, cur worker:" + worker);
            handleTaskFinished(false);

            stopWorkers();
        } else if (activeSegments == 0) {
            log("onWorkerIoComplete", "no workers, handleTaskFinished task state:" + state);
            if (state == DownloadState.TO_PAUSE) {
                switchToPause();
            } else {
                handleTaskFinished(true);
            }
        }
    }

    @Override
    public void onProgress(DownloadWorker worker, int receivedLength) {
        // Moves the written counters, which are separate from the read counters that onResponse
        // moves, and saves progress without forcing.
        progressTracker.addWrittenLength(receivedLength);
        worker.getRange().advanceWrite(receivedLength);

        setProgressDirty(false);
    }

    @Override
    public void onRedirect(DownloadWorker worker, String url) {
        handleRedirect(worker, url);
    }

    public int getSegmentCount() {
        // Reports the strategy type set from request.attempt.
        return progressTracker.getStrategyType();
    }

    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setRetryEnabled(boolean l) {
        retryEnabled = l;
    }

    public HttpConnection getSpeedMeterInstance() {
        return speedMeter;
    }

    public int getTaskId() {
        return taskId;
    }

    // 处理 worker 的 HTTP 响应：校正分段类型、总长度与分段范围
    @Override
    public void onConnected(DownloadWorker worker, int statusCode, long contentLength, long rangeContentLength,
                               HashMap<String, String> responseHeaders) {
        log("onWorkerHttpResp",
                "state:" + state
                        + " worker:" + worker
                        + " statusCode:" + statusCode
                        + " contentLength:" + contentLength
                        + " contentRangeLen:" + rangeContentLength);

        // With no bytes downloaded yet, this response sets the length and type. Later responses
        // only switch the type by whether a Content-Range length came back, and fill in a missing
        // length.
        boolean isFirstResponse = progressTracker.getDownloadedLength() == 0;
        if (isFirstResponse) {
            handleFirstResponse(worker, statusCode, contentLength,
                                rangeContentLength,
                                responseHeaders);
        } else {
            changeSegmentType(rangeContentLength > 0);

            checkContentLengthUpdated(statusCode, rangeContentLength);
        }

        // With ranges in use, the segment end is cut to the end the server reports. Example: a
        // segment asking for 0-999 answered with bytes 0-499 gets end 499.
        if (worker.getRange().isValid() && contentLength > 0) {
            String rangeHeader = HttpUtils.findHeaderValue("Content-Range", responseHeaders);
            HttpUtils.RangeResult rangeResult = HttpUtils.parseContentRange(rangeHeader);
            if (rangeResult != null && rangeResult.end != -1 && rangeResult.start != -1) {
                Segment segment = worker.getRange();
                if (segment.getEnd() > rangeResult.end) {
                    Logger.debug(String.format(Locale.ENGLISH, "onWorkerHttpResp: adjust seg end due to resp end not match: from %d to %d", segment.getEnd(), rangeResult.end));
                    segment.setEnd(rangeResult.end);
                }

                long responseContentLength = rangeResult.end - rangeResult.start + 1;
                // Measured from the first ranged response that yields 0 or 1. Any other difference
                // leaves it at -1, so the next response is measured again.
                if (rangeHeaderOffset == -1) {
                    long gotLength = responseContentLength - contentLength;
                    if (gotLength == 0 || gotLength == 1) {
                        rangeHeaderOffset = (int)gotLength;
                    }
                }

                // With offset 1, a segment ending exactly at the server's end is shortened by one.
                // Example: bytes 0-99 with Content-Length 99 turns end 99 into 98.
                if (rangeHeaderOffset > 0) {
                    if (segment.getEnd() == rangeResult.end) {
                        segment.setEnd(segment.getEnd() - rangeHeaderOffset);
                    }
                }
            }
        }

        notifyResponse(true, statusCode, responseHeaders);

        // The first response after start moves STARTED to RECEIVING and posts the started event; a
        // retry run stays RETRYING until data arrives in onResponse.
        if (state == DownloadState.STARTED) {
            transferToState(DownloadState.RECEIVING);
            notifyStarted();
        }
    }

    public void setMaxWorkers(int workerCount) {
        // Takes effect at once: more workers are started if the state is active, while lowering
        // the limit removes no running worker.
        maxWorkers = workerCount;
        startNewWorkers();
    }

    public void setForcePartial(boolean l) {
        forcePartial = l;
    }

    /**
     * Prefixes each line with [Task][tag][taskId]; a null or empty message adds nothing after it.
     */
    public void log(String tag, String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("[Task]").append("[").append(tag).append("]").append("[").append(taskId).append("]");
        if (!TextUtils.isEmpty(msg)) {
            sb.append(msg);
        }
        Logger.warn(sb.toString());
    }

    public int getConnectErrorCode() {
        return connectErrorCode;
    }

    public boolean transferToState(DownloadState newState) {
        // Every state change goes through DownloadState.canTransition. A refused change is logged
        // and returns false, and callers use that to skip notifications.
        if (!DownloadState.canTransition(state, newState)) {
            log("transferToState", "failed from:" + state + " to:" + newState);
            return false;
        }

        log("transferToState", "from :" + state + " to:" + newState);

        state = newState;
        return true;
    }

    public DownloadState getTaskState() {
        return state;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    // 启动任务入口
    public boolean start() {
        log("start", "");

        // Only a task that can move to STARTED goes on. On a failed check the task moves to FAILED
        // without a failed event, and the reason is left in getErrorCode and getErrorMessage.
        if (!transferToState(DownloadState.STARTED)) {
            return false;
        }
        if (!prepareTask() || !checkTargetFile()) {
            transferToState(DownloadState.FAILED);
            return false;
        }
        startInner();
        return true;
    }

    public void setMaxRetryCount(int max) {
        // Stored for a policy built later, and also applied to an existing policy, which may be
        // request.requestBody.
        maxRetryCount = max;
        if (retryPolicy != null) {
            retryPolicy.setMaxRetry(max);
        }
    }

    public void setTaskId(int mTaskId) {
        taskId = mTaskId;
    }

    public long getTotalLength() {
        return progressTracker.getContentLength();
    }

    public int getRetryCount() {
        return retryPolicy == null ? 0 : retryPolicy.getRetryCount();
    }

    public void setHandler(Handler l) {
        // prepareTask falls back to the main looper only when no Handler has been set here.
        handler = l;
    }

    public NetRequest getRequest() {
        return request;
    }

    public int getSegmentType() {
        return progressTracker.getSegmentType();
    }

    /**
     * Reports the speed meter's status code as the current speed, but only while the task is
     * RECEIVING.
     */
    public class SpeedReporter implements Runnable {

        @Override
        public void run() {
            if (getState(DownloadTask.this) != DownloadState.RECEIVING) {
                return;
            }

            getListener(DownloadTask.this).onDownloadTaskSpeedChanged(DownloadTask.this, getSpeedMeter(DownloadTask.this).getStatusCode());
        }
    }

    /**
     * Except for onInterceptDownloadWorkerRetry, every method here is reached through the task's
     * handler. That method is called directly from tryRetryWorker, and returning true blocks that
     * worker's retry.
     */
    public interface TaskListener {
        void onDownloadTaskPause(DownloadTask task);

        void onDownloadTaskSuccess(DownloadTask task);

        void onDownloadTaskStarted(DownloadTask task);

        void onTargetFileExist(NetRequest request);

        void onDownloadTaskFailed(DownloadTask task);

        void onDownloadTaskRedirect(DownloadTask task, String url);

        void onDownloadTaskResponse(DownloadTask task, boolean isSuccess, int httpCode, HashMap<String, String> responseHeaders);

        void onDownloadTaskSpeedChanged(DownloadTask task, int speed);

        void onDownloadTaskRetry(DownloadTask task, int retryCount);

        void onDownloadTaskResume(DownloadTask task);

        void onDownloadTaskUpdateSegmentType(DownloadTask task, int type);

        boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errorCode);
    }
}
