package listener;

import ad.loader2.VivoAdError2;

/** Hears the media of a reward ad: its video cached, played to the end (notifyComplete), its end card loaded (notifyLoad), or its load or play errors. */
public interface AdConfig2 {
    /**
     * Only the error must be handled; the other events default to nothing.
     */
    void onVideoError(VivoAdError2 error);

    default void onVideoCached() {
    }

    default void notifyComplete() {
    }

    default void notifyLoad() {
    }
}
