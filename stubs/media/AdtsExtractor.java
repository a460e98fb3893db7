// Stand-in for vivo ExoPlayer fork: the ADTS extractor; it reads nothing.
package media;

public class AdtsExtractor implements Extractor {
    public AdtsExtractor(int mode, TimestampAdjuster timestampAdjuster, Object format) {
    }
}
