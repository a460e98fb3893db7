/*
 * Adds onVideoShow to the methods inherited from VideoSkipListener, so implementers must handle
 * both.
 */
package nativead;

public interface VideoShowCallback extends VideoSkipListener {
    void onVideoShow();
}
