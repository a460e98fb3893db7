/*
 * Runs a request synchronously on the calling thread with HttpURLConnection. execute() opens the
 * connection (through an HTTP proxy when one parses), applies timeouts, the TLS factory, headers,
 * method and body, and reads the status and headers. It then lets RedirectHandler act on 3xx codes
 * and streams the body, unzipped when gzip, through BaseHttpRequest.readStream. Errors become
 * onFailure codes unless the request was cancelled, and the finally block closes the connection
 * and reports onCancel when the state is CANCEL. cancel() can come from another thread: it marks
 * the state and interrupts the worker thread recorded by execute.
 */
package app.http;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import download2.HttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * 使用HttpUrlConnection实现的Task
 */
public class HttpRequestTask extends BaseHttpRequest {

    /**
     * Used when connectTimeout or readTimeout is still 0 or was never set.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 30 * 1000;//30s
    private static final int DEFAULT_READ_TIMEOUT = 90 * 1000;//90s

    /**
     * One factory is shared by every task and built once when the class loads.
     */
    private static final TlsSocketFactory sslFactory;

    static {
        sslFactory = new TlsSocketFactory();
    }

    /**
     * Installs the factory only when its SSLContext was set up; otherwise the connection keeps the
     * platform default.
     */
    private static void applySslSettings(HttpsURLConnection conn) {
        if (sslFactory.isInitialized()) {
            conn.setSSLSocketFactory(sslFactory);
        }
    }



    /**
     * Set by execute and cleared by closeConnection, which makes a second close a no-op.
     */
    private HttpURLConnection connection;
    /**
     * The thread currently inside execute; cancel() interrupts it so blocking waits such as
     * BufferPool.acquire end early.
     */
    private volatile Thread workerThread;

    public HttpRequestTask(RequestListener listener) {
        super(listener);
    }

    @Override
    public void execute() {
        try {
            logEvent("execute", " proxy:" + proxy);
            workerThread = Thread.currentThread();
            URL urlObj = new URL(url);
            // If the proxy string does not parse, for example because of a non-numeric port, the
            // error is logged and the request goes direct.
            Proxy proxy = null;
            try {
                proxy = parseProxy(this.proxy);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
            if (proxy == null) {
                connection = (HttpURLConnection) urlObj.openConnection();
            } else {
                connection = (HttpURLConnection) urlObj.openConnection(proxy);
            }
            // All setup must happen before getResponseCode, which is when HttpURLConnection
            // connects; for POST, writing the body in applyMethodAndBody already opens the
            // connection.
            configureConnection();
            applyRequestHeaders(urlObj);
            applyMethodAndBody();
            if (isCancelled()) {
                doRealCancel();
                return;
            }
            long readRespTime = SystemClock.uptimeMillis();
            readResponseHeaders();
            logEvent("execute", "resp cost:" + (SystemClock.uptimeMillis() - readRespTime));
            // Cancellation is checked again because reading the headers can block for the whole
            // read timeout.
            if (state == RequestState.CANCEL) {
                doRealCancel();
                return;
            }
            state = RequestState.RECEIVING;
            //重定向处理
            String location = HttpUtils.findHeaderValue("Location", responseHeaders);
            // For 3xx codes the handler either reports an error or calls onRedirect, which
            // re-executes this task; in both cases this pass stops here.
            boolean handled = redirectHandler.handleRedirect(responseCode, url, location, this);
            if (handled) {
                return;
            }
            if (!listener.canAcceptData()) {
                return;
            }
            // The Content-Encoding value is read from the stored headers, which hold only the
            // first value of each header.
            InputStream responseStream = connection.getInputStream();
            String contentEncoding = HttpUtils.findHeaderValue("Content-Encoding", responseHeaders);
            if ("gzip".equalsIgnoreCase(contentEncoding)) {
                logEvent("execute", "use gzip");
                responseStream =  new GZIPInputStream(responseStream);
            }
            readStream(responseStream);
            // readStream also returns on cancel, so completion is reported only when the request
            // was not cancelled.
            if (isCancelled()) {
                doRealCancel();
                return;
            }
            listener.onComplete(this);
        } catch (MalformedURLException malformedErr) {
            malformedErr.printStackTrace();
            if (!isCancelled()) {
                listener.onFailure(803, "urlc malf url:" + malformedErr.getMessage());
            }
        } catch (IOException ioErr) {
            //IOException与ConnectException及其子类都需要处理
            ioErr.printStackTrace();
            // Failures are reported only when the request was not cancelled, so a cancel that
            // breaks the socket is not reported as an error.
            if (!isCancelled()) {
                int errCode = ConnectionUtil.determineErrorCode(ioErr);
                listener.onFailure(errCode, "urlc ioe:" + ioErr.getMessage());
            }
        } catch (IllegalArgumentException illeError) {
            illeError.printStackTrace();
            if (!isCancelled()) {
                listener.onFailure(814, "urlc ille:" + illeError);
            }
        } finally {
            // A cancelled request still gets exactly one onCancel from here, even after
            // doRealCancel already closed the connection.
            closeConnection();
            if (isCancelled()) {
                listener.onCancel(this);
            }
        }
    }

    /**
     * Redirects are handled by RedirectHandler, so automatic following is off. Caching is disabled
     * so each request reaches the server; zero timeouts fall back to 30s connect and 90s read.
     */
    private void configureConnection() {
        if (connection instanceof HttpsURLConnection) {
            applySslSettings((HttpsURLConnection) connection);
        }
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        int finalConnectTimeout = connectTimeout > 0 ? connectTimeout : DEFAULT_CONNECT_TIMEOUT;
        int finalReadTimeout = readTimeout > 0 ? readTimeout : DEFAULT_READ_TIMEOUT;
        connection.setConnectTimeout(finalConnectTimeout);
        connection.setReadTimeout(finalReadTimeout);
    }

    /**
     * User info in the URL, as in user:pw@host, becomes a Basic Authorization header unless the
     * caller set one. Caller headers are added as given, and defaults for Host, Connection,
     * Accept-Encoding, Accept-Charset and Accept are added only where the caller supplied none.
     */
    private void applyRequestHeaders(URL urlObj) {
        String authInfo = connection.getURL().getUserInfo();
        boolean needAuthHeader = !TextUtils.isEmpty(authInfo) && !requestHeaders.containsKey("Authorization");
        if (needAuthHeader) {
            // Base64.NO_WRAP keeps line breaks out of the encoded header value.
            String encoded = "Basic " + Base64.encodeToString(authInfo.getBytes(), Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", encoded);
        }
        if (requestHeaders.size() > 0) {
            for (Map.Entry<String, String> headerItem : requestHeaders.entrySet()) {
                String headerName = headerItem.getKey();
                String headerValue = headerItem.getValue();
                connection.addRequestProperty(headerName, headerValue);
                logEvent("applyHeader", headerName + " : " + headerValue);
            }
        }
        String hostHeader = HttpUtils.findHeaderValue("Host", requestHeaders);
        if (TextUtils.isEmpty(hostHeader)) {
            hostHeader = HttpUtils.getHostAndPort(urlObj, false);
            logEvent("applyHeader", "add host:" + hostHeader);
            connection.addRequestProperty("Host", hostHeader);
        }
        String connectionHeader = HttpUtils.findHeaderValue("Connection", requestHeaders);
        if (TextUtils.isEmpty(connectionHeader)) {
            logEvent("applyHeader", "add Keep-Alive");
            connection.addRequestProperty("Connection", "Keep-Alive");
        }
        String acceptEncoding = HttpUtils.findHeaderValue("Accept-Encoding", requestHeaders);
        if (TextUtils.isEmpty(acceptEncoding)) {
            // Asks the server for an unencoded body by default; if it still answers with gzip,
            // execute unzips the stream.
            connection.addRequestProperty("Accept-Encoding", "identity");
        }
        String acceptCharset = HttpUtils.findHeaderValue("Accept-Charset", requestHeaders);
        if (TextUtils.isEmpty(acceptCharset)) {
            connection.addRequestProperty("Accept-Charset", "utf-8");
        }
        String accept = HttpUtils.findHeaderValue("Accept", requestHeaders);
        if (TextUtils.isEmpty(accept)) {
            String acceptHeader = "multipart/mixed," +
                    "text/html," +
                    "image/png,image/jpeg,image/gif,image/x-xbitmap," +
                    "application/vnd.oma.dd+xml," +
                    "*/*";
            connection.addRequestProperty("Accept", acceptHeader);
        }
    }

    /**
     * A method other than GET or POST leaves the connection's method as it was. For POST with a
     * non-empty body, Content-Length is set explicitly, and the body is written and its stream
     * closed before the response is read.
     */
    private void applyMethodAndBody() throws IOException {
        if (method == HttpConstants.HttpMethod.GET) {
            connection.setRequestMethod("GET");
        } else if (method == HttpConstants.HttpMethod.POST) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (body != null && body.length > 0) {
                connection.setRequestProperty("Content-Length", String.valueOf(body.length));
                OutputStream os = connection.getOutputStream();
                os.write(body);
                os.close();
            }
        }
    }

    /**
     * The base class only sets the state; interrupting the worker also wakes it from blocking
     * waits, and clearing the field keeps a later cancel from interrupting again.
     */
    @Override
    public void cancel() {
        super.cancel();
        logEvent("cancel", "thread:" + workerThread);
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }
    }

    /**
     * Accepts host or host:port, e.g. proxyhost:8080 gives port 8080 and proxyhost gives port 80.
     * A colon at index 0 is not treated as a separator, so the whole string becomes the host.
     */
    private static Proxy parseProxy(String pstr) {
        if (TextUtils.isEmpty(pstr)) {
            return null;
        }
        String host;
        int port = 80;//默认http代理端口80
        int cIndex = pstr.indexOf(":");
        if (cIndex > 0) {
            host = pstr.substring(0, cIndex);
            port = Integer.parseInt(pstr.substring(cIndex+1));
        } else {
            host = pstr;
        }
        return new Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port));
    }

    /**
     * Closes the response stream before disconnecting. getInputStream throws for error statuses;
     * that exception is only logged, and disconnect still runs.
     */
    private void closeConnection() {
        if (connection != null) {
            logEvent("safeClose", null);
            try {
                InputStream in = connection.getInputStream();
                in.close();
            } catch (Exception exp) {
                logEvent("safeClose", "exp:" + exp);
                exp.printStackTrace();
            }
            connection.disconnect();
            connection = null;
        }
    }

    /**
     * Also runs during execute's finally through closeConnection, which does nothing once the
     * field is null.
     */
    @Override
    public void doRealCancel() {
        logEvent("doRealCancel", null);
        closeConnection();
    }

    /**
     * An IndexOutOfBoundsException from getResponseCode is rethrown as IOException, and a
     * NullPointerException as MalformedURLException, so execute reports them as an io error or
     * code 803. The status line has a null key and is skipped, and only the first value of each
     * header is kept. The Content-Range instance length is stored when it parses.
     */
    private void readResponseHeaders() throws IOException {
        try {
            responseCode = connection.getResponseCode();
        } catch (IndexOutOfBoundsException e) {
            final String err = "getResponseCode error:IndexOutOfBoundsException url:" + url;
            logEvent("readRespHeader", err);
            throw new IOException(err);
        } catch (NullPointerException e) {
            final String exp = "getResponseCode npe， url:" + url;
            logEvent("readRespHeader", exp);
            throw new MalformedURLException(exp);
        }
        Map<String, List<String>> headerMap = connection.getHeaderFields();
        for (Map.Entry<String, List<String>> headerField : headerMap.entrySet()) {
            if (headerField.getKey() != null) {
                String key = headerField.getKey();
                List<String> values = headerField.getValue();
                if (values != null && values.size() > 0) {
                    responseHeaders.put(key, values.get(0));
                    logEvent("readRespHeader", key + " : " + values.get(0));
                }
            }
        }
        contentLength = HttpUtils.getHeaderLong(connection, "Content-Length", -1L);
        String contentRangeStr = connection.getHeaderField("Content-Range");
        HttpUtils.RangeResult rangeResult = HttpUtils.parseContentRange(contentRangeStr);
        if (rangeResult != null) {
            contentRangeLength = rangeResult.instanceLength;
        }
        logEvent("readRespHeader", "code:" + responseCode + " contentLength:" + contentLength
                + " contentRangeLength:" + contentRangeLength);
        // gzip 内容解压后的长度与 Content-Length 不同，置为未知
        String contentEncoding = HttpUtils.findHeaderValue("Content-Encoding", responseHeaders);
        if ("gzip".equalsIgnoreCase(contentEncoding)) {
            contentLength = -1;
        } else if (!TextUtils.isEmpty(contentEncoding)) {
            logEvent("readRespHeader", "Unkown content encoding: "+contentEncoding);
        }
    }
}
