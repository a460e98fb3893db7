/*
 * Single-method callback, onComplete, with no arguments or result.
 */
package auth.fusion2;

public interface LoginCallback {

    void onComplete();
}
