// Stand-in for vivo ExoPlayer fork: the default track selector, which adapts tracks through its factory.
package trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public final TrackSelection.AdapterFactory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.AdapterFactory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
