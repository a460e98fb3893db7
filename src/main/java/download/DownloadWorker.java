/*
 * Downloads one byte range of a request into a file and reports each stage to a DownloadListener2.
 * start clears the error, opens the writer once, builds the HttpRequest with headers, Range,
 * method, body and URL, then executes it. The connection then calls canAcceptData to check status,
 * length and Content-Range before any data, then onData for each block, and onComplete or
 * onFailure at the end. One error code and message are kept per attempt, and the first one sticks
 * unless forced. retry restarts the same worker and counts attempts, and any data received sets
 * that count back to zero.
 */
package download;

import android.text.TextUtils;

import buffer.DataBlock;
import app.downloader.Logger;
import app.downloader.NetRequest;
import app.downloader.SdkCore;
import app.downloader.SdkEnv;
import app.http.HttpConstants;
import app.http.HttpRequest;
import download2.HttpUtils;
import download.segment.Segment;
import filewriter.DownloadWriter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载工作类，处理一个执行区间片段的下载
 */
public class DownloadWorker implements HttpRequest.RequestListener, DownloadWriter.WriteCallback {
    /** 请求 **/
    private NetRequest request;
    /** HTTP 连接 **/
    private HttpRequest connection;
    /** 文件写入，每个 worker 都持有一个 **/
    private DownloadWriter writer;
    /**
     * The URL given at construction; getUrl returns it when no redirect is known or useOriginalUrl
     * is set.
     */
    private String originalUrl;
    /**
     * 服务端重定向地址
     */
    private String redirectUrl;
    /**
     * Filled in canAcceptData from the connection; null before the first response.
     */
    private HashMap<String, String> responseHeaders;

    /**
     * When true and the core has a non-empty app id, startConnection calls setProxy with that id.
     */
    private boolean sendCookie;
    /**
     * When false, request headers named Referer, in any letter case, are not sent.
     */
    private boolean allowReferer;
    /**
     * Chooses originalUrl over redirectUrl in getUrl; a valid http or https redirect clears it,
     * and getUrl sets it when it falls back.
     */
    private boolean useOriginalUrl;
    private int maxRetry;
    private DownloadListener2 listener;
    /**
     * Counts restarts made through retry; onData sets it to zero, so only back-to-back attempts
     * that get no data count toward maxRetry.
     */
    private int retryCount;
    private int errorCode = ErrorCodes.ERROR_NONE;
    private String errorMessage = "";
    // 区间片段
    private Segment range;
    private File file;
    private long expectedLength;
    /** 区间结束的偏移量 **/
    private int rangeOffset = 0;
    /**
     * Set under the worker lock; once it is true, start reports onComplete and returns without
     * connecting.
     */
    private boolean canceled;
    private int statusCode;

    public DownloadWorker(String originalUrl, Segment range, NetRequest request, int maxRetry, File file, long expectedLength, DownloadListener2 listener) {
        this.originalUrl = originalUrl;
        this.range = range;
        this.request = request;
        this.maxRetry = maxRetry;
        this.listener = listener;
        this.file = file;
        this.expectedLength = expectedLength;
        updateRedirectUrl(request.contentType);
    }

    /**
     * 构建区间信息 bytes=100-100
     */
    private String buildRangeHeader(Segment range) {
        // Starts at the segment's current position, the same offset initWriter seeks the file to.
        StringBuilder sb = new StringBuilder("bytes=");
        long start = range.getCurrentPosition();
        long end = range.getEnd();
        // A negative position leaves the start out, giving for example bytes=-199.
        if (start >= 0)
            sb.append(start);
        sb.append("-");
        // The end is written only if the raw end is non-negative and not before the start;
        // otherwise the range stays open, e.g. bytes=100-. The written value includes rangeOffset,
        // so position 100, end 199 and offset 1 give bytes=100-200.
        if (end >= 0 && end >= start)
            sb.append(getRangeEnd());
        return sb.toString();
    }

    private long getRangeEnd() {
        // A negative end means there is no end and is returned as it is, without the offset.
        long end = range.getEnd();
        // 这里加上区间结束偏移量
        if (end >= 0) {
            end += rangeOffset;
        }
        return end;
    }

    private void setError(int errorCode, String errorMsg, boolean force) {
        // A non-forced call only takes effect while no error is recorded, so the first cause is
        // kept; forced calls overwrite it, as start does to clear it and file errors do to take
        // precedence.
        if (force || this.errorCode == ErrorCodes.ERROR_NONE) {
            this.errorCode = errorCode;
            this.errorMessage = errorMsg;
        }
    }

    private void notifyInitFailed() {
        // Used both when the writer fails to open and when a later file write fails.
        listener.onInitFailed(this, errorCode, errorMessage);
    }

    /**
     * 构建并配置 HTTP 连接
     */
    private void startConnection() {
        // Order matters: the connection must exist before headers, method, body and URL are set,
        // and setExpectedRecvLength below only acts once it does.
        SdkCore core = SdkEnv.getCore();
        // 创建网络连接
        connection = core.getLogger().createTask(this, request);
        connection.setTimeouts(request.priority, request.retryCount);
        String appId = core.getAppId();
        // sendCookie carries ConfigStack's useProxy flag.
        if (sendCookie && !TextUtils.isEmpty(appId)) {
            connection.setProxy(appId);
        }

        ///////////// 消息头 /////////////////
        Map<String, String> headers = request.headers;
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                String key = h.getKey();
                if (!allowReferer && "Referer".equalsIgnoreCase(key)) {
                    continue;
                }
                connection.putHeader(key, h.getValue());
            }
        }
        // 有效区间
        if (range.isValid()) {
            // Range is sent only for a valid segment; without it the server answers with the whole
            // resource.
            connection.putHeader("Range", buildRangeHeader(range));
        }
        //////////// method & body(data)
        connection.setMethod(request.method);
        // 如果是 POST 请求，则传入数据体
        if (request.method == HttpConstants.HttpMethod.POST) {
            connection.setBody(request.data);
        }
        // 重定向地址在 onRedirect 中更新
        connection.setUrl(getUrl());
        // A positive segment length is passed on as the expected byte count; zero or a negative
        // value is not set.
        long recvLen = range.getLength();
        if (recvLen > 0) {
            setExpectedRecvLength(recvLen);
        }
    }


    private boolean checkFileReplaced() {
        // The check is skipped when expectedLength is 0 or less or no length came back. Example:
        // 1000 expected and 2000 returned gives ERROR_610.
        long respContentLen = connection.getContentLength();
        long contentRangeLen = connection.getContentRangeLength();
        // 有 Content-Range 时优先取其长度
        long respContentLength = contentRangeLen >= 0 ? contentRangeLen : respContentLen;
        // 判断是否替换了
        if (expectedLength > 0 && respContentLength >= 0 && expectedLength != respContentLength) {
            log("isFileReplaceBySvr", "expect:" + expectedLength + " returned:" + respContentLength);
            setError(ErrorCodes.ERROR_610, "repfile expec:" + expectedLength + " actu:" + respContentLength, false);
            return true;
        }
        return false;
    }

    /**
     * 检查响应的 Content-Range 是否与请求区间相符
     */
    private boolean isRangeValid(HttpUtils.RangeResult respRange) {
        // An end below zero is always rejected. With a valid segment, the start must equal the
        // resume position and the end must lie below the total: position 500 accepts bytes
        // 500-999/1000 but rejects bytes 0-999/1000 with ERROR_609.
        boolean isValid = true;
        if (respRange.end < 0) {
            isValid = false;
        } else if (range.isValid()) {
            // 起始位置须与续传位置一致
            if (respRange.start != range.getCurrentPosition() || respRange.instanceLength <= respRange.end) {
                isValid = false;
            }
        } else {
            // With no segment, start must be absent (-1) or 0 with end below the total.
            if (respRange.start != -1 && !(respRange.start == 0 && respRange.end < respRange.instanceLength)) {
                isValid = false;
            }
        }
        if (isValid) {
            setError(ErrorCodes.ERROR_NONE, "", false);
        } else {
            setError(ErrorCodes.ERROR_609, "range exp:" + respRange, false);
        }
        return isValid;
    }

    private void notifySuccess() {
        listener.onSuccess(this);
    }

    /**
     * 检验连接响应数据，Content-Range 、状态码
     * @param statusCode
     * @param range
     * @param headers
     * @return true 有效，false 已设置错误
     */
    private boolean checkHttpResponse(int statusCode, Segment range, HashMap<String, String> headers) {
        // The checks run in order and stop at the first failure: status, then length mismatch,
        // then Content-Range. A bad status is stored as the error code itself.
        if (!HttpUtils.isSuccessCode(statusCode)) {
            log("checkHttpResp", "status code invalid: " + statusCode);
            setError(statusCode, "", false);
            return false;
        }
        if (checkFileReplaced()) {
            return false;
        }
        boolean result;
        HttpUtils.RangeResult respRange = null;
        try {
            // 有这个字段才有这个值
            String contentRange = HttpUtils.findHeaderValue("Content-Range", connection.getResponseHeaders());
            // A parse exception is logged and treated the same as a missing Content-Range.
            respRange = HttpUtils.parseContentRange(contentRange);
        } catch (Exception ex) {
            log("checkHttpResp", "invalid content-range format: " + ex);
        }
        if (respRange == null) { // 服务端没有响应字段 Content-Range
            // Without Content-Range the response is taken as the full body, so resuming from a
            // position above 0 is refused with ERROR_608 and not written at that offset; from
            // position 0 or below it is accepted.
            if (range.getCurrentPosition() > 0) {
                log("checkHttpResp", "Worker onConnectionResponse unexpected 200");
                setError(ErrorCodes.ERROR_608, "st:" + statusCode, false);
                result = false;
            } else {
                result = true;
            }
        } else {
            result = isRangeValid(respRange);
        }
        return result;
    }


    private boolean initWriter() {
        boolean result = true;
        // The writer is made once per worker; retries reuse it without opening or seeking again.
        if (writer == null) {
            writer = SdkEnv.getCore().getFactory().createHandler(request);
            long seekPos = range.getCurrentPosition();
            log("initWriter", "create new writer, seek:" + seekPos);
            if (seekPos < 0) {
                seekPos = 0;
            }
            int openRet = writer.open(file, seekPos, this);

            // Forced, so the open result, even ERROR_NONE, replaces any earlier error.
            setError(openRet, writer.getErrorMessage(), true);

            if (openRet != ErrorCodes.ERROR_NONE) {
                result = false;
            }
        }
        return result;
    }

    private void notifyConnectionFailed() {
        listener.onConnectionFailed(this,errorCode, errorMessage);
    }

    /**
     * 连接失败
     *
     * @param errorCode 错误状态码
     *
     */
    @Override
    public void onFailure(int errorCode, String errorMessage) {
        log("onConnectionErr", "code:" + errorCode + " msg:" + errorMessage + " isCanceled:" + canceled);
        // Non-forced, so an error already set, for example by checkHttpResponse, stays as the
        // reported cause.
        setError(errorCode, errorMessage, false);
        notifyConnectionFailed();
    }

    @Override
    public void onRedirect(String url) {
        log("onConnectionRedirect", " url:" + url + " isCanceled:" + canceled);
        // Only http or https URLs replace the redirect target; other URLs are ignored here but
        // still passed to the listener.
        updateRedirectUrl(url);
        listener.onRedirect(this, url);
    }

    @Override
    public void onProgress(int recvedLength) {
        listener.onProgress(this, recvedLength);
    }

    @Override
    public boolean canAcceptData() {
        // The result is the connection's answer; on false, onConnectionFailed has already been
        // sent with the code set by checkHttpResponse.
        statusCode = connection.getResponseCode();
        long respContentLength = connection.getContentLength();
        log("onConnectionResp", "statusCode:" + statusCode + " contentLength:" + respContentLength);
        responseHeaders = connection.getResponseHeaders();
        long respContentRangeLen = connection.getContentRangeLength();
        if (!checkHttpResponse(statusCode, range, responseHeaders)) {
            notifyConnectionFailed();
            return false;
        } else {
            listener.onConnected(this, statusCode, respContentLength, respContentRangeLen, responseHeaders);
            return true;
        }
    }

    @Override
    public void onComplete() {
        listener.onComplete(this);
    }

    @Override
    public String toString() {
        return "" + range;
    }

    /**
     * 更新重定向地址
     */
    public void updateRedirectUrl(String url) {
        // A redirect cancels the origin-URL choice, so the next getUrl returns it.
        if (HttpUtils.isHttpOrHttpsUrl(url)) {
            this.redirectUrl = url;
            this.useOriginalUrl = false;
        }
    }

    @Override
    public void onCancel(HttpRequest connection) {
        log("onConnectionCanceled", null);
    }

    @Override
    public void onData(DataBlock data) {
        retryCount = 0;
        listener.onResponse(this, data.filled, data);
    }

    /** 重新执行并增加重试次数 **/
    public boolean retry() {
        log("retry", "currentCount:" + retryCount + " max:" + maxRetry + " mIsCanceled:" + canceled);
        // The count goes up after start returns, even when start fails or the worker is canceled,
        // and true is returned in every case.
        start();
        retryCount++;
        return true;
    }

    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * RequestListener 回调，接收结束
     */
    @Override
    public void onComplete(HttpRequest connection) {
        log("onConnectionRecvFinished", " isCanceled" + canceled);
        // The end of receiving is reported as onSuccess, not onComplete.
        notifySuccess();
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    /**
     * 设置接收总长度
     */
    public void setExpectedRecvLength(long recvLength) {
        // Does nothing until start builds the connection; startConnection calls it again for
        // positive segment lengths.
        if (connection != null) {
            Logger.info("SetExpectRecvLen: " +  range + recvLength);
            connection.setExpectedRecvLength(recvLength);
        }
    }

    /**
     * 设置区间结束偏移量
     */
    public void setRangeOffset(int offset) {
        rangeOffset = offset;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** 设置是否使用原始地址 **/
    public void setUseOriginalUrl(boolean useOriginalUrl) {
        this.useOriginalUrl = useOriginalUrl;
    }

    /**
     * 返回当前服务端响应状态码：如 200、206 等
     */
    public int getStatusCode() {
        return statusCode;
    }

    public Segment getRange() {
        return range;
    }

    public boolean isRetryExhausted() {
        // True once back-to-back retries without data reach maxRetry.
        return retryCount >= maxRetry;
    }

    public void log(String method, String msg) {
        // Lines look like [Worker][method][fileName][range]msg, and an empty or null msg is left
        // off.
        String logName =  request != null ? request.fileName : "";
        StringBuilder sb = new StringBuilder();
        sb.append("[")
                .append("Worker")
                .append("]");
        sb.append("[")
                .append(method)
                .append("]");
        sb.append("[")
                .append(logName)
                .append("]");
        sb.append("[")
                .append(range)
                .append("]");
        if (!TextUtils.isEmpty(msg)) {sb.append(msg);}
        Logger.warn(sb.toString());
    }

    /**
     * 执行当前片段下载
     */
    public boolean start() {
        log("start", " isCanceled:" + canceled);
        boolean isInitOk;
        // The cancel check, error reset, writer open and connection build share a lock with
        // cancel, so a cancel either lands first and stops the start or comes after the connection
        // exists and can cancel it.
        synchronized (this) {
            if (canceled) {
                listener.onComplete(this);
                return false;
            }
            // Clears the previous attempt's error so this attempt reports its own cause.
            setError(ErrorCodes.ERROR_NONE, "", true);
            isInitOk = initWriter();
            if (isInitOk) {
                // 构建并配置连接
                startConnection();
            }
        }
        if (!isInitOk) {
            log("start", "init failed:"+errorCode);
            notifyInitFailed();
            return false;
        } else {
            // Runs outside the lock, so cancel can take the lock while the request executes.
            connection.execute();
            return true;
        }
    }


    public int getRetryCount() {
        return retryCount;
    }


    /**
     * 获取地址（如果未使用原始地址，且存在重定向地址则返回重定向地址）
     */
    public String getUrl() {
        // After falling back to originalUrl, useOriginalUrl stays true until a valid redirect
        // arrives, so later attempts keep the original.
        if (useOriginalUrl || redirectUrl == null) {
            useOriginalUrl = true;
            return originalUrl;
        } else {
            log("getUrl", "redirect url:" + redirectUrl);
            return redirectUrl;
        }
    }

    public DownloadWriter getWriter() {
        return writer;
    }

    public void setSendCookie(boolean sendCookie) {
        this.sendCookie = sendCookie;
    }

    public void setAllowReferer(boolean allowReferer) {
        this.allowReferer = allowReferer;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 当前连接取消
     */
    public void cancel() {
        // The unlocked early exit makes repeated calls return at once; the flag is then set under
        // the same lock start uses.
        if (canceled) return;
        synchronized (this) {
            canceled = true;
        }
        log("cancel", " Worker:" + this + " mConnection:" + connection + " mWriter:" + writer);
        if (connection != null) {
            // The connection and writer are closed only if start has created them.
            connection.cancel();
        }
        if (writer != null) {
            writer.close2();
        }
    }

    /**
     * 文件写入失败
     *
     * @param errorCode  错误码
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        log("onFileIoError", "code:" + errorCode + " msg:" + errorMessage);
        // Forced, so a write failure replaces any connection error; it is then sent through
        // onInitFailed.
        setError(errorCode, errorMessage, true);
        notifyInitFailed();
    }

    /**
     * Callbacks a worker sends to its owner; MainThreadDispatcher relays them to the main thread.
     */
    public interface DownloadListener2 {
        /**
         * Called when the writer cannot open and when a file write fails later.
         */
        void onInitFailed(DownloadWorker worker, int errorCode, String errorMsg);

        /**
         * 接受到数据
         */
        void onResponse(DownloadWorker worker, int recvLength, DataBlock data);

        /**
         * connection 失败时调用
         */
        void onConnectionFailed(DownloadWorker worker, int errorCode, String errorMsg);

        /**
         * 接收结束时
         */
        void onSuccess(DownloadWorker worker);

        void onProgress(DownloadWorker worker, int recvLength);

        /**
         * 重定向
         * @param worker
         * @param redirectUrl 重定向 URL
         */
        void onRedirect(DownloadWorker worker, String redirectUrl);

        /**
         * 连接响应校验通过后回调
         * @param worker 下载工作者
         * @param statusCode 状态码
         * @param contentLength 数据数量
         * @param contentRangeLength Content-Range 的长度
         * @param headers
         */
        void onConnected(DownloadWorker worker, int statusCode, long contentLength, long contentRangeLength, HashMap<String, String> headers);

        /**
         * Sent from onComplete() and by start when the worker is already canceled.
         */
        void onComplete(DownloadWorker worker);
    }

}
