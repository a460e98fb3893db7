package vch.qqf.common.ad.listen;

/**
 * Results of the client SDK's ad requests.
 */
public interface IAdCallback {

    /**
     * Video ad callbacks: the result, the shown video's id, a skip, and a tap on the ad's bar.
     */
    interface IVideoCallback {
        void onResponse(boolean success, String message);

        void onVideoShow(String videoId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /**
     * Interaction ad callbacks: shown, and the result.
     */
    interface IInteractionAdCallback {
        void onAdShow();

        void onResponse(boolean success);
    }
}
