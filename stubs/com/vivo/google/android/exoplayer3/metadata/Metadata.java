// Stand-in for vivo ExoPlayer fork: timed metadata of a stream (its entries).
package com.vivo.google.android.exoplayer3.metadata;

import java.util.ArrayList;
import java.util.List;

public class Metadata {
    public final List<Object> entries = new ArrayList<>();
}
