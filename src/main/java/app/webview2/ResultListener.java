/*
 * Reports an outcome: a code with a message on success, or a code with an exception on failure.
 */
package app.webview2;

public interface ResultListener {
    /**
     * 成功回调
     */
    void onSuccess(String code, String message);

    /**
     * 失败回调
     */
    void onFailure(String code, Exception e);
}
