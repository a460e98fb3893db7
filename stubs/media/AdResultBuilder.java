// Stand-in for vivo ExoPlayer fork: the FLV extractor; it keeps its settings and reads nothing.
package media;

public class AdResultBuilder implements Extractor {
    public final long firstSampleTimestampUs;

    public AdResultBuilder(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
