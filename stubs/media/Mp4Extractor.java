// Stand-in for vivo ExoPlayer fork: the MP4 extractor; it keeps its settings and reads nothing.
package media;

public class Mp4Extractor implements Extractor {
    public final TimestampAdjuster timestampAdjuster;

    public Mp4Extractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
    }
}
