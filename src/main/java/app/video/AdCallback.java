/*
 * Base VideoListener with empty bodies for most events, so subclasses override only what they
 * handle.
 */
package app.video;

public class AdCallback  implements VideoListener {
    @Override
    public void onVideoPrepared() {

    }

    @Override
    public void onVideoError(int what, int extra, String msg) {
        // throw null raises a NullPointerException, as do onVideoStart and onVideoComplete, so
        // subclasses that can receive these events must override them.
        throw null;
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onBuffer(int eventCode) {

    }

    @Override
    public void onVideoStart() {
        throw null;
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoComplete() {
        throw null;
    }

    @Override
    public void onProgress(long currentPosition, long duration) {

    }
}
