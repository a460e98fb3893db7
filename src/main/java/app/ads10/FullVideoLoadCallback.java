/*
 * Reports a full video ad load: either an error with code and message, or the loaded ad.
 */
package app.ads10;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoLoadCallback extends AdCallback {
    void onError(int code, String message);

    void onFullVideoAdLoad(TTFullVideoAd ad);
}
