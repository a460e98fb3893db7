// Stand-in for vivo ExoPlayer fork: the identifier of a period within a timeline.
package playback;

public class MediaPeriodId {
    public MediaPeriodId(int periodIndex) {
    }
}
