/*
 * Callback contract for reporting ad status, errors, readiness, display and closing.
 */
package app.ad.load;

import ad.loader2.VivoAdError2;

// 广告回调
public interface AdCallback {
    void onAdStatus(int status);

    void onAdError(VivoAdError2 error);

    void onAdReady();

    void onAdShow();

    void onAdClose();
}
