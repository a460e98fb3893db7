/*
 * Callbacks for a video ad's lifecycle: start, end, click, skip, reward verification, dismissal,
 * and two kinds of error.
 */
package app.ads10;

public interface VideoAdListener {
    void onAdClicked();

    void onError(int code, String message);

    void onPageDismiss();

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayEnd();

    /**
     * Unlike onError, this one carries a second integer instead of a message.
     */
    void onVideoPlayError(int code, int extra);

    void onVideoPlayStart();
}
