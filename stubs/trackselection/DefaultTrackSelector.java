// Stand-in for vivo ExoPlayer fork: the default track selector; the stand-in selects nothing.
package trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.AdapterFactory adaptiveTrackSelectionFactory) {
    }
}
