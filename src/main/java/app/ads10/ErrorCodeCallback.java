/*
 * Single-method callback that receives an integer error code.
 */
package app.ads10;

public interface ErrorCodeCallback {
    void onErrorCode(int code);
}
