/*
 * Receives start, stop and resume notifications from whatever drives it.
 */
package ad.remote.report;

public interface StateCallback {
    void onStart();
    void onStop();
    void onResume();
}
