// Stand-in for vivo ExoPlayer fork: the timed-metadata output and its listener.
package metadata;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

public interface MetadataOutput {
    interface Listener {
        void onMetadata(Metadata metadata);
    }
}
