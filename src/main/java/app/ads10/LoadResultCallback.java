/*
 * Reports a load as either an error with code and message, or plain success.
 */
package app.ads10;

public interface LoadResultCallback {
    void onError(int code, String message);

    void onSuccess();
}
