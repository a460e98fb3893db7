/*
 * Single-method callback that hands one String result to its implementer.
 */
package app.ads9;

public interface ResultCallback {
    void onResult(String result);
}
