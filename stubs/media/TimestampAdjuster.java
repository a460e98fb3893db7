// Stand-in for vivo ExoPlayer fork: the timestamp adjuster of the extractors; the stand-in adjusts nothing.
package media;

public class TimestampAdjuster {
    public TimestampAdjuster(long firstSampleTimestampUs) {
    }
}
