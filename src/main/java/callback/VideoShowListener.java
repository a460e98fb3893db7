package callback;

/**
 * Told that a video ad started playing, with the id of what was shown.
 */
public interface VideoShowListener {
    void onVideoShow(String showId);
}
