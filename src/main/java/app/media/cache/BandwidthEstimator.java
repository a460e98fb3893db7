package app.media.cache;

import android.os.Handler;
import android.os.SystemClock;

import app.media.upstream.Assertions;
import app.media.upstream.BandwidthMeter;
import app.media.upstream.BaseRunnable;
import app.media.upstream.DataSpec;
import app.media.upstream.SlidingPercentile;
import app.media.upstream.TransferListener;

/**
 * Estimates bandwidth by listening to data transfers.
 * <p>
 * The bandwidth estimate is calculated using a {@link SlidingPercentile} and is updated each time a
 * transfer ends.
 */
public final class BandwidthEstimator implements BandwidthMeter,
    TransferListener<Object> {

    /**
     * The default maximum weight for the sliding window.
     */
    public static final int DEFAULT_SLIDING_WINDOW_MAX_WEIGHT = 2000;
    /**
     * No estimate is published until 2000 ms in total have elapsed or 524288 bytes in total have
     * arrived; until then getBitrateEstimate keeps returning -1.
     */
    public static final int BYTES_THRESHOLD = 512 * 1024;
    public static final int DEFAULT_ELAPSED_MS_THRESHOLD = 2_000;

    public final Handler eventHandler;
    public final EventListener eventListener;
    public final SlidingPercentile slidingPercentile;

    /**
     * Number of open transfers; overlapping transfers share one sample window.
     */
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytes;

    public long totalElapsedMs;
    public long totalBytes;
    public long bitrateEstimate;

    /**
     * Constructs an instance with default parameters and no event listener.
     * The bitrate estimation does not start until {@link #onTransferStart(Object, DataSpec)} is called.
     */
    public BandwidthEstimator() {
        this(null, null);
    }

    /**
     * Constructs an instance with default parameters.
     * <p>
     * The bitrate estimation does not start until {@link #onTransferStart(Object, DataSpec)} is called.
     *
     * @param eventHandler   A handler to deliver events to {@code eventListener}.
     * @param eventListener  A listener of events.
     */
    public BandwidthEstimator(Handler eventHandler, EventListener eventListener) {
        this(eventHandler, eventListener, DEFAULT_SLIDING_WINDOW_MAX_WEIGHT);
    }

    /**
     * Constructs an instance.
     * <p>
     * The bitrate estimation does not start until {@link #onTransferStart(Object, DataSpec)} is called.
     *
     * @param eventHandler   A handler to deliver events to {@code eventListener}.
     * @param eventListener  A listener of events.
     * @param maxWeight      The maximum weight of the sliding window.
     */
    public BandwidthEstimator(Handler eventHandler, EventListener eventListener, int maxWeight) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.slidingPercentile = new SlidingPercentile(maxWeight);
        // -1 means no estimate is available yet.
        bitrateEstimate = -1L;
    }

    /**
     * All state is guarded by this object's lock, so callbacks may arrive from any thread.
     */
    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        // The window clock starts only when the first of several concurrent transfers begins.
        if (streamCount == 0) {
            sampleStartTimeMs = SystemClock.elapsedRealtime();
        }
        streamCount++;
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytes) {
        sampleBytes += bytes;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        // An end without a matching start fails this check.
        Assertions.checkState(streamCount > 0);
        long nowMs = SystemClock.elapsedRealtime();
        final int elapsedMs = (int) (nowMs - sampleStartTimeMs);
        totalElapsedMs += elapsedMs;
        totalBytes += sampleBytes;
        // A zero-length window adds no sample, which avoids dividing by zero; the totals still
        // grow and listeners are still notified.
        if (elapsedMs > 0) {
            // For example, 262144 bytes in 1000 ms gives 262144 * 8000 / 1000 = 2097152 bits per
            // second.
            long bitsPerSecond = sampleBytes * 8000 / elapsedMs;
            float bitsPerSecondFloat = (float) bitsPerSecond;
            // Weight is the square root of the bytes, so 262144 bytes weighs 512: larger samples
            // count more, but sublinearly.
            slidingPercentile.addSample((int) Math.sqrt(sampleBytes), bitsPerSecondFloat);
            if (totalElapsedMs >= DEFAULT_ELAPSED_MS_THRESHOLD || totalBytes >= BYTES_THRESHOLD) {
                // The weighted median is used; a NaN result maps back to -1.
                float bitsPerSecondEstimate = slidingPercentile.getPercentile(0.5f);
                bitrateEstimate = Float.isNaN(bitsPerSecondEstimate) ? -1L
                    : (long) bitsPerSecondEstimate;
            }
        }
        notifyBandwidthSample(elapsedMs, sampleBytes, bitrateEstimate);
        // If transfers are still open, the next window starts now, so no bytes are counted twice.
        if (--streamCount > 0) {
            sampleStartTimeMs = nowMs;
        }
        sampleBytes = 0;
    }

    private void notifyBandwidthSample(final int elapsedMs, final long bytes, final long bitrate) {
        // Events are posted only when both a handler and a listener are set, and they run on the
        // handler's thread.
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new BaseRunnable() {
                @Override
                public void execute() {
                    getEventListener(BandwidthEstimator.this).onBandwidthSample(elapsedMs, bytes, bitrate);
                }
            });
        }
    }

    public static EventListener getEventListener(BandwidthEstimator estimator) {
        return estimator.eventListener;
    }
}
