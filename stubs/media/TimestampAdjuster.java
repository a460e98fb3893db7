// Stand-in for vivo ExoPlayer fork: the timestamp adjuster of the extractors; it keeps the first sample's timestamp.
package media;

public class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
