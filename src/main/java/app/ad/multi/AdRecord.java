package app.ad.multi;

import ad.loader2.VivoAdError2;

/**
 * What a vivo reward video tells its listener.
 */
public interface AdRecord {
    /**
     * Adapters call these only while their record is set; destroy clears it.
     */
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(VivoAdError2 error);
}
