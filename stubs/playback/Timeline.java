// Stand-in for vivo ExoPlayer fork: the timeline of a media source: its windows, each with a duration (-9223372036854775807 when unknown).
package playback;

public abstract class Timeline {

    public static class Window {
        public long durationUs;

        public long getDurationUs() {
            return durationUs;
        }
    }

    public abstract Window getWindow(int windowIndex, Window window);
}
