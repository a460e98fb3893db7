/*
 * Single-method callback for notice that an ad was skipped.
 */
package app.ads10;

public interface AdSkipListener {
    void onAdSkip();
}
