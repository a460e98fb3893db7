// Stand-in for vivo ExoPlayer fork: the default stream formats of the elementary-stream readers (flags and closed-caption formats).
package media;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

public class StreamFormats {
    public final int flags;
    public final List<Format> closedCaptionFormats;

    public StreamFormats(int flags, List<Format> closedCaptionFormats) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
