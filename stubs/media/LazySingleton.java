// Stand-in for vivo ExoPlayer fork: the fragmented-MP4 extractor; it reads nothing.
package media;

public class LazySingleton implements Extractor {
    public LazySingleton(int flags, long firstSampleTimestampUs) {
    }
}
