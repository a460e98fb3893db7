// Stand-in for vivo ExoPlayer fork: a selection of tracks and its adaptive factory; the stand-in adapts nothing.
package trackselection;

import app.media.upstream.BandwidthMeter;

public interface TrackSelection {
    class AdapterFactory {
        public AdapterFactory(BandwidthMeter bandwidthMeter) {
        }
    }
}
