// Stand-in for vivo ExoPlayer fork: releases a period's extractor on its loader thread.
package playback;

public class ExtractorReleaseTask implements Runnable {
    private final ProgressiveMediaPeriod period;

    public ExtractorReleaseTask(ProgressiveMediaPeriod period, ProgressiveMediaPeriod.ExtractorHolder holder) {
        this.period = period;
    }

    @Override
    public void run() {
        period.released = true;
    }
}
