package ad.remote.report;

/**
 * The playback events an OM video session measures.
 */
public interface AdSessionCallback {
    void start();

    void complete();

    void onError();

    /**
     * These are fired at 25% of playback; the next two are fired at 50% and 75%.
     */
    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();

    void setVideoEventListener(OmidVideoTracker videoTracker);

    void setVolume(float volume);

    void setMediaEventHandler(MediaEventHandler mediaEventHandler);
}
