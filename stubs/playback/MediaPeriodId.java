// Stand-in for vivo ExoPlayer fork: the identifier of a period within a timeline.
package playback;

public class MediaPeriodId {
    public final int periodIndex;

    public MediaPeriodId(int periodIndex) {
        this.periodIndex = periodIndex;
    }
}
