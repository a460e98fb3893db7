package ad.callback;

/**
 * Callback passed to AdFactory.initVideo.
 */
public interface VideoCallback {

    void onVideoError();

    void onVideoShow();

    void onVideoClosed();
}
