/*
 * Reports the outcome of a full-screen video ad load: either an error code and message, or the
 * loaded ad.
 */
package app.ads10;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoLoadCallback extends AdCallback {
    void onError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
