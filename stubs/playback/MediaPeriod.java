// Stand-in for vivo ExoPlayer fork: a period of a media source that the player loads from.
package playback;

public interface MediaPeriod {
}
