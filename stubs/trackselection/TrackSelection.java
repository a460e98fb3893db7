// Stand-in for vivo ExoPlayer fork: a selection of tracks; its factory adapts the selection to the measured bandwidth.
package trackselection;

import app.media.upstream.BandwidthMeter;

public interface TrackSelection {
    class AdapterFactory {
        public final BandwidthMeter bandwidthMeter;

        public AdapterFactory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
