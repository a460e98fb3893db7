// Stand-in for vivo ExoPlayer fork: the default stream formats of the elementary-stream readers; the stand-in keeps none.
package media;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

public class StreamFormats {
    public StreamFormats(int flags, List<Format> closedCaptionFormats) {
    }
}
