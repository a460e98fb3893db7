// Stand-in for vivo ExoPlayer fork: the MP3 extractor; it keeps its settings and reads nothing.
package media;

public class Mp3Extractor implements Extractor {
    public final int mode;
    public final TimestampAdjuster timestampAdjuster;
    public final StreamFormats formats;

    public Mp3Extractor(int mode, TimestampAdjuster timestampAdjuster, StreamFormats formats) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.formats = formats;
    }
}
