// Stand-in for vivo ExoPlayer fork: releases a period's extractor on its loader thread.
package playback;

public class ExtractorReleaseTask implements Runnable {
    public final ProgressiveMediaPeriod period;
    public final ProgressiveMediaPeriod.ExtractorHolder holder;

    public ExtractorReleaseTask(ProgressiveMediaPeriod period, ProgressiveMediaPeriod.ExtractorHolder holder) {
        this.period = period;
        this.holder = holder;
    }

    @Override
    public void run() {
        period.released = true;
    }
}
