/*
 * Callback interface with two argument-free notifications, onError and onComplete, so implementers
 * receive no result data.
 */
package app.callback2;

public interface ResultCallback {
    void onError();

    void onComplete();
}
