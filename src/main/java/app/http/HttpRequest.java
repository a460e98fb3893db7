/*
 * Defines the contract for one HTTP or HTTPS request. Callers set the URL, proxy, method, headers,
 * body, timeouts and an optional expected length, then call execute() and receive results through
 * RequestListener. RequestState tracks the request from pending through receiving to finished,
 * cancelled or failed.
 */
package app.http;

import buffer.DataBlock;

import java.util.HashMap;

/**
 * 发起http/https请求的接口
 */
public interface HttpRequest {

    public interface RequestListener {

        void onFailure(int code, String reason);

        void onRedirect(String url);

        /**
         * Asked after the response headers are read; returning false makes HttpRequestTask stop
         * without reading the body or calling onComplete.
         */
        boolean canAcceptData();

        void onCancel(HttpRequest request);

        /**
         * The block is passed on and not released by the request afterwards, so the listener
         * becomes responsible for it.
         */
        void onData(DataBlock data);

        void onComplete(HttpRequest request);
    }

    public static enum RequestState {
        PENDING,
        RECEIVING,
        FINISHED,
        CANCEL,
        FAILED,
    }


    void setProxy(String proxy);

    void putHeader(String name, String value);

    void setBody(byte[] body);

    int getResponseCode();

    void setUrl(String url);

    HashMap<String, String> getResponseHeaders();

    void removeHeader(String name);

    RequestState getState();

    long getContentLength();

    long getContentRangeLength();

    void cancel();

    void execute();

    void setMethod(HttpConstants.HttpMethod post);

    void setTimeouts(int connectTimeout, int readTimeout);

    /**
     * @param expectedRecvLength 设置调用者期待接收的数据量，一旦接收数据量达到，就结束接收
     */
    void setExpectedRecvLength(long expectedRecvLength);
}
