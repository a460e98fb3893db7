// Stand-in for vivo ExoPlayer fork: the content data source; only its error type.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class n5 {
    public static class a extends IOException {
        public a(IOException cause) {
            super(cause);
        }
    }
}
