// Stand-in for vivo ExoPlayer fork: the playback parameters.
package exo;

public class AdSettings {
}
