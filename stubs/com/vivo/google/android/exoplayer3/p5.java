// Stand-in for vivo ExoPlayer fork: the error of a data source that cannot open a position.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class p5 extends IOException {
    public p5(int reason) {
        super("data source error " + reason);
    }
}
