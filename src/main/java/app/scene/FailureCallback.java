/*
 * Callback contract with a single no-argument method, onFailure.
 */
package app.scene;

public interface FailureCallback {
    void onFailure();
}
