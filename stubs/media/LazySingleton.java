// Stand-in for vivo ExoPlayer fork: the fragmented-MP4 extractor; it keeps its settings and reads nothing.
package media;

public class LazySingleton implements Extractor {
    public final int flags;
    public final long firstSampleTimestampUs;

    public LazySingleton(int flags, long firstSampleTimestampUs) {
        this.flags = flags;
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
