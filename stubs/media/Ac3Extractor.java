// Stand-in for vivo ExoPlayer fork: the AC-3 extractor; it keeps its settings and reads nothing.
package media;

public class Ac3Extractor implements Extractor {
    public final long firstSampleTimestampUs;

    public Ac3Extractor(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
