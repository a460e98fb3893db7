// Stand-in for vivo ExoPlayer fork: the FLV extractor; it reads nothing.
package media;

public class AdResultBuilder implements Extractor {
    public AdResultBuilder(long firstSampleTimestampUs) {
    }
}
