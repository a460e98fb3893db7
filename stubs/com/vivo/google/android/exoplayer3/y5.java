// Stand-in for vivo ExoPlayer fork: the media cache: its error and span removal.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public interface y5 {
    class a extends IOException {
        public a(String message) {
            super(message);
        }
    }

    void ᜀ(Object span) throws a;
}
