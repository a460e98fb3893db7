// Stand-in for vivo ExoPlayer fork: a timeline of one window with the given duration, as a source has before its media is read.
package playback;

public class EmptyTimeline extends Timeline {
    public final long durationUs;

    public EmptyTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
        window.durationUs = durationUs;
        return window;
    }
}
