// Stand-in for vivo ExoPlayer fork: a playback error.
package com.vivo.google.android.exoplayer3;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
