/*
 * A single-method callback that receives an AdInfo result through onResult.
 */
package app.callback4;

public interface AdInfoCallback {
    void onResult(AdInfo adInfo);
}
