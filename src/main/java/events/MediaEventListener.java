/*
 * Callbacks for a player's state changes. onVideoSize gives the frame size, and onError passes the
 * player's two error codes as given.
 */
package events;

/** Hears a player's state changes. */
public interface MediaEventListener {

    void onPrepared();

    void onReady();

    void onStart();

    void onFirstFrame();

    void onBuffering();

    void onPause();

    void onCompletion();

    void onRelease();

    void onVideoSize(int width, int height);

    void onError(int what, int extra);
}
