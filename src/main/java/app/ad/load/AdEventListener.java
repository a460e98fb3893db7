/*
 * Callbacks a caller implements to hear of ad errors, display, closing and numeric state codes.
 */
package app.ad.load;

import ad.loader2.VivoAdError2;

public interface AdEventListener {

    /**
     * 广告错误
     */
    void onAdError(VivoAdError2 error);

    /**
     * 展示
     */
    void onAdShow();

    /**
     * 关闭
     */
    void onAdClose();

    /**
     * 状态回调
     */
    void onAdState(int code);
}
