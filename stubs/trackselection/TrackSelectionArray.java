// Stand-in for vivo ExoPlayer fork: the selected tracks, one per renderer.
package trackselection;

public final class TrackSelectionArray {
}
