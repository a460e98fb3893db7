// Stand-in for vivo ExoPlayer fork: the ADTS extractor; it keeps its settings and reads nothing.
package media;

public class AdtsExtractor implements Extractor {
    public final int mode;
    public final TimestampAdjuster timestampAdjuster;
    public final Object format;

    public AdtsExtractor(int mode, TimestampAdjuster timestampAdjuster, Object format) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.format = format;
    }
}
