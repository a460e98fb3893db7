// Stand-in for vivo ExoPlayer fork: the AC-3 extractor; it reads nothing.
package media;

public class Ac3Extractor implements Extractor {
    public Ac3Extractor(long firstSampleTimestampUs) {
    }
}
