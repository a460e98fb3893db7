// Stand-in for vivo ExoPlayer fork: selects the tracks the renderers play.
package trackselection;

public abstract class TrackSelector {
}
