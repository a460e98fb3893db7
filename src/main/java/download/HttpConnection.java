/*
 * Declares a small connection contract: status code, timeout, content length, cancel, and a
 * listener type for cancellation.
 */
package download;

/**
 * HttpConnection
 *  提供基本的HTTP连接功能，包括 取状态码、设置超时、取内容长度、cancel
 */
public interface HttpConnection {

    /**
     * 取状态码
     */
    int getStatusCode();

    void setTimeout(int timeout);

    /**
     * 取响应内容长度
     */
    int getContentLength();

    /**
     * cancel 连接
     */
    void cancel();

    void setCancelListener(CancelListener listener);


    interface CancelListener {
        void onCancel();
    }
}
