// Stand-in for vivo ExoPlayer fork: the track groups of a prepared source.
package source;

public final class Timeline {
}
