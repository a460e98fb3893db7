package nativead;

import callback.VideoShowListener;

/**
 * Listener of a video ad that wants the id of what was shown.
 */
public interface VideoAdCallback extends VideoSkipListener, VideoShowListener {
}
