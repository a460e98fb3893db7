package callback;

/**
 * Told that a video ad started playing.
 */
public interface VideoPlayListener {
    void onVideoShow();
}
