package nativead;

import callback.VideoPlayListener;

/**
 * Listener of a video ad that only wants to know it started.
 */
public interface AdSlotInfo extends VideoSkipListener, VideoPlayListener {
}
