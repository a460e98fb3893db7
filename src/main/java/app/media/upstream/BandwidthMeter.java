package app.media.upstream;

/**
 * Gives the estimated bandwidth, in bits per second, or -1 while there is none.
 */
public interface BandwidthMeter {

    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }

    /**
     * -1 means there is no estimate yet, so check for it before use.
     */
    long getBitrateEstimate();
}
