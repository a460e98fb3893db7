// Stand-in for vivo ExoPlayer fork: the loader that runs a media period's load task on its own thread.
package com.vivo.google.android.exoplayer3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class v5 {
    public final ExecutorService ഥ;
    public uf5c ཛྷ;

    public v5(String threadName) {
        ഥ = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
    }

    public static class uf5c {
        public volatile boolean canceled;

        public void ཛྷ(boolean released) { canceled = true; }
    }
}
