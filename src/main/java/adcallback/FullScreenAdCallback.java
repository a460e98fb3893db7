package adcallback;

import ad.callback.AdLoader;

/**
 * Listener of a full-screen video of the ad service: every event is optional; the video's close
 * counts as played to its end (onVideoComplete with what the close carries).
 */
public class FullScreenAdCallback implements AdLoader.AdEventListener {

    /**
     * Not part of the listener interface; override it to hear the end of play.
     */
    public void onVideoComplete(String callbackData) {
    }

    @Override
    public void onAdShow(String impressionId) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    /**
     * Overriding onAdClose without super stops onVideoComplete from being called.
     */
    @Override
    public void onAdClose(String callbackData) {
        onVideoComplete(callbackData);
    }

    @Override
    public void onError(int code, String message) {
    }
}
