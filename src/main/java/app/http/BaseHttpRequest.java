/*
 * Holds the shared state of one HTTP request (URL, proxy, headers, body, timeouts, response code
 * and lengths), implements the redirect callbacks, and provides the read loop that concrete
 * requests reuse. A subclass supplies execute() and doRealCancel(); execute() fills responseCode
 * and responseHeaders and then passes the body stream to readStream. readStream takes pooled
 * DataBlocks from BufferPool, fills them from the stream and hands each one to the listener's
 * onData. Callbacks are batched: a block goes out only when a read ends at least minReadIntervalMs
 * after the previous read ended, when the block has less than bufferSize bytes free, or when the
 * data is complete. cancel() only sets state, and the loop checks it between reads.
 */
package app.http;

import android.os.SystemClock;
import android.text.TextUtils;

import buffer.BufferPool;
import buffer.DataBlock;
import app.downloader.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 请求基类；读取响应数据时合并回调，防止回调过于频繁
 */
public abstract class BaseHttpRequest implements HttpRequest, RedirectHandler.RedirectCallback {

    /**
     * Only the first five reads of each readStream call are timed and logged, because loggedReads
     * is local to that call.
     */
    private static final int MAX_LOGGED_READS = 5;

    /**
     * Once a block has fewer free bytes than this, it is handed to the listener instead of being
     * filled further.
     */
    private static int bufferSize = 1024;// 1K
    /**
     * If a read ends this long or longer after the previous read ended, the current block is sent
     * at once, so slow streams still report progress.
     */
    private static int minReadIntervalMs = 1000;// 1s

    public String url;
    public String proxy;
    public RequestListener listener;

    public HashMap<String, String> requestHeaders = new HashMap<String, String>();
    public HashMap<String, String> responseHeaders = new HashMap<String, String>();

    public int responseCode = -1;
    public long contentLength = -1;
    public long contentRangeLength = -1;

    public byte[] body;
    public HttpConstants.HttpMethod method = HttpConstants.HttpMethod.GET;
    public int connectTimeout;
    public int readTimeout;

    public RedirectHandler redirectHandler = new RedirectHandler();

    /**
     * Written by cancel(), possibly from another thread, and polled by readStream between reads,
     * hence volatile.
     */
    public volatile RequestState state = RequestState.PENDING;

    private long lastReadTime;
    /**
     * When positive, readStream caps each read at the bytes still missing and stops once
     * receivedLength reaches it; 0 means read until end of stream.
     */
    public volatile long expectedRecvLength = 0;
    /**
     * Accumulates across readStream calls; reset() does not clear it.
     */
    public long receivedLength = 0;

    private String logTag;

    public BaseHttpRequest(RequestListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the last 10 characters of the URL as a short log tag, e.g. a 25-character URL yields
     * characters 15 to 24; url must be non-null.
     */
    private void updateLogTag() {
        if (url.length() <= 10) {
            logTag = url;
        } else {
            logTag = url.substring(url.length() - 10);
        }
    }

    @Override
    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        updateLogTag();
    }

    @Override
    public void removeHeader(String name) {
        requestHeaders.remove(name);
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public long getContentRangeLength() {
        return contentRangeLength;
    }

    /**
     * Fails the request through the listener with code 601; no further request is made.
     */
    @Override
    public void onRedirectMax() {
        logEvent("onRedirectMax", null);
        listener.onFailure(601, "redi url max");
    }

    /**
     * Fails the request with code 602 when the redirect target equals the current URL.
     */
    @Override
    public void onRedirectLoop() {
        logEvent("onRedirectLoop", null);
        listener.onFailure(602, "redi loop");
    }

    /**
     * Only flips the state; readStream or the subclass sees CANCEL later and calls doRealCancel to
     * drop the connection.
     */
    @Override
    public void cancel() {
        state = RequestState.CANCEL;
    }

    /**
     * Produces lines like [Connection][key][tag] followed by the supplement, which is appended
     * only when non-empty.
     */
    public void logEvent(String key, String supplement) {
        StringBuilder builder = new StringBuilder();
        builder.append("[Connection]");
        builder.append("[").append(key).append("]");
        builder.append("[").append(logTag).append("]");
        if (!TextUtils.isEmpty(supplement)) {
            builder.append(supplement);
        }
        Logger.info(builder.toString());
    }

    @Override
    public void setMethod(HttpConstants.HttpMethod method) {
        this.method = method;
    }

    public boolean isCancelled() {
        return state == RequestState.CANCEL;
    }

    /**
     * Clears response values before a redirected request runs again; request headers, body,
     * expected length and received count are kept.
     */
    public void reset() {
        this.responseCode = -1;
        this.responseHeaders.clear();
        this.contentLength = -1;
        this.contentRangeLength = -1;
    }


    /*
     * Reads data from the response input stream and hands it to the progress
     * listener until we're done.
     */
    public final void readStream(InputStream is) throws IOException {
        // A block stays in this variable across iterations until it is handed to the listener, so
        // several reads can fill it.
        DataBlock dataBlock = null;
        boolean upload, finished;
        lastReadTime = android.os.SystemClock.uptimeMillis();
        int readLen, lastReadLen;
        long b;
        int loggedReads = 0;
        // A new block is acquired only after the previous one was handed off. acquire may block,
        // and an interrupt such as the one HttpRequestTask.cancel sends ends the read quietly.
        while (!isCancelled()) {
            try {
                if (dataBlock == null) {
                    dataBlock = BufferPool.acquire();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
            // Cancellation may happen while waiting for a buffer; the block goes back to the pool
            // before the connection is closed.
            if (isCancelled()) {
                BufferPool.release(dataBlock);
                doRealCancel();
                return;
            }
            upload = false;
            finished = false;
            // Example: with expectedRecvLength 5000 and receivedLength 4800, at most 200 bytes are
            // requested even if the block has more room; a negative remainder is clamped to 0.
            readLen = dataBlock.data.length - dataBlock.filled;
            if (expectedRecvLength > 0) {
                long left = expectedRecvLength - receivedLength;
                if (left < readLen) {
                    readLen = (int)left;
                    if (readLen < 0) {
                        readLen = 0;
                    }
                }
            }
            try {
                b = 0;
                // The timestamp is taken only for the logged reads, to avoid clock calls on every
                // read.
                if (loggedReads < MAX_LOGGED_READS) {
                    b = android.os.SystemClock.uptimeMillis();
                }
                lastReadLen = is.read(dataBlock.data, dataBlock.filled, readLen);
                if (loggedReads < MAX_LOGGED_READS) {
                    loggedReads++;
                    logEvent("readContentStream", "read call:" + loggedReads
                            + " cost:" + (android.os.SystemClock.uptimeMillis() - b)
                            + " len:" + lastReadLen
                            + " url:" + url
                    );
                }
            } catch (IOException ioe) {
                // The partly filled block is returned to the pool before rethrowing, so execute
                // can map the IOException to a failure code.
                BufferPool.release(dataBlock);
                throw ioe;
            }
            // A read returning 0 or -1 counts as end of data. An empty block is released and the
            // request finishes without a callback. A partly filled block is still delivered as the
            // final block.
            if (lastReadLen <= 0) {
                if (dataBlock.filled == 0) {
                    BufferPool.release(dataBlock);
                    state = RequestState.FINISHED;
                    return;
                }
                finished = true;
            } else {
                dataBlock.filled += lastReadLen;
                receivedLength += lastReadLen;
            }
            // Reaching the expected length ends reading without waiting for the stream to close.
            if (expectedRecvLength > 0 && receivedLength == expectedRecvLength) {
                finished = true;
            }

            // lastReadTime moves on every read, so the interval is measured between consecutive
            // reads, not since the last callback.
            b = android.os.SystemClock.uptimeMillis();
            if (b - lastReadTime >= minReadIntervalMs) {
                upload = true;
            }
            lastReadTime = b;
            // 未到回调间隔、未结束且缓冲区剩余空间足够时继续读取
            if (!upload && !finished) {
                // Example with bufferSize 1024: a block with 3000 bytes free is read into again,
                // while one with 500 bytes free is sent.
                int bytesLeft = dataBlock.data.length - dataBlock.filled;
                if (bytesLeft >= bufferSize) {
                    continue;
                }
            }
            // Nothing here releases the block after onData, so the listener takes it over; a
            // cancelled request returns it to the pool instead.
            if (!isCancelled()) {
                listener.onData(dataBlock);
            } else {
                BufferPool.release(dataBlock);
            }
            if (finished) {
                state = RequestState.FINISHED;
                return;
            }
            // Dropping the reference makes the next iteration acquire a fresh block rather than
            // overwrite the one the listener now holds.
            dataBlock = null;
        }
        // The loop exits here only through cancellation, so the connection is closed and any
        // unsent block is released.
        doRealCancel();
        if (dataBlock != null) {
            BufferPool.release(dataBlock);
        }
    }


    @Override
    public RequestState getState() {
        return state;
    }

    @Override
    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * execute() runs again from inside the current execute call, so each redirect nests one level
     * deeper; RedirectHandler's counter bounds that depth.
     */
    @Override
    public void onRedirect(String newUrl) {
        this.url = newUrl;
        updateLogTag();
        logEvent("onRedirect", "url:" + newUrl);
        listener.onRedirect(newUrl);
        reset();
        execute();
    }

    /**
     * Reports code 612 with the offending Location value, which is empty when the header was
     * missing.
     */
    @Override
    public void onRedirectUrlError(String url) {
        logEvent("onRedirectUrlError", "url:" + url);
        listener.onFailure(612, "redi url err:" + url);
    }

    /**
     * Zero or negative values are ignored and keep the previous setting; a field left at 0 makes
     * HttpRequestTask use its defaults.
     */
    @Override
    public void setTimeouts(int connectTimeout, int readTimeout) {
        logEvent("setTimeout", "connectTimeout:" + connectTimeout + " readTimeout:" + readTimeout);
        if (connectTimeout > 0) {
            this.connectTimeout = connectTimeout;
        }
        if (readTimeout > 0) {
            this.readTimeout = readTimeout;
        }
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public void putHeader(String name, String value) {
        requestHeaders.put(name, value);
    }

    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * The Range header is logged alongside the length to help trace partial downloads;
     * non-positive lengths are ignored, leaving any earlier value in place.
     */
    @Override
    public void setExpectedRecvLength(long expectedRecvLength) {
        String rangeHdr = requestHeaders.get("Range");
        logEvent("setExpectRecvLen", " len:" + expectedRecvLength + " Range:" + rangeHdr);
        if (expectedRecvLength <= 0) {
            return;
        }
        this.expectedRecvLength = expectedRecvLength;
    }

    /**
     * Called by readStream when it sees cancellation; subclasses release the connection here.
     */
    public abstract void doRealCancel();

}
