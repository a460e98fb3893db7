package ad.remote.report;

/**
 * Playback listener.
 */
public interface PlaybackListener3 {

    /**
     * Playback callbacks take no arguments, except onProgress.
     */
    void onPause();

    void onResume();

    void onStart();

    /**
     * Called when playback progress changes.
     * @param currentPosition Current playback position
     * @param totalDuration Total duration
     */
    void onProgress(int currentPosition, int totalDuration);

    void onSkip();

    void onComplete();

    void onError();
}
