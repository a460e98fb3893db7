package ad.video;

/** Hears a feed video view start, pause, end and let go of its player. */
public interface VideoViewCallback<V> {

    /**
     * Each call passes the view the event concerns; V is the caller's view type.
     */
    void onVideoStarted(V view);

    void onVideoPaused(V view);

    void onVideoEnded(V view);

    void onVideoReleased(V view);
}
